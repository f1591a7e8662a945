/*
 * Maps type codes 1 to 10 to fixed zoom values and exposes two fixed paddings, 30 for the small
 * case and 120 for the large one. Callers pass one of the TYPE constants to getZoomForType and
 * read the paddings separately. All values are compile-time constants, so no state or call order
 * is involved.
 */
package com.didi.sdk.map.mappoiselect.mapconfig;

/**
 * zoom_level 层级定义
 */

public class ZoomLevels {
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_7 = 7;
    public static final int TYPE_8 = 8;
    public static final int TYPE_9 = 9;
    public static final int TYPE_10 = 10;

    /**
     * 两个padding 分别对应大和小情况
     */
    private static final int ZOOM_120 = 120;
    private static final int ZOOM_30 = 30;

    private static final  int ZOOM_100 = 100;
    private static final  int ZOOM_95_A = 95;
    private static final  int ZOOM_95_B = 95;
    private static final  int ZOOM_90 = 90;
    private static final  int ZOOM_85 = 85;
    private static final  int ZOOM_75 = 75;
    private static final  int ZOOM_74 = 74;
    private static final  int ZOOM_73 = 73;
    private static final  int ZOOM_70 = 70;
    private static final  int ZOOM_65 = 65;

    public static int getPaddingSmall() {
        return ZOOM_30;
    }

    public static int getPaddingLarge() {
        return ZOOM_120;
    }

    /**
     * Types 4 and 5 both give 95, and type 3 gives the largest value, 100. Any code outside 1 to
     * 10 matches no case and returns 0, so callers get 0 rather than an exception for an unknown
     * type.
     */
    public static int getZoomForType(int type) {
        int zoom = 0;
        switch (type) {
            case TYPE_1:
                zoom = ZOOM_85;
                break;
            case TYPE_2:
                zoom = ZOOM_90;
                break;
            case TYPE_3:
                zoom = ZOOM_100;
                break;
            case TYPE_4:
                zoom = ZOOM_95_A;
                break;
            case TYPE_5:
                zoom = ZOOM_95_B;
                break;
            case TYPE_6:
                zoom = ZOOM_75;
                break;
            case TYPE_7:
                zoom = ZOOM_70;
                break;
            case TYPE_8:
                zoom = ZOOM_65;
                break;
            case TYPE_9:
                // Types 9 and 10 give 73 and 74, which sit between the values for types 6 and 7
                // rather than following the numeric order of the type codes.
                zoom = ZOOM_73;
                break;
            case TYPE_10:
                zoom = ZOOM_74;
                break;
        }
        return zoom;
    }
}
