/*
 * Stand-in for the unified sign-in service: nobody is logged in. Start-login calls start
 * OneLoginActivity; values and listeners handed in are kept and nothing else happens with them.
 */
package com.didi.unifylogin.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.listener.LoginListeners;

import java.util.ArrayList;
import java.util.List;

public class LoginApi {
    private static final Action ACTION = new Action();
    private static final Store STORE = new Store();
    private static final Params PARAMS = new Params();
    private static final Service SERVICE = new Service();

    public static Action action() {
        return ACTION;
    }

    public static Store store() {
        return STORE;
    }

    public static Params params() {
        return PARAMS;
    }

    public static Service service() {
        return SERVICE;
    }

    public static class Action {
        public LoginListeners.ModifyPhoneListener modifyPhoneListener;
        public LoginListeners.ModifyPasswordListener modifyPasswordListener;

        public void startLogin(Context context) {
            start(context);
        }

        public void startLogin(Context context, int finishAction) {
            start(context);
        }

        public void startLoginDirectly(Context context) {
            start(context);
        }

        public void startLoginWithType(Context context, int loginType) {
            start(context);
        }

        public void updatePhone(Context context, LoginListeners.ModifyPhoneListener listener) {
            modifyPhoneListener = listener;
            start(context);
        }

        public void updatePassword(Context context, LoginListeners.ModifyPasswordListener listener) {
            modifyPasswordListener = listener;
            start(context);
        }

        private static void start(Context context) {
            Intent intent = new Intent(context, OneLoginActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    public static class Store {
        private String phone;

        public int getLoginState() {
            return 0;
        }

        public boolean isLoggedIn() {
            return false;
        }

        public boolean hasLoginType(int loginType) {
            return false;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUid() {
            return PARAMS.uid;
        }
    }

    public static class Params {
        private String uid;

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    public static class Service {
        public final List<LoginListeners.LoginListener> loginListeners = new ArrayList<>();

        public void init(Context context) {
        }

        public void addLoginListener(LoginListeners.LoginListener listener) {
            loginListeners.add(listener);
        }
    }
}
