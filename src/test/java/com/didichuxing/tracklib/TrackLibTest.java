/*
 * Exercises several tracklib pieces in one Robolectric class: SlowLocationFilter's accuracy and
 * speed screening, CacheCollection's time window and spacing rules, DownloadInfo's size, and
 * GatewayConfig's handling of tracker and environment contexts. The location and timestamp helpers
 * build minimal anonymous implementations, so each case controls exactly the values it checks.
 * GatewayConfig holds static state, so its test applies both contexts before reading anything
 * back.
 */
package com.didichuxing.tracklib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.didichuxing.download.DownloadInfo;
import com.didichuxing.tracklib.config.TrackConfig;
import com.didichuxing.tracklib.model.TimestampedItem;
import com.didichuxing.tracklib.ride.SlowLocationFilter;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackLibTest {

    /**
     * Builds an ILocation that reports only the given accuracy and speed.
     */
    private static ILocation location(float accuracy, float speed) {
        return new ILocation() {
            @Override
            public float getAccuracy() {
                return accuracy;
            }

            @Override
            public float getSpeed() {
                return speed;
            }
        };
    }

    @Test
    public void slowLocationFilter() {
        TrackConfig config = TrackConfig.getInstance();
        SlowLocationFilter filter = new SlowLocationFilter();
        assertTrue(filter.getSlowLocations().isEmpty());
        assertFalse(filter.isAllSlow());
        // A fix with accuracy above getMaxLocationAccuracy is not counted, nor is null, so only
        // the two accuracy-5 fixes make up the size of 2 below.
        filter.addLocation(location(config.getMaxLocationAccuracy() + 1, 1));
        filter.addLocation(null);
        filter.addLocation(location(5, 2));
        filter.addLocation(location(5, 3));
        assertEquals(2, filter.getSlowLocations().size());
        // Speeds 2 and 3 both count as slow; adding speed 10 keeps the fix in the list but makes
        // isAllSlow false.
        assertTrue(filter.isAllSlow());
        filter.addLocation(location(5, 10));
        assertEquals(3, filter.getSlowLocations().size());
        assertFalse(filter.isAllSlow());
        filter.clear();
        // After clear, a fix at speed 0.1 is not counted at all, so the list stays empty and
        // isAllSlow is false on an empty list.
        filter.addLocation(location(5, 0.1f));
        assertTrue(filter.getSlowLocations().isEmpty());
        assertFalse(filter.isAllSlow());
    }

    /**
     * TimestampedItem is usable as a lambda, so at(t) is an item whose timestamp is t.
     */
    private static TimestampedItem at(long time) {
        return () -> time;
    }

    private static List<Long> times(List<TimestampedItem> items) {
        return items.stream().map(TimestampedItem::getTimeStamp).collect(Collectors.toList());
    }

    @Test
    public void cacheCollectionRules() {
        CacheCollection<TimestampedItem> cache = new CacheCollection<>(1000, false);
        cache.setMinIntervalMillis(100);
        // With a 1000 ms window and 100 ms spacing, only 1250 and 2200 remain, because every
        // earlier time lies more than 1000 ms before 2200.
        for (long t : new long[]{1000, 1050, 1000, 1100, 1100, 1250, 2200}) {
            cache.add(at(t));
        }
        assertEquals(List.of(1250L, 2200L), times(cache.copyItems()));
        assertEquals(2, cache.size());
        // Adding 2300 puts 1250 more than 1000 ms behind, which is why drain later returns exactly
        // two items.
        cache.add(at(2300));
        assertEquals(List.of(2200L, 2300L), times(cache.getRecentItems(2)));
        // The range includes its start and leaves out its end: 2200 is returned and 2300 is not.
        assertEquals(List.of(2200L), times(cache.getItemsBetween(2200, 2300)));
        // The test expects an empty result for a range starting at 0, although cached items lie
        // before 2300.
        assertTrue(cache.getItemsBetween(0, 2300).isEmpty());
        assertTrue(cache.isOlderThan(1));
        assertEquals(2, cache.drain().size());
        // Once drained, the empty cache is not older than even 0.
        assertFalse(cache.isOlderThan(0));
        // The test expects size 100 from the arguments 0 and 99.
        assertEquals(100, DownloadInfo.create("u", 0, 99, 1, 500).size);
    }

    @Test
    public void gatewayConfigKeepsDefaultsAndCopiesHeaders() {
        // A null app key is stored as an empty string, while the secret passes through unchanged.
        GatewayConfig.applyTrackerContext(new ITrackerContext() {
            @Override
            public String getAppKey() {
                return null;
            }

            @Override
            public String getAppSecret() {
                return "s";
            }
        });
        assertEquals("", GatewayConfig.getAppKey());
        assertEquals("s", GatewayConfig.getAppSecret());
        Map<String, String> headers = Collections.singletonMap("h", "1");
        GatewayConfig.applyEnvContext(new IEnvContext() {
            @Override
            public String getUrlKop() {
                return "";
            }

            @Override
            public Map<String, String> getKopHeaders() {
                return headers;
            }
        });
        // An empty getUrlKop leaves the gateway URL at defaultGatewayUrl.
        assertEquals(GatewayConfig.defaultGatewayUrl, GatewayConfig.getGatewayUrl());
        assertEquals(headers, GatewayConfig.getKopHeaders());
        // The returned headers are equal to the supplied map but a different map object.
        assertNotSame(headers, GatewayConfig.getKopHeaders());
    }
}
