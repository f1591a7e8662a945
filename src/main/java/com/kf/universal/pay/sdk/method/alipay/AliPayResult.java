/*
 * Splits the payment SDK result string on semicolons and keeps the resultStatus and result values;
 * memo and other parts are skipped. A null or empty string leaves both getters returning null.
 */
package com.kf.universal.pay.sdk.method.alipay;

import android.text.TextUtils;

/**
 * 支付宝 SDK 返回的结果串：resultStatus={…};result={…};memo={…}
 */
public class AliPayResult {
    private String resultStatus;
    private String resultInfo;

    public AliPayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus must be tested first, because it also starts with result and would
            // otherwise land in resultInfo.
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part);
            } else if (part.startsWith("result")) {
                resultInfo = valueOf(part);
            }
        }
    }

    /**
     * Takes the text between the first ={ and the last }: result={abc} gives abc, and a part
     * missing either marker gives empty text.
     */
    private static String valueOf(String part) {
        int start = part.indexOf("={");
        int end = part.lastIndexOf("}");
        return start < 0 || end < start ? "" : part.substring(start + 2, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultInfo() {
        return resultInfo;
    }
}
