/*
 * Reports each map loading stage to a StageListener at most once, with the milliseconds elapsed
 * since a reference time. A BitSet remembers which stage numbers were already handled, and reset()
 * clears only those marks, not startTime or lastTime. record() does nothing until a listener is
 * set. STAGE_MAP_INIT must be recorded before the later stages, because it stamps lastTime, the
 * point all later stages measure from. The map-init stage itself measures from the value given to
 * setStartTime.
 */
package com.sdk.poibase;

import android.text.TextUtils;

import java.util.BitSet;

public class MapStageTracker {
    // 地图初始化
    public static final int STAGE_MAP_INIT = 1;
    // 第一次渲染
    public static final int STAGE_FIRST_TILE_RENDERING = 2;
    // 定位点显示
    public static final int STAGE_MYLOCATION_SHOW = 3;
    // 开始填充瓦片
    public static final int STAGE_START_FILL = 4;
    // pin点显示
    public static final int STAGE_PIN_SHOW = 5;


    /**
     * Each key is passed to the listener together with its stage number, one key per stage
     * constant.
     */
    public static final String KEY_MAP_INIT = "key_map_init";
    public static final String KEY_FIRST_TILE_RENDERING = "key_map_first_tile_rending";
    public static final String KEY_MYLOCATION_SHOW = "key_map_mylocation_show";
    public static final String KEY_START_FILL = "key_map_start_fill";
    public static final String KEY_PIN_SHOW = "key_map_pin_show";

    private StageListener listener;

    private MapStageTracker() {
        reportedStages = new BitSet(8);
    }

    /**
     * startTime stays -1 until setStartTime is called, and lastTime stays -1 until STAGE_MAP_INIT
     * is recorded; the later stages check lastTime.
     */
    private long startTime = -1;
    private long lastTime = -1;
    private BitSet reportedStages;

    private static MapStageTracker instance = null;

    public static MapStageTracker getInstance() {
        if (instance == null) {
            instance = new MapStageTracker();
        }
        return instance;
    }

    public void reset() {
        reportedStages.clear();
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void record(int stage) {
        // When no listener is set, the stage is not marked, so it can still be reported once a
        // listener exists.
        if (reportedStages.get(stage) || listener == null) {
            return;
        }
        String key = "";
        long time = 0;
        // The mark is set before the switch, so an unknown stage number is also marked, but it
        // reaches no callback because its key stays empty.
        reportedStages.set(stage);

        // 后续阶段均以地图初始化的时刻为起点计时
        switch (stage) {
            case STAGE_MAP_INIT:
                time = startTime;
                key = KEY_MAP_INIT;
                // Example: with startTime=1000 and init recorded at 1300, the cost is 300 and
                // lastTime becomes 1300; first tile rendering at 1800 then costs 500.
                lastTime = System.currentTimeMillis();
                break;
            case STAGE_FIRST_TILE_RENDERING:
                // Later stages are dropped while lastTime is still -1, that is, while init has not
                // been recorded.
                if (lastTime == -1) {
                    return;
                }
                time = lastTime;
                key = KEY_FIRST_TILE_RENDERING;
                break;
            case STAGE_MYLOCATION_SHOW:
                if (lastTime == -1) {
                    return;
                }
                time = lastTime;
                key = KEY_MYLOCATION_SHOW;
                break;
            case STAGE_START_FILL:
                if (lastTime == -1) {
                    return;
                }
                time = lastTime;
                key = KEY_START_FILL;
                break;
            case STAGE_PIN_SHOW:
                if (lastTime == -1) {
                    return;
                }
                time = lastTime;
                key = KEY_PIN_SHOW;
                break;
            default:
                break;
        }
        // The key is empty only after the default branch.
        if (!TextUtils.isEmpty(key)) {
            // 所有阶段都要打点
            listener.onStageReached(stage, key, System.currentTimeMillis() - time);
        }

    }

    public void setListener(StageListener listener) {
        this.listener = listener;
    }

    public interface StageListener {
        void onStageReached(int stage, String key, long cost);
    }
}
