/*
 * Stand-in for the React Native engine's container type (the engine is not rebuilt here).
 */
package com.facebook.drn.api;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.interfaces.fabric.ReactSurface;

public interface RNContainer {
    ReactSurface createSurface(Context context, ViewGroup parent, String moduleName, Bundle initialProps, long startTime);

    ReactSurface createSurface(Context context, ViewGroup parent, String moduleName, WritableNativeMap initialProps, long startTime);

    Context getCurrentContext();
}
