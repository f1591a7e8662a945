/*
 * Checks that Logger's static level drops calls below it.
 */
package jalmevia;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Test
    public void setLevelFiltersLowerLevels() {
        Logger.setLevel(Log.WARN);
        Logger.debug("jl", "dropped");
        Logger.info("jl", "dropped");
        Logger.warn("jl", "kept");
        Logger.error("jl", "kept too");
        // The level is restored before the assertions, so a failure cannot leave WARN set for
        // later tests.
        Logger.setLevel(Log.VERBOSE);
        // Only the warn and error calls arrive, in call order.
        assertEquals(2, ShadowLog.getLogsForTag("jl").size());
        assertEquals("kept", ShadowLog.getLogsForTag("jl").get(0).msg);
    }
}
