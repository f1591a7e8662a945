/*
 * Checks the MapStageTracker singleton, which reports each stage to its listener at most once
 * until reset. A stage is reported only when a listener is set and the start time has been given.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapStageTrackerTest {

    @Test
    public void stagesOnceUntilResetAndAfterInit() {
        MapStageTracker tracker = MapStageTracker.getInstance();
        List<String> keys = new ArrayList<>();
        // The instance is shared, so it is reset to clear marks left by other tests.
        tracker.reset();
        tracker.setListener(null);
        tracker.record(MapStageTracker.STAGE_MAP_INIT); // no listener: not marked
        tracker.setListener((stage, key, cost) -> keys.add(key));
        tracker.record(MapStageTracker.STAGE_PIN_SHOW); // before init: used up, not reported
        tracker.setStartTime(System.currentTimeMillis());
        tracker.record(MapStageTracker.STAGE_MAP_INIT);
        // The repeated init is not reported again.
        tracker.record(MapStageTracker.STAGE_MAP_INIT);
        // PIN_SHOW was used up before init, so it is not reported now.
        tracker.record(MapStageTracker.STAGE_PIN_SHOW);
        tracker.record(MapStageTracker.STAGE_START_FILL);
        assertEquals(List.of(MapStageTracker.KEY_MAP_INIT, MapStageTracker.KEY_START_FILL), keys);
        // Reset clears the used-up marks but not the start time, since PIN_SHOW is then reported
        // without a new setStartTime.
        tracker.reset();
        tracker.record(MapStageTracker.STAGE_PIN_SHOW);
        assertEquals(MapStageTracker.KEY_PIN_SHOW, keys.get(2));
    }
}
