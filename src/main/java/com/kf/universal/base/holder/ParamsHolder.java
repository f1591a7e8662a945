/*
 * Keeps one process-wide ParamsProvider in a static field; ParamsManager.registerProvider stores a
 * wrapper here, and getProvider returns null until then.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.params.api.ParamsProvider;

public class ParamsHolder {

    private static ParamsProvider provider;

    public static ParamsProvider getProvider() {
        return provider;
    }

    public static void setProvider(ParamsProvider provider) {
        ParamsHolder.provider = provider;
    }


}
