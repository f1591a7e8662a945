/*
 * Stand-in for the sign-in service's listener types.
 */
package com.didi.unifylogin.listener;

import android.app.Activity;

public class LoginListeners {

    public interface LoginListener {
    }

    public interface ModifyPhoneListener {
        void onSuccess(Activity activity);

        void onFailure();
    }

    public interface ModifyPasswordListener {
        void onSuccess(Activity activity);

        void onFailure();
    }
}
