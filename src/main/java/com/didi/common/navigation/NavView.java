/*
 * Declares the commands a navigation display accepts: lifecycle calls, route drawing and
 * visibility, traffic and detail panels, the nav bar, compass and zoom controls, progress and time
 * updates, and arrival and event display. isRouteVisible is the only member that returns a value;
 * every other member is a void command, so callers get no result back from those calls.
 */
package com.didi.common.navigation;

import android.graphics.drawable.Drawable;

import com.didi.common.map.model.LatLng;
import com.didi.common.navigation.data.NavArrivedEventBackInfo;
import com.didi.common.navigation.data.NavDataBlock;
import com.didi.common.navigation.data.NavEventData;
import com.didi.common.navigation.data.NavRouteInfo;
import com.didi.common.navigation.data.NavSpeedInfo;
import com.didi.common.navigation.data.NavigationTrafficResult;

import java.util.List;

public interface NavView {
    public void resetNav();

    public void refreshNav();

    public void stopNav();

    public void resetRouteCache();

    public boolean isRouteVisible();

    public void setRouteLabel(String label);

    /**
     * 设置路况文字的颜色
     *
     * @param color 16进制颜色
     */
    public void setTrafficColor(int color);

    public void setTrafficText(String text);

    public void setTrafficExpanded(boolean expanded);

    public void setDetailsLevel(int level);

    public void setDetailsText(String text);

    public void setDetailsExpanded(boolean expanded);

    public void setNavBarFlags(boolean flag, boolean animate);

    public void setNavBarType(int type);

    public void setNavBarTitle(String title);

    public void setNavBarEnabled(boolean enabled);

    public void setTrafficVisible(boolean visible);

    public void setCompassVisible(boolean visible);

    public void setZoomVisible(boolean visible);

    public void setNavMode(int mode);

    /**
     * The step pair and the percent arrive as separate arguments, so implementations receive both
     * rather than deriving one from the other.
     */
    public void updateProgress(int curStep, int totalStep, float percent);

    public void updateTime(int curTime, int totalTime, long duration);

    public void setNavText(int resId, String msg);

    /**
     * Takes a count alongside the id array; the signature does not tie num to the array's length.
     */
    public void setTrafficIds(int num, long[] ids);

    public void showNavBar();

    public void showArrived(NavArrivedEventBackInfo info);

    public void setSpeedInfo(NavSpeedInfo naviInfo);

    public void setTrafficResult(NavigationTrafficResult result);

    public void onNavEvent(NavEventData event);

    public void setDataBlock(NavDataBlock navBlockModel);

    public void onSetTrafficEvent(List<Long> trafficEvent);

    public void onSetDistanceToNextEvent(int curStep);

    public void showMessage(String msg);

    public void setNavBarIcon(String id, Drawable res);

    /**
     * Overload that adds a position; the two-argument form above passes none.
     */
    public void setNavBarIcon(String id, Drawable res, int position);

    /**
     * Overload of showArrived that passes a string ahead of the arrival info.
     */
    public void showArrived(String winPois, NavArrivedEventBackInfo orderInfo);

    /**
     * Route info here and route points below are both keyed by a string id, which lets a caller
     * address several routes separately.
     */
    public void setRouteInfo(String id, NavRouteInfo info);

    public void setRoutePoints(String id, List<LatLng> points);

    public void setNavVisible(boolean visible);

    public void setNavFlags(boolean flag, boolean animate);

    /**
     * Overload that replaces the animate flag with a second flag and a count.
     */
    public void setNavFlags(boolean flag, boolean times, int count);

    public void hideRoute();

    public void hideDetails();

    public void hideNavBar();

    public void hideTraffic();

    public void hideCompass();

    public void clearRoute();

    /**
     * Boolean form of visibility, alongside the separate showRoute and hideRoute calls.
     */
    public void setRouteVisible(boolean shown);

    public void showRoute();

    public void setRouteColor(int color);

    public void setRouteAnimated(boolean animated);

    public void showDetails();

    public void collapseDetails();

    public void showCompass();

    public void resetRouteState();
}
