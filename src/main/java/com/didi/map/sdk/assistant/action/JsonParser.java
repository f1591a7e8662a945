/*
 * Deserializes a JSON string into the given class, using a new Gson instance on each call.
 */
package com.didi.map.sdk.assistant.action;

import com.google.gson.Gson;

/**
 * Json解析器
 */
public class JsonParser {
    public static <T> T parse(String content, Class<T> classOf) {
        return new Gson().fromJson(content, classOf);
    }
}
