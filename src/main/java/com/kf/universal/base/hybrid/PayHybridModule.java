/*
 * Gives a hybrid web page bridge methods that hand a choice back to the hosting activity. Each
 * call sets RESULT_OK with intent extras and finishes the activity. Coupon selection and
 * cancellation share finishWithResult, which always sends both the stored coupon id and the
 * best-combination flag. selectDeduction forwards the page's whole JSON as a string, and
 * refreshPayInfo sends only a boolean. The JsCallback argument is never used, so the page gets no
 * reply.
 */
package com.kf.universal.base.hybrid;

import android.app.Activity;
import android.content.Intent;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.container.HybridableContainer;
import com.didi.onehybrid.jsbridge.JsBridgeMethod;
import com.didi.onehybrid.jsbridge.JsCallback;
import com.kf.universal.base.log.LogUtil;

import org.json.JSONObject;

public class PayHybridModule extends BaseHybridModule {

    private final String TAG = PayHybridModule.class.getSimpleName();
    public static final String HYBRID_MODULE_NAME = "PayHybridModule";

    /**
     * Null until a bridge call sets it; cancellation stores an empty string.
     */
    private String mTicketId;
    /**
     * Kept across calls, so cancelSelectedCoupon resends whatever flag the last selection stored.
     */
    private int selectBestCombination = 0;

    public PayHybridModule(final HybridableContainer pHybridContainer) {
        super(pHybridContainer);
    }

    @JsBridgeMethod(name = "selectedCoupon")
    public void selectedCoupon(final JSONObject jsonObject, final JsCallback callbackId) {
        // optString gives an empty string for a missing coupon_id, the same id that
        // cancelSelectedCoupon sends; optInt gives 0 for a missing flag.
        mTicketId = jsonObject.optString("coupon_id");
        selectBestCombination = jsonObject.optInt("select_best_combination");
        finishWithResult();
    }

    @JsBridgeMethod(name = "cancelSelectedCoupon")
    public void cancelSelectedCoupon(final JSONObject jsonObject, final JsCallback callbackId) {
        mTicketId = "";
        finishWithResult();
    }

    @JsBridgeMethod(name = "selectDeduction")
    public void selectDeduction(final JSONObject jsonObject, final JsCallback callbackId) {

        Intent intent = new Intent();
        // The JSON is passed unparsed, so the receiving activity must decode it.
        intent.putExtra("param_change_dachejin", jsonObject.toString());
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);

        mHybridContainer.getActivity().finish();
    }

    @JsBridgeMethod(name = "refreshPayInfo")
    public void refreshPayInfo(final JSONObject jsonObject, final JsCallback callbackId) {
        LogUtil.fi(TAG, "refreshPayInfo");
        Intent intent = new Intent();
        intent.putExtra("param_refresh_payinfo", true);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }


    /**
     * Uses the para_ key prefix, unlike the param_ keys of the other bridge methods.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("para_coupons_select", mTicketId);
        intent.putExtra("para_select_best_combination", selectBestCombination);
        mHybridContainer.getActivity().setResult(Activity.RESULT_OK, intent);
        mHybridContainer.getActivity().finish();
    }

}
