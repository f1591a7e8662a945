/*
 * Parses a JSON string into the given class with a fresh default Gson.
 */
package com.kf.universal.base.utils;

import com.google.gson.Gson;

public class JsonUtil {

    /**
     * Gson 解析，JSON 不合法时抛出 JsonSyntaxException。
     */
    public static <T> T objectFromJson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
