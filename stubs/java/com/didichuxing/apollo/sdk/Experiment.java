/*
 * Stand-in: the group and params of one toggle of the Apollo data file.
 */
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

class Experiment implements IExperiment {
    private final String group;
    private final JSONObject params;

    Experiment(String group, JSONObject params) {
        this.group = group;
        this.params = params;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T defaultValue) {
        Object value = params.opt(key);
        if (value == null || value == JSONObject.NULL) {
            return defaultValue;
        }
        if (defaultValue == null) {
            return (T) value;
        }
        try {
            String text = String.valueOf(value);
            if (defaultValue instanceof String) {
                return (T) text;
            } else if (defaultValue instanceof Boolean) {
                return (T) Boolean.valueOf(text);
            } else if (defaultValue instanceof Integer) {
                return (T) Integer.valueOf((int) Double.parseDouble(text));
            } else if (defaultValue instanceof Long) {
                return (T) Long.valueOf((long) Double.parseDouble(text));
            } else if (defaultValue instanceof Float) {
                return (T) Float.valueOf(text);
            } else if (defaultValue instanceof Double) {
                return (T) Double.valueOf(text);
            }
            return (T) value;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public String getGroupName() {
        return group;
    }
}
