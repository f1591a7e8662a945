package com.unionpay.tsmservice.mi.request;

/**
 * 实名认证请求参数，merchantId 与 userName 必填。
 */
public class RealNameAuthenticationRequestParams extends RequestParams {
    public String userName;
    public String merchantId;
    public String walletPhoneNo;
    public String simNum;
    public String simNo;
    public String simNo2;
    public String rootFlag;
    public String sessionId;
    public String scene;
    public String userRealName;
    public String userIdCard;

    public String getUserName() {
        return userName;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getWalletPhoneNo() {
        return walletPhoneNo;
    }

    public String getSimNum() {
        return simNum;
    }

    public String getSimNo() {
        return simNo;
    }

    public String getSimNo2() {
        return simNo2;
    }

    public String getRootFlag() {
        return rootFlag;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getScene() {
        return scene;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public String getUserIdCard() {
        return userIdCard;
    }
}
