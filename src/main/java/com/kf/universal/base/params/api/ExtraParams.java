/*
 * Declares a source of extra string key-value pairs, stored through ExtrasHolder.
 */
package com.kf.universal.base.params.api;

import java.util.HashMap;

public interface ExtraParams {


    HashMap<String, String> getExtras();

}
