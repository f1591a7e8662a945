/*
 * Registers the app's parameter sources into the static holders. registerProvider does not store
 * the given provider directly but wraps it, so the stored provider puts a "token" entry into the
 * map and then merges the provider's own params over it. registerExtras stores the extras
 * unchanged. The single instance comes from InstanceRegistry, which calls the private constructor
 * reflectively.
 */
package com.kf.universal.base.params;

import android.content.Context;

import com.kf.universal.base.holder.ExtrasHolder;
import com.kf.universal.base.holder.ParamsHolder;
import com.kf.universal.base.params.api.ExtraParams;
import com.kf.universal.base.params.api.ParamsProvider;
import com.kf.universal.base.singleton.InstanceRegistry;

import java.util.HashMap;

public class ParamsManager {

    private ParamsManager() {
    }

    public static ParamsManager getInstance() {
        return InstanceRegistry.getInstance(ParamsManager.class);
    }

    /**
     * Each call replaces the stored wrapper; passing null still stores a wrapper, whose getParams
     * then returns only {"token": ""}.
     */
    public void registerProvider(ParamsProvider provider) {
        ParamsHolder.setProvider(new ParamsProvider() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> map = new HashMap<>();

                // Put first so that a "token" key returned by the provider's own getParams
                // overrides this one through putAll.
                map.put("token", getToken(context));//token

                HashMap<String, Object> params = null;

                if (provider != null) {
                    params = provider.getParams(context);
                }

                if (params != null) {
                    map.putAll(params);
                }

                return map;
            }

            @Override
            public String getToken(Context context) {
                // With no provider the token is the empty string rather than null.
                return provider == null ? "" : provider.getToken(context);
            }
        });
    }

    public void registerExtras(ExtraParams extras) {
        ExtrasHolder.setExtras(extras);
    }

}
