/*
 * Integer level constants map to integer zoom values through one switch, alongside a fixed default
 * of 30 and a maximum of 120. The values do not rise with the level: 3 maps to 100, 4 and 5 both
 * map to 95, and 8 maps to 65.
 */
package com.didi.sdk.map.common.base.mapconfig;

public class ZoomConfig {

    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;
    public static final int LEVEL_6 = 6;
    public static final int LEVEL_7 = 7;
    public static final int LEVEL_8 = 8;
    public static final int LEVEL_9 = 9;
    public static final int LEVEL_10 = 10;
    public static final int LEVEL_15 = 15;
    public static final int LEVEL_16 = 16;

    private static final int ZOOM_60 = 60;
    private static final int ZOOM_65 = 65;
    private static final int ZOOM_68 = 68;
    private static final int ZOOM_70 = 70;
    private static final int ZOOM_73 = 73;
    private static final int ZOOM_74 = 74;
    private static final int ZOOM_75 = 75;
    private static final int ZOOM_85 = 85;
    private static final int ZOOM_90 = 90;
    private static final int ZOOM_95 = 95;
    private static final int ZOOM_95_ALT = 95;
    private static final int ZOOM_100 = 100;

    private static final int ZOOM_120 = 120;
    private static final int DEFAULT_ZOOM = 30;
    public static int getDefaultZoom() {
        return DEFAULT_ZOOM;
    }

    public static int getMaxZoom() {
        return ZOOM_120;
    }

    public static int getZoomByLevel(int level) {
        // Any level without a case, such as 11 or 0, falls to default and returns 0. No unlisted
        // level gets a nearby value.
        int zoom = 0;
        switch (level) {
            case LEVEL_1:
                zoom = ZOOM_85;
                break;
            case LEVEL_2:
                zoom = ZOOM_90;
                break;
            case LEVEL_3:
                zoom = ZOOM_100;
                break;
            case LEVEL_4:
            // LEVEL_4 falls through to LEVEL_5's case, so both return 95.
            case LEVEL_5:
                zoom = ZOOM_95;
                break;
            case LEVEL_6:
                zoom = ZOOM_75;
                break;
            case LEVEL_7:
                zoom = ZOOM_70;
                break;
            case LEVEL_8:
                zoom = ZOOM_65;
                break;
            case LEVEL_9:
                zoom = ZOOM_73;
                break;
            case LEVEL_10:
                zoom = ZOOM_74;
                break;
            case LEVEL_15:
                zoom = ZOOM_60;
                break;
            case LEVEL_16:
                zoom = ZOOM_68;
                break;
            default:
                break;
        }
        return zoom;
    }
}
