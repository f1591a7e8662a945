/*
 * Describes a place on a route by remark, road name, code, optional coordinate and the inherited
 * tag. Offers two copy forms, a distance test against another place, and value equality on road
 * name, code and position.
 */
package com.didi.hawiinav.route.model;

import com.didi.hawaii.utils.EqualUtils;
import com.didi.hawiinav.base.BaseRouteItem;
import com.didi.map.common.utils.DistanceUtils;
import com.didi.map.outer.model.LatLng;

import java.util.Objects;

public class RoutePlaceItem extends BaseRouteItem {
    public static final int KIND_NONE = 0;
    
    public String remark = "";
    public String roadName = "";
    public String code = "";
    public LatLng position;
    
    public RoutePlaceItem() {
        
    }
    
    /**
     * Copies roadName, code, tag and a new LatLng built from the position; a null position stays
     * null. remark keeps its default empty value.
     */
    public RoutePlaceItem(RoutePlaceItem other) {
        this.roadName = other.roadName;
        this.code = other.code;        
        this.position = other.position == null ? null : new LatLng(other.position);
        this.tag = other.tag;
    }
    
    /**
     * Returns false when either position is null. Otherwise the bound is inclusive: a distance of
     * exactly 50 counts as near for distance 50. point itself must not be null.
     */
    public boolean isNear(RoutePlaceItem point, int distance) {
        if (position != null && point.position != null) {
            return DistanceUtils.getDistance(position, point.position) <= distance;
        }
        return false;
    }
    
    /**
     * Unlike the copy constructor, this copies remark but leaves tag at its default.
     */
    public RoutePlaceItem copy() {
        RoutePlaceItem item = new RoutePlaceItem();
        item.remark = remark;
        item.roadName = roadName;
        item.code = code;
        if (position != null) {
            item.position = new LatLng(position);
        }
        return item;
    }

    @Override
    public boolean equals(Object obj) {
        // remark and tag are ignored, so two items differing only there are equal.
        if (obj instanceof RoutePlaceItem) {
            RoutePlaceItem other = ((RoutePlaceItem) obj);
            if (!EqualUtils.isEqual(other.roadName, this.roadName)) {
                return false;
            }            
            if (!EqualUtils.isEqual(other.code, this.code)) {
                return false;
            }
            if (!EqualUtils.isEqual(other.position, this.position)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal items hash alike;
        // Objects.hash accepts nulls.
        return Objects.hash(roadName, code, position);
    }
}
