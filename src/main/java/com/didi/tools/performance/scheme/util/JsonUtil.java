/*
 * Serializes any object to JSON with a new default Gson on each call.
 */
package com.didi.tools.performance.scheme.util;

import com.google.gson.Gson;

public class JsonUtil {

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
