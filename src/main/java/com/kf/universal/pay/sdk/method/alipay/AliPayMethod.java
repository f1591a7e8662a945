/*
 * Runs an Alipay payment on a background thread and reports the outcome to the PayMethod callback
 * on the main thread. pay reads the Alipay order string from PrepayInfo.zfbParams. A string
 * starting with the alipays scheme is opened as an Intent, and completion is reported when a local
 * broadcast arrives. Any other string goes to the Alipay SDK PayTask, whose result status is
 * mapped to onComplete or onError plus a ThirdPayResult. Both notify helpers post to the main
 * looper because pay calls them from the worker thread.
 */
package com.kf.universal.pay.sdk.method.alipay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alipay.sdk.app.PayTask;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.pay.sdk.method.internal.PayConstant;
import com.kf.universal.pay.sdk.method.internal.PayMethod;
import com.kf.universal.pay.sdk.method.model.AliPayModel;
import com.kf.universal.pay.sdk.method.model.PrepayInfo;
import com.kf.universal.pay.sdk.model.ThirdPayResult;

public class AliPayMethod<T extends PrepayInfo> extends PayMethod {

    private static final String TAG = "AliPayMethod";

    //------------------支付宝支付部分的常量和参数-------------------
    private final String ALISIGNBR_ACTION     = "com.xiaojukeji.action.EXTERNAL_INTENT";
    private final String PAY_STRING_ALIPAYS   = "alipays://platformapi/startapp";


    /**
     * Result statuses read from the PayTask result: 9000 maps to success, 6001 to cancel, and 8000
     * or 6004 to an unknown outcome that still reports onComplete.
     */
    private final String CODE_SUCCESS           = "9000";
    private final String CODE_CANCEL            = "6001";
    private final String CODE_PROCESSING        = "8000";
    private final String CODE_UNKNOW            = "6004";



    public AliPayMethod(Context mContext) {
        super(mContext);
    }

    @Override
    public void pay(final PrepayInfo prepayInfo) {

        // PayTask.pay blocks until the user finishes in Alipay, so the whole payment runs on a new
        // thread rather than the caller's.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                final AliPayModel aliPayModel = prepayInfo.zfbParams;
                // A missing model or empty order string ends the thread with no callback at all,
                // so the caller gets neither onComplete nor onError.
                if(aliPayModel == null || TextUtils.isEmpty(aliPayModel.payString)){
                    return;
                }
                if(aliPayModel.payString.startsWith(PAY_STRING_ALIPAYS)){
                    startScheme(aliPayModel.payString);
                }else{
                    payByAlipaySdk(aliPayModel.payString);
                }
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 使用 scheme 的方式支付宝支付
     * @param payInfo
     */
    private void startScheme(String payInfo){
        try {
            IntentFilter filter = new IntentFilter(ALISIGNBR_ACTION);
            // The receiver is registered before the activity starts so a broadcast sent as soon as
            // Alipay returns is not missed.
            LocalBroadcastManager.getInstance(mContext).registerReceiver(aliSignBR, filter);
            Intent intent = new Intent();
            intent.setData(Uri.parse(payInfo));
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to register or launch is reported as error code 0 with an empty message,
            // and the receiver no broadcast will reach is let go.
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(aliSignBR);
            notifyError(0, "");
        }
    }

    /**
     * 使用阿里官方的 sdk 进行支付宝支付
     * @param payInfo
     */
    private void payByAlipaySdk(String payInfo){

        // mContext must be an Activity here, since the cast fails for any other Context.
        PayTask alipay = new PayTask((Activity) mContext);
        String result = alipay.pay(payInfo, true);
        AliPayResult payResult = new AliPayResult(result);
        String resultInfo = payResult.getResultInfo();
        String resultStatus = payResult.getResultStatus();
        LogUtil.fi(TAG, "pay result: resultInfo:" + resultInfo + " resultStatus:" + resultStatus);
        // Any status other than the four known codes, including a null one, falls to the final
        // branch and is reported as error 0 with PAY_FAIL.
        if (TextUtils.equals(resultStatus, CODE_SUCCESS)) {
            notifyComplete();
            notifyResult(ThirdPayResult.PAY_SUCCESS);
        }else if(TextUtils.equals(resultStatus, CODE_CANCEL)) {
            notifyError(1, "");
            notifyResult(ThirdPayResult.PAY_CANCEL);
        }else if(TextUtils.equals(resultStatus, CODE_PROCESSING) || TextUtils.equals(resultStatus, CODE_UNKNOW)){
            notifyComplete();
            notifyResult(ThirdPayResult.PAY_UNKNOW);
        } else {
            notifyError(0, "");
            notifyResult(ThirdPayResult.PAY_FAIL);
        }
    }

    /**
     * Unregisters itself on the first broadcast, so each scheme payment reports onComplete at most
     * once; the intent contents are not checked.
     */
    private BroadcastReceiver aliSignBR = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent data) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(aliSignBR);
            notifyComplete();
        }
    };

    /**
     * 回调通知当前支付完成
     */
    private void notifyComplete() {
        // Posting to the main looper keeps mCallBack calls on the UI thread even though
        // payByAlipaySdk runs on the worker thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallBack != null) {
                    mCallBack.onComplete();
                    LogUtil.fi("AliPayMethod", "AliPayMethod notifyComplete");
                }
            }
        });
    }

    /**
     * 回调通知
     * @param errCode
     * @param msg
     */
    private void notifyError(final int errCode, final String msg) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallBack != null) {
                    mCallBack.onError(errCode, msg);
                    LogUtil.fi(TAG, "errCode: " + errCode + ", msg: " + msg);
                }
            }
        });
    }

    @Override
    public int getPayType() {
        return PayConstant.PayTypes.PAY_TYPE_128;
    }

    @Override
    public <T> boolean isAvailable(T t) {
        return true;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public <T> boolean checkParams(T t) {
        // t must be a PrepayInfo; the cast is made before the null check.
        PrepayInfo info = (PrepayInfo) t;
        return info != null && info.zfbParams != null;
    }

}
