/*
 * Stand-in for the in-house router's request (the router is not rebuilt here): it carries the
 * string extras it is given.
 */
package com.didi.drouter.router;

import java.util.HashMap;
import java.util.Map;

public class Request {
    private final Map<String, String> extras;

    public Request(Map<String, String> extras) {
        this.extras = new HashMap<>(extras);
    }

    public String getString(String key) {
        return extras.get(key);
    }
}
