/*
 * Checks LoginSdkFacade's entry points into the login SDK. It covers which start methods fall back
 * to the application context on null, and which catch a SecurityException from startActivity and
 * log it under the Passport tag. It also covers how the uid reaches IMConfigStore, and that update
 * callbacks run only after the SDK listener reports success. The test reaches into
 * LoginApi.action() to fire the listeners the facade registers there.
 */
package com.didi.sdk.foundation.passport.sdk.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.didi.sdk.foundation.passport.store.IMConfigStore;
import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.entrance.OneLoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoginSdkFacadeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A context whose startActivity always throws, used to tell which start methods catch the
     * exception and which let it escape.
     */
    private final Context refusing = new ContextWrapper(app) {
        @Override
        public void startActivity(Intent intent) {
            throw new SecurityException("refused");
        }
    };

    @Test
    public void startLoginFallsBackToPassportContext() {
        // All three calls pass null and still start OneLoginActivity on the application, so each
        // one replaces a null context itself.
        LoginSdkFacade.startLogin(null);
        LoginSdkFacade.startLogin(null, 1);
        LoginSdkFacade.startLoginUnsafe(null);
        // Started intents come off the queue in order, one for each call above.
        for (int i = 0; i < 3; i++) {
            assertEquals(OneLoginActivity.class.getName(),
                    shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(OneLoginActivity.class.getName(), LoginSdkFacade.getLoginActivityName());
        assertFalse(LoginSdkFacade.isLoginSuccess());
        // No login happens in this test, so the facade reports no success and a state of 0.
        assertEquals(0, LoginSdkFacade.getLoginState());
    }

    @Test
    public void securityExceptionLoggedOnlyWhereCaught() {
        LoginSdkFacade.startLogin(refusing);
        LoginSdkFacade.startLogin(refusing, 2);
        // Only startLogin and its overload with an extra argument catch the exception, and each
        // logs one message containing SecurityException.
        assertEquals(2, ShadowLog.getLogsForTag("Passport").stream()
                .filter(l -> l.msg.contains("SecurityException")).count());
        try {
            LoginSdkFacade.startLoginUnsafe(refusing);
            throw new AssertionError("expected SecurityException");
        } catch (SecurityException expected) {
            // not caught by the facade
        }
        try {
            // startLoginWithType has no null fallback, so the NullPointerException reaches the
            // caller.
            LoginSdkFacade.startLoginWithType(null, 1);
            throw new AssertionError("null context is not resolved");
        } catch (NullPointerException expected) {
            // passed on as is
        }
    }

    @Test
    public void uidIgnoresEmptyAndReachesLoginStore() {
        LoginSdkFacade.setUid("42");
        // An empty uid is ignored and leaves the earlier value in the store.
        LoginSdkFacade.setUid("");
        assertEquals("42", IMConfigStore.getInstance(app).getLoginDriverId());
    }

    @Test
    public void updateCallbacksRunOnlyOnSuccess() {
        List<Activity> done = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // A null context is accepted here. The callback is held until the SDK listener reports.
        LoginSdkFacade.updatePhoneNumber(null, done::add);
        // Failure does not invoke the callback.
        LoginApi.action().modifyPhoneListener.onFailure();
        assertTrue(done.isEmpty());
        LoginApi.action().modifyPhoneListener.onSuccess(activity);
        // After the phone update, each success adds the activity to done, which gives two entries
        // once the password success fires.
        LoginSdkFacade.updatePassword(app, done::add);
        LoginApi.action().modifyPasswordListener.onFailure();
        LoginApi.action().modifyPasswordListener.onSuccess(activity);
        assertEquals(2, done.size());
        // With a null callback, success is still handled and logs the confirmation message instead
        // of failing.
        LoginSdkFacade.updatePassword(app, null);
        LoginApi.action().modifyPasswordListener.onSuccess(activity);
        assertTrue(ShadowLog.getLogsForTag("Passport").stream()
                .anyMatch(l -> l.msg.equals("driver login sdk update password success!")));
    }
}
