/*
 * Pins UrlBuilder's joining rules: the first parameter follows "?" and later ones "&", a base
 * already ending in "?" or "&" gets no second separator, and an empty base yields a bare query.
 */
package com.kf.universal.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlBuilderTest {

    @Test
    public void separatorsAndSkips() {
        // Empty names and null values are skipped without leaving a stray separator.
        assertEquals("http://h/p?a=1&b=2", new UrlBuilder("http://h/p").appendParam("a", "1")
                .appendParam("", "x").appendParam("k", null).appendParam("b", "2").getUrl());
        assertEquals("http://h?a=1", new UrlBuilder("http://h?").appendParam("a", "1").getUrl());
        assertEquals("http://h?x=0&a=1", new UrlBuilder("http://h?x=0&").appendParam("a", "1").getUrl());
        assertEquals("a=1", new UrlBuilder("").appendParam("a", "1").getUrl());
    }

    @Test
    public void encoding() {
        // With the encode flag, a space becomes %20 and + becomes %2B; without it the value is
        // appended raw.
        assertEquals("u?q=a%20b%2Bc", new UrlBuilder("u").appendParam("q", "a b+c", true).getUrl());
        assertEquals("u?q=a b", new UrlBuilder("u").appendParam("q", "a b").getUrl());
    }

    @Test
    public void parseQuery() {
        // Only y and bare come back from this string: x=1 does not appear, y takes its last value
        // 3, and a key without "=" maps to an empty string.
        Map<String, String> m = UrlBuilder.parseQuery("a?x=1?y=2&bare&y=3");
        assertEquals(2, m.size());
        assertEquals("3", m.get("y"));
        assertEquals("", m.get("bare"));
        // A URL without "?" gives an empty map.
        assertTrue(UrlBuilder.parseQuery("http://h").isEmpty());
    }
}
