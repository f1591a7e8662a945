/*
 * Abstract base for one-key login providers; it only passes the app key up to LoginProvider.
 */
package com.didi.thirdpartylogin.base.onekey;

import com.didi.thirdpartylogin.base.LoginProvider;

/**
 * 一键登录（本机号码）的提供者。
 */
public abstract class OneKeyProvider extends LoginProvider {

    public OneKeyProvider(String appKey) {
        super(appKey);
    }
}
