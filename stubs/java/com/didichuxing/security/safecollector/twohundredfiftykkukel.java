/*
 * Stand-in for the app-info collector's package-name query: answers the context's package name.
 */
package com.didichuxing.security.safecollector;

import android.content.Context;

public class twohundredfiftykkukel {

    public static String twohundredfiftysskrwwm(Context context) {
        return context.getPackageName();
    }
}
