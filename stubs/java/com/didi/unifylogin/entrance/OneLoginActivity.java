/*
 * Stand-in for the sign-in service's login screen: an empty activity.
 */
package com.didi.unifylogin.entrance;

import android.app.Activity;

public class OneLoginActivity extends Activity {
}
