/*
 * Holds one planned navigation route: its toll kind and toll text, guidance strings, places, label
 * and segment lists, road events and an attached RouteSegment. setTollType keeps tollType and
 * tollDescription in step, so the toll text is derived rather than set directly. equals compares
 * the integer and string fields first, then the detour and main segment lists item by item.
 * Anything that is null or not a RouteInfo goes to the superclass comparison.
 */
package com.didi.hawiinav.route.model;

import com.didi.hawiinav.core.model.car.RoadEvent;
import com.didi.hawiinav.core.model.car.RoutePlace;
import com.didi.hawiinav.core.model.car.RouteSegment;
import com.didi.hawiinav.core.model.car.SegmentLabel;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

/**
 * 导航规划信息
 */
public class RouteInfo extends BaseRouteData {
    /**
     * Toll codes read by setTollType: TOLL_FULL and TOLL_PARTIAL each get their own description,
     * and any other value, TOLL_NONE included, gets an empty one.
     */
    public static final int TOLL_NONE = 0;
    public static final int TOLL_FULL = 1;
    public static final int TOLL_PARTIAL = 2;

    public int sequence;
    /**
     * Assigning tollType directly leaves tollDescription unchanged; only setTollType updates both.
     */
    public int tollType = TOLL_NONE;
    public String tollDescription = "";
    /**
     * These four start as empty strings, not null, because equals calls equals on the compared
     * object's copies without a null check.
     */
    public String guideText = "";
    public String nextRoad = "";
    public String exitName = "";
    public String routeName = "";
    public String routeSummary;
    public String routeNote;
    public ArrayList<RoutePlace> places;
    public int flags;
    public int pointCount;
    public ArrayList<SegmentLabel> segmentLabels;
    public ArrayList<RouteSegmentItem> segmentList;
    public ArrayList<SegmentLabel> signLabels;
    public ArrayList<RouteSegmentItem> detourSegments;

    public boolean reversed = false;
    public ArrayList<RoadEvent> events;
    /**
     * Private and reached only through setSegment and getSegment; equals does not compare it.
     */
    private RouteSegment segment;
    public ArrayList<RouteSegmentItem> altSegments;
    /**
     * Maneuver phrases for turns, forks, roundabouts, main and side roads, start, waypoint and
     * destination; nothing in this class reads them.
     */
    public static final String ACTION_HEAD_LEFT_BACK = "向左后方行驶";
    public static final String ACTION_SLIGHT_LEFT = "偏左转";
    public static final String ACTION_SLIGHT_RIGHT = "偏右转";
    public static final String ACTION_LEFT_BACK_TURN = "左后转";
    public static final String ACTION_HEAD_RIGHT_BACK = "向右后方行驶";
    public static final String ACTION_EXIT_ROUNDABOUT = "出环岛";
    public static final String ACTION_KEEP_LEFT = "靠左";
    public static final String ACTION_ENTER_MAIN_ROAD = "进入主路";
    public static final String ACTION_ENTER_RIGHT_FORK = "进入右岔路";
    public static final String ACTION_EXIT_MAIN_ROAD = "出主路";
    public static final String ACTION_ENTER_MIDDLE_FORK = "进入中间岔路";
    public static final String ACTION_ENTER_ROUNDABOUT = "进入环岛";
    public static final String ACTION_ENTER_LEFT_FORK = "进入左岔路";
    public static final String ACTION_STRAIGHT = "直行";
    public static final String ACTION_ENTER_SIDE_ROAD = "进入辅路";
    public static final String ACTION_RIGHT_BACK_TURN = "右后转";
    public static final String ACTION_TURN_LEFT = "左转";
    public static final String ACTION_HEAD_RIGHT_FRONT = "向右前方行驶";
    public static final String ACTION_KEEP_RIGHT = "靠右";
    public static final String ACTION_U_TURN_LEFT = "左转调头";
    public static final String ACTION_TURN_RIGHT = "右转";
    public static final String ACTION_DESTINATION = "终点";
    public static final String ACTION_WAYPOINT = "途经点";
    public static final String ACTION_HEAD_LEFT_FRONT = "向左前方行驶";
    public static final String ACTION_START = "起点";

    /**
     * Example: setTollType(2) stores 2 and sets the partial-toll text, while setTollType(5) stores
     * 5 and clears the text.
     */
    public void setTollType(int tollType) {
        this.tollType = tollType;
        if (tollType == TOLL_FULL) {
            tollDescription = "全路段收费";
        } else {
            if (tollType == TOLL_PARTIAL) {
                tollDescription = "部分路段收费";
            } else {
                tollDescription = "";
            }
        }
    }

    public void setSegment(RouteSegment segment) {
        this.segment = segment;
    }

    public RouteSegment getSegment() {
        return segment;
    }

    @Override
    public void writeTo(DataOutputStream dos) throws Exception {
        
    }

    

    @Override
    public void readFrom(DataInputStream dis) throws Exception {
       
    }

    public void readFromStream(DataInputStream dis) throws Exception {
        
    }


    @Override
    public boolean equals(Object obj) {
        // The integer fields are checked before the strings and lists, so most mismatches return
        // early without walking a list.
        if (obj != null) {
            if (obj instanceof RouteInfo) {
                RouteInfo other = (RouteInfo) obj;
                if (other.tollType != this.tollType) {
                    return false;
                }
                if (other.sequence != this.sequence) {
                    return false;
                }
                // type and label come from BaseRouteData; label is compared through the other
                // object's label, so that label must not be null.
                if (other.type != this.type) {
                    return false;
                }
                if (!other.routeName.equals(this.routeName)) {
                    return false;
                }
                if (!other.guideText.equals(this.guideText)) {
                    return false;
                }
                if (!other.nextRoad.equals(this.nextRoad)) {
                    return false;
                }

                if (!other.exitName.equals(this.exitName)) {
                    return false;
                }

                if (!other.label.equals(this.label)) {
                    return false;
                }

                // The list is compared only when both sides are non-null. If either is null it is
                // skipped, so a null detour list matches any detour list when the other fields
                // agree.
                if (other.detourSegments != null && this.detourSegments != null) {
                    if (other.detourSegments.size() != this.detourSegments.size()) {
                        return false;
                    }
                    for (int i = 0; i < other.detourSegments.size(); i++) {
                        RouteSegmentItem otherSegment = other.detourSegments.get(i);
                        RouteSegmentItem thisSegment = this.detourSegments.get(i);
                        // Nulls at the same index on both sides count as equal, and a null on one
                        // side only fails. A non-null pair must match both by id and by
                        // RouteSegmentItem.equals.
                        if (otherSegment != null || thisSegment != null) {
                            if (otherSegment == null || thisSegment == null) {
                                return false;
                            }
                            if (!otherSegment.id.equals(thisSegment.id)) {
                                return false;
                            }
                            if (!otherSegment.equals(thisSegment)) {
                                return false;
                            }
                        }
                    }
                }

                // Same rules as the detour list: skipped unless both are non-null, sizes must
                // agree, and items are matched by position.
                if (other.segmentList != null && this.segmentList != null) {
                    if (other.segmentList.size() != this.segmentList.size()) {
                        return false;
                    }
                    for (int i = 0; i < other.segmentList.size(); i++) {
                        RouteSegmentItem otherSegment = other.segmentList.get(i);
                        RouteSegmentItem thisSegment = this.segmentList.get(i);
                        if (otherSegment != null || thisSegment != null) {
                            if (otherSegment == null || thisSegment == null) {
                                return false;
                            }
                            if (!otherSegment.id.equals(thisSegment.id)) {
                                return false;
                            }
                            if (!otherSegment.equals(thisSegment)) {
                                return false;
                            }
                        }
                    }
                }
                // Reaching here means equal: places, the label lists, events, altSegments, flags,
                // pointCount, routeSummary, routeNote, reversed and the attached segment take no
                // part.
                return true;
            }
        }

        // Null and non-RouteInfo arguments fall through to the superclass equals.
        return super.equals(obj);
    }
}
