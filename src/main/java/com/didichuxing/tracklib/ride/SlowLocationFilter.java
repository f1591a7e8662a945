/*
 * Collects locations within TrackConfig's accuracy limit; getSlowLocations then judges the batch,
 * converting each speed by 3.6 (m/s to km/h). isAllSlow reports the latest getSlowLocations
 * result, and the list grows until clear is called.
 */
package com.didichuxing.tracklib.ride;

import com.didichuxing.tracklib.ILocation;
import com.didichuxing.tracklib.config.TrackConfig;

import java.util.ArrayList;
import java.util.List;

public class SlowLocationFilter {

    private boolean allSlow;//所有位置点的速度都未超过阈值，且平均速度不低于下限

    private List<ILocation>  locations = new ArrayList<>(10);//位置点列表
    
    public void addLocation(ILocation location){
        // Accuracy equal to the limit is kept: with the default 50, a fix of 50 is added and 50.1
        // dropped.
        if(location != null && location.getAccuracy() <= TrackConfig.getInstance().getMaxLocationAccuracy()){
            locations.add(location);
        }
    }

    /**
     * 清除位置点列表
     */
    public void clear(){
        locations.clear();
    }


    //获取过滤后的位置点
    public List<ILocation> getSlowLocations(){
        allSlow = true;
        if(!locations.isEmpty()){
            double sum = 0;
            for(ILocation location : locations){
                if(location.getSpeed() * 3.6 > TrackConfig.getInstance().getSlowSpeedLimitKmh()){
                    allSlow = false;
                }                
                sum += location.getSpeed() * 3.6;
            }
            // Speeds 0.2 and 0.3 m/s give 0.72 and 1.08 km/h, a mean of 0.9 < 1, so an empty list
            // is returned. Otherwise the stored list itself comes back even if a point was too
            // fast, so isAllSlow must be checked.
            if(sum / locations.size() < TrackConfig.getInstance().getMinAverageSpeedKmh()){
                allSlow = false;
                return new ArrayList<>();
            }
        }else{
            allSlow = false;
        }
        return locations;
    }

    public boolean isAllSlow(){
        return allSlow;
    }
}
