/*
 * Base for one payment method. Subclasses implement pay, and report the outcome through mCallBack,
 * which is set with setCallBack before paying. A subclass records the third-party outcome with
 * notifyResult, and callers read it back with getThirdPayResult. PayConfig carries the token and
 * app id the subclass reads through getPayConfig.
 */
package com.kf.universal.pay.sdk.method.internal;

import android.content.Context;

import com.kf.universal.base.log.LogUtil;
import com.kf.universal.pay.sdk.method.model.PrepayInfo;
import com.kf.universal.pay.sdk.model.ThirdPayResult;

/**
 * 一种支付方式：用预支付信息发起支付，结果通过 mCallBack 通知，第三方支付的结果另由 notifyResult 记录。
 */
public abstract class PayMethod {
    private static final String TAG = "PayMethod";

    protected Context mContext;
    protected PayCallBack mCallBack;
    /**
     * Starts as an empty PayConfig whose token and appId stay null until set.
     */
    private PayConfig payConfig = new PayConfig();
    /**
     * Replaced by each notifyResult call, so only the latest outcome is kept.
     */
    private ThirdPayResult thirdPayResult;

    public PayMethod(Context context) {
        this.mContext = context;
    }

    /**
     * 支付完成或出错时的回调。
     */
    public interface PayCallBack {
        void onComplete();

        void onError(int errCode, String msg);
    }

    /**
     * 发起支付所需的用户 token 与应用 id。
     */
    public static class PayConfig {
        public String token;
        public String appId;
    }

    public void setCallBack(PayCallBack callBack) {
        this.mCallBack = callBack;
    }

    public void setPayConfig(PayConfig payConfig) {
        this.payConfig = payConfig;
    }

    public PayConfig getPayConfig() {
        return payConfig;
    }

    /**
     * 最近一次第三方支付的结果，还没有结果时为 null。
     */
    public ThirdPayResult getThirdPayResult() {
        return thirdPayResult;
    }

    /**
     * Pairs the result with this method's getPayType and logs it at info level; it does not call
     * mCallBack.
     */
    protected void notifyResult(int result) {
        thirdPayResult = new ThirdPayResult(getPayType(), result);
        LogUtil.fi(TAG, "third pay result: payType=" + getPayType() + " result=" + result);
    }

    public abstract void pay(PrepayInfo prepayInfo);

    public abstract int getPayType();

    public abstract <T> boolean isAvailable(T t);

    public abstract int getPriority();

    public abstract <T> boolean checkParams(T t);
}
