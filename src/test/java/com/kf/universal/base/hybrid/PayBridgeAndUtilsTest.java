/*
 * Covers the pay hybrid bridge and several small helpers: PayHybridModule methods that set an OK
 * result on the hosting activity and finish it, EventTracker's merging of held pay params into
 * event attributes, LocaleUtils's language, region and trip-country rules, and ViewAnimations's
 * null handling and fade-out. Tracked events are read back through OmegaLog, which parses what the
 * tracker logged. PayParamsHolder is a shared singleton, so the tracking test sets it to null both
 * before and after its use.
 */
package com.kf.universal.base.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.didichuxing.omega.sdk.OmegaLog;
import com.kf.universal.base.omega.EventTracker;
import com.kf.universal.base.omega.PayParamsHolder;
import com.kf.universal.base.omega.TrackingKeys;
import com.kf.universal.base.utils.LocaleUtils;
import com.kf.universal.base.utils.ViewAnimations;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PayBridgeAndUtilsTest {

    /**
     * Calls the named bridge method by reflection with a null JsCallback and checks the activity
     * is finishing with RESULT_OK; the module reaches the activity only through the lambda. The
     * activity is returned so callers can read the result extras.
     */
    private Activity finishedWith(String method, JSONObject params) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayHybridModule module = new PayHybridModule(() -> activity);
        PayHybridModule.class.getMethod(method, JSONObject.class, com.didi.onehybrid.jsbridge.JsCallback.class)
                .invoke(module, params, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return activity;
    }

    @Test
    public void bridgeMethodsFinishWithTheirExtras() throws Exception {
        // A default of -1 shows that select_best_combination really was stored as an int extra.
        Activity selected = finishedWith("selectedCoupon", new JSONObject("{\"coupon_id\":\"c9\",\"select_best_combination\":1}"));
        assertEquals("c9", shadowOf(selected).getResultIntent().getStringExtra("para_coupons_select"));
        assertEquals(1, shadowOf(selected).getResultIntent().getIntExtra("para_select_best_combination", -1));
        // Cancelling stores an empty string for the coupon extra instead of leaving it out.
        Activity cancelled = finishedWith("cancelSelectedCoupon", new JSONObject());
        assertEquals("", shadowOf(cancelled).getResultIntent().getStringExtra("para_coupons_select"));
        Activity deduction = finishedWith("selectDeduction", new JSONObject("{\"a\":1}"));
        // selectDeduction passes its whole params object on as JSON text.
        assertEquals("{\"a\":1}", shadowOf(deduction).getResultIntent().getStringExtra("param_change_dachejin"));
        Activity refresh = finishedWith("refreshPayInfo", new JSONObject());
        assertTrue(shadowOf(refresh).getResultIntent().getBooleanExtra("param_refresh_payinfo", false));
    }

    @Test
    public void trackingAddsOrderParamsWhenHeld() throws Exception {
        PayParamsHolder.INSTANCE.setParams(null);
        Map<String, Object> args = new HashMap<>();
        args.put(TrackingKeys.ParamKeys.ORDER_ID, "caller");
        // With nothing held, the event carries only the caller's attributes: a single key.
        EventTracker.trackEvent("pay_sw", args);
        assertEquals("caller", OmegaLog.events("pay_sw").get(0).getString(TrackingKeys.ParamKeys.ORDER_ID));
        assertEquals(1, OmegaLog.events("pay_sw").get(0).length());

        UniversalPayParams params = new UniversalPayParams();
        params.oid = "o1";
        params.source = 5;
        params.isPrepay = true;
        PayParamsHolder.INSTANCE.setParams(params);
        // Once params are held, their oid replaces the caller's ORDER_ID "caller", and SOURCE
        // reads 1 although params.source is 5, so it is not copied as is.
        EventTracker.trackEvent("pay_ck", args);
        // Without caller args the second pay_ck event still has five attributes, all added by the
        // tracker.
        EventTracker.trackEvent("pay_ck");
        // Cleared before reading the log so a failed assertion below cannot leave params held for
        // other tests; the events are already logged.
        PayParamsHolder.INSTANCE.setParams(null);
        JSONObject event = OmegaLog.events("pay_ck").get(0);
        assertEquals("o1", event.getString(TrackingKeys.ParamKeys.ORDER_ID));
        assertEquals(1, event.getInt(TrackingKeys.ParamKeys.SOURCE));
        assertEquals(5, OmegaLog.events("pay_ck").get(1).length());
    }

    @Test
    public void localeRules() {
        Context context = Robolectric.buildActivity(Activity.class).get();
        // The script-tagged code "zh-Hans" counts as Chinese and null does not; the region check
        // accepts lower case with an underscore.
        assertTrue(LocaleUtils.isChineseLanguage("zh-Hans"));
        assertFalse(LocaleUtils.isChineseLanguage(null));
        assertTrue(LocaleUtils.isHongKongRegion("zh_hk"));
        // With no stored trip_country, the trip counts as China.
        assertTrue(LocaleUtils.isChinaTrip(context));
        // LocaleUtils reads the trip country from the universal_pay_store preferences, so storing
        // "jp" there turns the trip into a Japan trip; commit writes synchronously before the next
        // check.
        context.getSharedPreferences("universal_pay_store", Context.MODE_PRIVATE).edit().putString("trip_country", "jp").commit();
        assertFalse(LocaleUtils.isChinaTrip(context));
        assertTrue(LocaleUtils.isJapanTrip(context));
        // MAINLAND_CODE_MAX itself is a mainland code, while one below MAINLAND_CODE_MIN is not.
        assertTrue(LocaleUtils.isMainlandCode(LocaleUtils.MAINLAND_CODE_MAX));
        assertFalse(LocaleUtils.isMainlandCode(LocaleUtils.MAINLAND_CODE_MIN - 1));
        assertTrue(LocaleUtils.isSpecialCode(357));
    }

    @Test
    public void animationsIgnoreNullAndFadeOutEndsGone() {
        // Null views must be ignored without throwing.
        ViewAnimations.showFromBottom(null);
        ViewAnimations.fadeOutAndHide(null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        ViewAnimations.fadeIn(view);
        // Fading out right after fading in still ends GONE once the main looper has run a second
        // of animation time.
        ViewAnimations.fadeOutAndHide(view);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, view.getVisibility());
    }
}
