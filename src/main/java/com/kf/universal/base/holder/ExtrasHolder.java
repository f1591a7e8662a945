/*
 * Keeps one process-wide ExtraParams in a static field: setExtras replaces it, and getExtras
 * returns it, or null until it is set.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.params.api.ExtraParams;

public class ExtrasHolder {

    private static ExtraParams extras;

    public static ExtraParams getExtras() {
        return extras;
    }

    public static void setExtras(ExtraParams extras) {
        ExtrasHolder.extras = extras;
    }


}
