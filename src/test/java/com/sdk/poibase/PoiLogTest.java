/*
 * Checks the static logger PoiLog and the shared PoiPerfTracker under Robolectric. The first test
 * logs with logcat off and then on, and compares what ShadowLog captured with the lines of the log
 * file in a temp directory. The second resets the tracker, records values, reports, and reads the
 * event that OmegaLog captured.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.OmegaLog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PoiLogTest {

    @Test
    public void logcatWhenEnabledAndFileFromInfoUp() throws Exception {
        File dir = Files.createTempDirectory("poilog").toFile();
        // A directory that does not exist is set first; the file reads below expect the second
        // call to take over.
        PoiLog.setLogDirectory(new File(dir, "missing"));
        PoiLog.setLogDirectory(dir);
        PoiLog.setLogcatEnabled(false);
        PoiLog.info("Tag", "hidden %d", 1);
        assertTrue(ShadowLog.getLogsForTag("PoiBaseSDK").isEmpty());

        PoiLog.setLogcatEnabled(true);
        PoiLog.debug("Tag", "debug %s", "x");
        // The argument itself holds %s, and the expected file line keeps it as plain text, so
        // arguments are not formatted a second time.
        PoiLog.info("Tag", "info %s", "100%s");
        // %d with a string argument cannot be formatted. The call must not throw, and the last
        // assertion expects it to leave no file line.
        PoiLog.warn("Tag", "bad %d", "not a number");
        PoiLog.errorCause("Tag", new IllegalStateException("boom"), "error");
        PoiLog.setLogcatEnabled(false);
        assertTrue(ShadowLog.getLogsForTag("PoiBaseSDK").get(0).msg.startsWith("Tag debug x"));

        // The file is read right after logging, so each line must be on disk by the time its call
        // returns.
        List<String> lines = Files.readAllLines(new File(dir, FileLogger.FILE_NAME).toPath());
        assertEquals("I Tag hidden 1", lines.get(0));
        assertEquals("I Tag info 100%s", lines.get(1));
        assertEquals("E Tag error", lines.get(2));
        assertTrue(lines.get(3).contains("IllegalStateException: boom"));
        assertTrue(lines.stream().noneMatch(l -> l.contains("debug") || l.contains("bad")));
    }

    @Test
    public void perfTrackerKeepsFirstValuesAndReportsOnce() throws Exception {
        // The tracker is a shared singleton, so it is reset before use.
        PoiPerfTracker tracker = PoiPerfTracker.getInstance();
        tracker.reset();
        tracker.recordMapVendor(1);
        // The second vendor is ignored; the report below still expects 1.
        tracker.recordMapVendor(2);
        tracker.recordPinRequest(120.0, 30.0, 5L);
        tracker.recordAnnotationUpdate(120.0, 30.0, 9L);
        tracker.reportMapElements();
        List<JSONObject> events = OmegaLog.events("map_element_show_time");
        assertEquals(1, events.size());
        JSONObject attrs = events.get(0);
        assertEquals(1, attrs.getInt(PoiPerfTracker.MAP_VENDOR));
        assertEquals(5L, attrs.getLong(PoiPerfTracker.PIN_REQUEST_TIME));
        // -1 is expected for a time that was never recorded.
        assertEquals(-1, attrs.getInt(PoiPerfTracker.MAP_CREATE_TIME));
        assertEquals(9L, attrs.getLong(PoiPerfTracker.ANNOTATION_UPDATE_TIME));
        assertTrue(attrs.has("net_type"));
        tracker.reset();
        tracker.reportMapElements();
        assertEquals(2, OmegaLog.events("map_element_show_time").size());
    }
}
