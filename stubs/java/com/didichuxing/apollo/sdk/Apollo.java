/*
 * Stand-in for the remote toggle/experiment service (Apollo). Toggles and their params are read
 * from a JSON data file named by the setting apollo.data (default stubs/apollo.json):
 * {"toggle_name": {"allow": true, "group": "name", "params": {"key": value}}}.
 * An unknown toggle is off and every param read gives the caller's default.
 */
package com.didichuxing.apollo.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Apollo {
    private static final List<Runnable> LOAD_LISTENERS = new CopyOnWriteArrayList<>();
    private static JSONObject data;

    public static IToggle getToggle(String name) {
        return toggle(name, false);
    }

    /**
     * An unknown toggle answers the given default.
     */
    public static IToggle getToggle(String name, boolean defaultAllow) {
        return toggle(name, defaultAllow);
    }

    /**
     * Loads the data first if it is not loaded yet, as the service does by itself; the listener
     * runs once the data is there, and again after every later load.
     */
    public static void addOnLoadListener(Runnable listener) {
        LOAD_LISTENERS.add(listener);
        if (data == null) {
            reload();
        } else {
            listener.run();
        }
    }

    /**
     * Reads the data file again, as a fresh answer from the service would, and tells the
     * listeners.
     */
    public static void reload() {
        String path = System.getProperty("apollo.data", "stubs/apollo.json");
        try {
            data = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            data = new JSONObject();
        }
        for (Runnable listener : LOAD_LISTENERS) {
            listener.run();
        }
    }

    static Toggle toggle(String name, boolean defaultAllow) {
        if (data == null) {
            reload();
        }
        JSONObject json = data.optJSONObject(name);
        if (json == null) {
            return new Toggle(defaultAllow, new Experiment("", new JSONObject()));
        }
        JSONObject params = json.optJSONObject("params");
        return new Toggle(json.optBoolean("allow"),
                new Experiment(json.optString("group"), params == null ? new JSONObject() : params));
    }
}
