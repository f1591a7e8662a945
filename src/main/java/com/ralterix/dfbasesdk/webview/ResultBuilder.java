package com.ralterix.dfbasesdk.webview;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网页桥调用的结果：{"function": 方法名, "data": {...}}。
 */
public class ResultBuilder {
    private final String function;
    private final JSONObject data = new JSONObject();

    public ResultBuilder(String function) {
        this.function = function;
    }

    public ResultBuilder put(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public JSONObject build() {
        JSONObject result = new JSONObject();
        try {
            result.put("function", function);
            result.put("data", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}
