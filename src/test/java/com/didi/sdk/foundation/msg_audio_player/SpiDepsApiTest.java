/*
 * Exercises SpiDepsApi's TTS entry points under Robolectric's media player shadow, and its driver
 * URL helper, which reads the same driver.api.host property the network tests set.
 */
package com.didi.sdk.foundation.msg_audio_player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;


import com.didi.sdk.business.api.TTServiceProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SpiDepsApiTest {

    @Test
    public void playsAndCancelsThroughTtsService() {
        // Every source reports a 100 ms duration and no preparation delay, so playback ends once
        // the looper is advanced.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        List<String> events = new ArrayList<>();
        TTServiceProvider.Listener listener = new TTServiceProvider.Listener() {
            @Override
            public void onStart(String msgId) {
                events.add("start " + msgId);
            }

            @Override
            public void onFinish(String msgId) {
                events.add("finish " + msgId);
            }
        };
        int dmc = SpiDepsApi.playTtsFromDmc(new byte[]{1, 2, 3}, 0, listener, "dmc", null);
        int trip = SpiDepsApi.playTtsFromTrip(new byte[]{4, 5}, 0, listener, "trip", "ext");
        // Each play call returns its own task id, which cancelTtsTask then takes.
        assertNotEquals(dmc, trip);
        SpiDepsApi.cancelTtsTask(dmc);
        // Advancing one second covers the 100 ms duration, so any task not cancelled has time to
        // finish.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The cancelled dmc task started but never reports finish, while the trip task runs to the
        // end. The two calls share one listener, told apart by msgId.
        assertEquals(List.of("start dmc", "start trip", "finish trip"), events);
    }

    @Test
    public void driverUrlComesFromTheSetting() {
        System.setProperty("driver.api.host", "http://127.0.0.1:8");
        try {
            // The configured host is used as is, with /api/v1/driver/ appended.
            assertEquals("http://127.0.0.1:8/api/v1/driver/", SpiDepsApi.getApiV1DriverUrl());
        } finally {
            System.clearProperty("driver.api.host");
        }
    }
}
