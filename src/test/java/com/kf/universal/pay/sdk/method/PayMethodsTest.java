/*
 * Drives the pay methods against test doubles of the payment SDKs: PayTask and FinPayTask take a
 * canned answer through setAnswer, and the @After hook restores the unpaid defaults so one test's
 * answer never leaks into the next. Every method gets the same PayCallBack from listen, which logs
 * "complete" or "error <code>" into calls, so each check compares that log with the ThirdPayResult
 * the method recorded. AliPayMethod reports asynchronously, hence the MainLooperAwait waits, and a
 * pay string with the alipays scheme opens an activity and waits for a local broadcast.
 */
package com.kf.universal.pay.sdk.method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.sdk.app.PayTask;
import com.didi.sdk.foundation.net.MainLooperAwait;
import com.fin.pay.pay.FinPayTask;
import com.kf.universal.pay.sdk.method.alipay.AliPayMethod;
import com.kf.universal.pay.sdk.method.finpay.FinPayMethod;
import com.kf.universal.pay.sdk.method.internal.InnerPayMethod;
import com.kf.universal.pay.sdk.method.internal.PayMethod;
import com.kf.universal.pay.sdk.method.model.AliPayModel;
import com.kf.universal.pay.sdk.method.model.DidipayModel;
import com.kf.universal.pay.sdk.method.model.PrepayInfo;
import com.kf.universal.pay.sdk.model.ThirdPayResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PayMethodsTest {

    /**
     * JUnit builds a new instance for each test, so every test gets a fresh activity and an empty
     * calls list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    @After
    public void unpaidAgain() {
        PayTask.setAnswer(null);
        FinPayTask.setAnswer(FinPayTask.FAIL);
    }

    /**
     * Returns the method itself so building, listening and use fit in one expression.
     */
    private <M extends PayMethod> M listen(M method) {
        method.setCallBack(new PayMethod.PayCallBack() {
            @Override
            public void onComplete() {
                calls.add("complete");
            }

            @Override
            public void onError(int errCode, String msg) {
                calls.add("error " + errCode);
            }
        });
        return method;
    }

    private static PrepayInfo ali(String payString) {
        PrepayInfo info = new PrepayInfo();
        info.zfbParams = new AliPayModel();
        info.zfbParams.payString = payString;
        return info;
    }

    /**
     * Answers PayTask with a result string wrapping the given status, or with null for no answer,
     * then waits until the callback has logged something and checks the first entry.
     */
    private void aliPays(String status, String call, int result) throws Exception {
        calls.clear();
        PayTask.setAnswer(status == null ? null : "resultStatus={" + status + "};result={ok};memo={}");
        AliPayMethod<PrepayInfo> method = listen(new AliPayMethod<>(activity));
        method.pay(ali("app_id=1&biz=x"));
        MainLooperAwait.until(() -> !calls.isEmpty());
        assertEquals(call, calls.get(0));
        assertEquals(result, method.getThirdPayResult().result);
    }

    @Test
    public void aliPaySdkResultTable() throws Exception {
        // The table as the test expects it: 9000 completes with success, 6001 errors with code 1
        // as a cancel, 8000 and 6004 complete with an unknown result, and a null answer errors
        // with code 0 as a failure.
        aliPays("9000", "complete", ThirdPayResult.PAY_SUCCESS);
        aliPays("6001", "error 1", ThirdPayResult.PAY_CANCEL);
        aliPays("8000", "complete", ThirdPayResult.PAY_UNKNOW);
        aliPays("6004", "complete", ThirdPayResult.PAY_UNKNOW);
        aliPays(null, "error 0", ThirdPayResult.PAY_FAIL);
    }

    @Test
    public void aliPaySchemeWaitsForOneBroadcastAndChecksParams() throws Exception {
        AliPayMethod<PrepayInfo> method = listen(new AliPayMethod<>(activity));
        // This pay string does not go through PayTask; it is launched as an activity whose data is
        // the pay string itself.
        method.pay(ali("alipays://platformapi/startapp?appId=1"));
        MainLooperAwait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("alipays://platformapi/startapp?appId=1", shadowOf(activity).getNextStartedActivity().getDataString());
        // The broadcast is sent twice but completes only once, and this path records no
        // ThirdPayResult.
        Intent signed = new Intent("com.xiaojukeji.action.EXTERNAL_INTENT");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(signed);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(signed);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("complete"), calls);
        assertNull(method.getThirdPayResult());

        // Prepay info without zfbParams and an empty pay string both end with no callback; the
        // sleep and the idle give any late report time to arrive before the count.
        method.pay(new PrepayInfo());
        method.pay(ali(""));
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        assertEquals(1, calls.size());
        // null and missing zfbParams fail the check, while any non-null pay string, even "x",
        // passes.
        assertFalse(method.checkParams(null));
        assertFalse(method.checkParams(new PrepayInfo()));
        assertTrue(method.checkParams(ali("x")));
        try {
            method.checkParams("not prepay info");
            throw new AssertionError("as written, a wrong type throws");
        } catch (ClassCastException expected) {
            // as written
        }
    }

    @Test
    public void finPayCopiesParamsAndMapsCallbacks() {
        PrepayInfo info = new PrepayInfo();
        info.ddpayModel = new DidipayModel();
        info.ddpayModel.merchant_id = "m";
        info.ddpayModel.prepayid = "p";
        info.ddpayModel.nonceStr = "n";
        // With preferences unavailable, pay still goes ahead and device_no comes out empty.
        Context noPrefs = new ContextWrapper(activity) {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                throw new IllegalStateException("no storage");
            }
        };
        FinPayMethod<PrepayInfo> method = listen(new FinPayMethod<>(noPrefs));
        PayMethod.PayConfig config = new PayMethod.PayConfig();
        config.token = "tk";
        config.appId = "app";
        // The token and appId from this config are what FinPayTask receives below.
        method.setPayConfig(config);

        // FinPayTask's default FAIL answer maps to PAY_FAIL and error code 0.
        method.pay(info);
        ShadowLooper.idleMainLooper();
        FinPayTask task = FinPayTask.getInstance();
        assertEquals("tk", task.lastParams.token);
        assertEquals("m", task.lastParams.merchant_id);
        assertEquals("p", task.lastParams.prepay_id);
        assertEquals("n", task.lastParams.noncestr);
        assertEquals("", task.lastParams.device_no);
        assertEquals("checkstand", task.lastParams.extInfo.get("utmCampaign"));
        assertEquals("app", task.lastAppId);
        assertEquals(ThirdPayResult.PAY_FAIL, method.getThirdPayResult().result);

        // CANCEL maps to error code 1; SUCCESS completes and records PAY_SUCCESS, and both are
        // seen without idling the looper.
        FinPayTask.setAnswer(FinPayTask.CANCEL);
        method.pay(info);
        ShadowLooper.idleMainLooper();
        FinPayTask.setAnswer(FinPayTask.SUCCESS);
        method.pay(info);
        assertEquals(ThirdPayResult.PAY_SUCCESS, method.getThirdPayResult().result);
        // Prepay info without ddpayModel adds no callback, so the log still holds three entries.
        method.pay(new PrepayInfo());
        assertEquals(List.of("error 0", "error 1", "complete"), calls);

        // InnerPayMethod completes even for null info.
        listen(new InnerPayMethod(activity)).pay(null);
        assertEquals("complete", calls.get(3));
    }
}
