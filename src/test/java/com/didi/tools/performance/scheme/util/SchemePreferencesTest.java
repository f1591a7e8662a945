/*
 * Checks that SchemePreferences reads back stored strings and longs, and that storing an empty
 * string removes the key rather than keeping an empty value.
 */
package com.didi.tools.performance.scheme.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SchemePreferencesTest {

    @Test
    public void valuesReadBackAndEmptyStringRemoves() {
        SchemePreferences prefs = SchemePreferences.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString(SchemePreferences.KEY_JOB_ID, "42");
        prefs.putLong("l", 5L);
        assertEquals("42", prefs.getString(SchemePreferences.KEY_JOB_ID, null));
        assertEquals(5L, prefs.getLong("l", 0L));
        // Storing an empty string deletes the entry, so contains turns false.
        prefs.putString(SchemePreferences.KEY_JOB_ID, "");
        assertFalse(prefs.contains(SchemePreferences.KEY_JOB_ID));
    }
}
