/*
 * Declares a source of a per-context token and request parameters, wrapped by ParamsManager.
 */
package com.kf.universal.base.params.api;

import android.content.Context;

import java.util.HashMap;

public interface ParamsProvider {

    String getToken(Context context);


    HashMap<String, Object> getParams(Context context);

}
