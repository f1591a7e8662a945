/*
 * Base class for one login method: subclasses give a name and type, start login through login, and
 * report through notifySuccess or notifyFailure. Both notify methods reach a callback only if a
 * subclass has stored one in the protected callback field, which starts as null.
 */
package com.didi.thirdpartylogin.base;

import android.app.Activity;
import android.content.Intent;

public abstract class LoginProvider {

    protected LoginCallback callback = null;

    protected String appKey = null;
    protected String prefetchNumber;
    protected int state;

    public LoginProvider(String appKey) {
        this.appKey = appKey;
    }

    public abstract String getProviderName();

    public abstract String getLoginType();

    /**
     * Defaults to true; LoginManager uses this in findProvider, hasAvailableProvider and
     * removeUnavailableProviders.
     */
    public boolean isAvailable() {
        return true;
    }

    public boolean isPrefetchRequired() {
        return false;
    }

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void login(Activity activity, LoginCallback callback);

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    protected void notifySuccess(final String token, final String loginType) {
        log(getProviderName() + "获取成功");
        if (callback != null) {
            callback.onResult(token, loginType);
            // Clearing the callback after delivery means only the first success or failure reaches
            // it; later notify calls only log.
            callback = null;
        }
    }

    protected void notifyFailure(Exception e) {
        log(getProviderName() + "获取失败" + (e == null ? "" : e.toString()));
        if (callback != null) {
            callback.onFailure(e);
            callback = null;
        }
    }

    protected void log(String log) {
        LoginManager.log(log);
    }
}
