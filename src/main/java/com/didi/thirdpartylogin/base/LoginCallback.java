/*
 * Receives a login outcome: LoginProvider.notifySuccess calls onResult with token and type, and
 * notifyFailure calls onFailure.
 */
package com.didi.thirdpartylogin.base;

import com.didi.thirdpartylogin.base.result.LoginResult;

public interface LoginCallback {
    void onSuccess(LoginResult result);

    void onFailure(Exception e);

    void onResult(final String token, String loginType);
}
