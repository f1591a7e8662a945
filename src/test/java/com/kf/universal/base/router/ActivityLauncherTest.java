/*
 * Checks that ActivityLauncher starts activities for a result through a headless fragment tagged
 * "ActivityLauncher", using SupportRouterFragment for a FragmentActivity and the platform
 * RouterFragment for a plain Activity. Results are fed back through Robolectric's ShadowActivity,
 * and every callback appends its result code to the shared results list, so the list shows how
 * often a callback fired.
 */
package com.kf.universal.base.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivityLauncherTest {

    private final List<Integer> results = new ArrayList<>();

    @Test
    public void supportRouterDeliversTheResultOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Starting through the support fragment adds the router fragment, which the next line
        // looks up by its tag.
        ActivityLauncher.obtainSupportFragment(activity).startActivity(Activity.class, (code, data) -> results.add(code));
        SupportRouterFragment router = (SupportRouterFragment) activity.getSupportFragmentManager().findFragmentByTag("ActivityLauncher");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // A result under request code 70000 must not reach the callback; the list ends up holding
        // only RESULT_OK.
        router.onActivityResult(70000, Activity.RESULT_CANCELED, null);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        // A second result for the same started intent is not delivered again, so the callback
        // fires once.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals(List.of(Activity.RESULT_OK), results);
    }

    @Test
    public void platformRouterForPlainActivities() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The plain-Activity path takes a ready Intent instead of a class.
        ActivityLauncher.obtainFragment(activity).startActivity(new Intent(activity, Activity.class), (code, data) -> results.add(code));
        assertTrue(activity.getFragmentManager().findFragmentByTag("ActivityLauncher") instanceof RouterFragment);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        assertEquals(List.of(Activity.RESULT_OK), results);
    }
}
