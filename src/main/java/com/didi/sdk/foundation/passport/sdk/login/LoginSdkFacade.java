/*
 * Static pass-throughs from the passport layer to the unified login SDK: starting login flows,
 * reading login state, setting session fields such as phone, user name and driver id, and
 * launching phone or password changes. Most methods that take a Context pass it through
 * resolveContext, so a null Context falls back to the passport environment's context.
 * startLoginWithType and initSdk pass theirs on unchanged. The two startLogin overloads log and
 * swallow a SecurityException, while startLoginUnsafe lets it propagate.
 */
package com.didi.sdk.foundation.passport.sdk.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.foundation.passport.PassportServices;
import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.session.LoginSession;
import com.didi.unifylogin.utils.LoginUtils;

public class LoginSdkFacade {

    /**
     * Resolves a null context first. A SecurityException from starting the login activity is
     * logged and swallowed, so the caller gets no sign that nothing opened.
     */
    public static void startLogin(Context context) {
        try {
            Context realContext = resolveContext(context);
            LoginApi.action().startLogin(realContext);
        } catch (SecurityException e) {
            PassportServices.Companion.logger().error("java.lang.SecurityException: Not allowed to " +
                    "start new login activity!");
        }
    }

    /**
     * Same as the one-argument startLogin, with finishAction handed to the SDK untouched.
     */
    public static void startLogin(Context context, int finishAction) {
        try {
            Context realContext = resolveContext(context);
            LoginApi.action().startLogin(realContext, finishAction);
        } catch (SecurityException e) {
            PassportServices.Companion.logger().error("java.lang.SecurityException: Not allowed to " +
                    "start new login activity!");
        }
    }

    /**
     * Calls startLoginDirectly with no try/catch, so unlike startLogin any SecurityException
     * reaches the caller.
     */
    public static void startLoginUnsafe(Context context) {
        Context realContext = resolveContext(context);
        LoginApi.action().startLoginDirectly(realContext);
    }

    public static void exitLogin() {
        LoginSession.getInstance().exitLogin();
    }

    public static int getLoginState() {
        return LoginApi.store().getLoginState();
    }

    public static boolean isLoginSuccess() {
        return LoginApi.store().isLoggedIn();
    }

    /**
     * Any exception from the SDK store is logged at info level together with the phone value and
     * is not rethrown.
     */
    public static void setPhone(String phone) {
        try {
            LoginApi.store().setPhone(phone);
        } catch (Exception e) {
            PassportServices.Companion.logger().info("handleRegisterFromPassenger set phone fail, phone:" + phone);
        }
    }

    public static void setLoginMode(int mode) {
        LoginSession.getInstance().setLoginMode(mode);
    }

    /**
     * Falls back to the passport environment's context when none is given.
     */
    private static Context resolveContext(Context context) {
        if (context != null) return context;

        return PassportServices.Companion.environment().getContext();
    }

    public static void setAccountInfo(String accountInfo) {
        LoginSession.getInstance().setAccountInfo(accountInfo);
    }

    public static void setUserName(String userName) {
        LoginSession.getInstance().setUserName(userName);
    }

    public static void setDriverId(long driverId) {
        LoginSession.getInstance().setDriverId(driverId);
    }

    public static void clearCache() {
        LoginUtils.clearCache();
    }

    public static String getLoginActivityName() {
        return OneLoginActivity.class.getName();
    }

    /**
     * Logs the start, then opens the SDK phone update flow with the resolved context. On success
     * it logs and hands the Activity to callback, which may be null.
     */
    public static void updatePhoneNumber(Context context, final SuccessCallback callback) {
        PassportServices.Companion.logger().info("start update phone number!");
        LoginApi.action().updatePhone(resolveContext(context), new LoginListeners.ModifyPhoneListener() {
            @Override
            public void onSuccess(Activity activity) {
                PassportServices.Companion.logger().info("driver login sdk update phone number success!");
                if (callback != null) {
                    callback.onSuccess(activity);
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Receives the Activity the SDK reports after a successful phone or password change; the
     * failure listeners here call nothing.
     */
    public interface SuccessCallback {
        void onSuccess(Activity activity);
    }

    /**
     * Mirrors updatePhoneNumber for the password flow, with the same null-checked success
     * forwarding.
     */
    public static void updatePassword(Context context, final SuccessCallback callback) {
        PassportServices.Companion.logger().info("start update password!");
        LoginApi.action()
                .updatePassword(
                        resolveContext(context),
                        new LoginListeners.ModifyPasswordListener() {
                            @Override
                            public void onSuccess(Activity activity) {
                                PassportServices.Companion.logger().info("driver login sdk update password success!");
                                if (callback != null) {
                                    callback.onSuccess(activity);
                                }
                            }

                            @Override
                            public void onFailure() {

                            }
                        });
    }

    public static void setUid(String uid) {
        // Null or empty uids are ignored and leave the SDK params as they were; for example,
        // setUid("") changes nothing.
        if (!TextUtils.isEmpty(uid)) {
            LoginApi.params().setUid(uid);
        }
    }

    /**
     * Passes context straight to the SDK, without the null fallback.
     */
    public static void initSdk(Context context) {
        LoginApi.service().init(context);
    }

    public static boolean hasLoginType(int loginType) {
        return LoginApi.store().hasLoginType(loginType);
    }

    public static void addLoginListener(LoginListeners.LoginListener loginListener) {
        LoginApi.service().addLoginListener(loginListener);
    }

    /**
     * Unlike startLogin, this neither resolves a null context nor catches SecurityException.
     */
    public static void startLoginWithType(Context context, int loginType) {
        LoginApi.action().startLoginWithType(context, loginType);
    }

}
