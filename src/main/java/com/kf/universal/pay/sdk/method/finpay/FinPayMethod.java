/*
 * Pays through FinPayTask by copying the fields of PrepayInfo.ddpayModel, plus a token and app id
 * from getPayConfig, into FinPaySDKPayParams. It also adds a device id and a fixed set of extInfo
 * entries. The SDK callback maps success, cancel and failure to the PayMethod callback and to a
 * ThirdPayResult. Errors are posted to the main thread, but success calls onComplete on whatever
 * thread the SDK uses.
 */
package com.kf.universal.pay.sdk.method.finpay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fin.pay.pay.FinPayTask;
import com.fin.pay.pay.model.pay.FinPaySDKPayParams;
import com.kf.universal.base.utils.DeviceUtils;
import com.kf.universal.pay.sdk.method.internal.PayConstant;
import com.kf.universal.pay.sdk.method.internal.PayMethod;
import com.kf.universal.pay.sdk.method.model.DidipayModel;
import com.kf.universal.pay.sdk.method.model.PrepayInfo;
import com.kf.universal.pay.sdk.model.ThirdPayResult;

import java.util.HashMap;
import java.util.Map;

public class FinPayMethod <T extends PrepayInfo> extends PayMethod {

    public FinPayMethod(Context context) {
        super(context);
    }

    @Override
    public void pay(PrepayInfo payModel) {
        DidipayModel ddpayModel = payModel.ddpayModel;
        // Without ddpayModel nothing is sent and no callback fires; checkParams always returns
        // true, so this check is the only one made.
        if (ddpayModel == null) {
            return;
        }
        FinPaySDKPayParams payParams = new FinPaySDKPayParams();
        payParams.token = getPayConfig().token;
        payParams.merchant_id = ddpayModel.merchant_id;
        payParams.prepay_id = ddpayModel.prepayid;
        payParams.out_trade_no = ddpayModel.out_trade_no;
        payParams.sign = ddpayModel.sign;
        payParams.sign_type = ddpayModel.sign_type;
        payParams.timestamp = ddpayModel.timeStamp;
        payParams.noncestr = ddpayModel.nonceStr;
        try {
            // If the device id lookup throws, an empty device_no is sent and the payment still
            // goes ahead.
            payParams.device_no = DeviceUtils.getDeviceId(mContext, "suuid");
        } catch (Exception e) {
            payParams.device_no = "";
            e.printStackTrace();
        }
        // The same extInfo keys and values are sent with every payment.
        Map<String, String> extInfoAry = new HashMap<>();
        extInfoAry.put("utmSource", "pigApp");
        extInfoAry.put("utmMedium", "pigPay");
        extInfoAry.put("utmCampaign", "checkstand");
        extInfoAry.put("utmContent", "addNewCard");
        extInfoAry.put("channelId", "YOUR_CHANNEL_ID");
        payParams.extInfo = extInfoAry;

        FinPayTask.getInstance().pay(mContext, payParams, getPayConfig().appId, new FinPayTask.CallBack() {

            @Override
            public void onSuccess() {
                // Unlike notifyError, this calls onComplete directly instead of posting to the
                // main looper.
                if (mCallBack != null) {
                    mCallBack.onComplete();
                }
                notifyResult(ThirdPayResult.PAY_SUCCESS);
            }

            @Override
            public void onCancel() {
                // Cancel uses error code 1 and failure uses 0, the same codes AliPayMethod uses.
                notifyError(1, "");
                notifyResult(ThirdPayResult.PAY_CANCEL);
            }

            @Override
            public void onFail() {
                notifyError(0, "");
                notifyResult(ThirdPayResult.PAY_FAIL);
            }
        });
    }

    /**
     * 通知支付服务错误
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
                }
            }
        });
    }

    @Override
    public int getPayType() {
        return PayConstant.PayTypes.PAY_TYPE_182;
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
        return true;
    }
}
