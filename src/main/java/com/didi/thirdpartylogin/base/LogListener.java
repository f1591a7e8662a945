/*
 * Receives each non-empty log line that LoginManager.log forwards.
 */
package com.didi.thirdpartylogin.base;

public interface LogListener {
    void onLog(String log);
}
