package com.didi.common.navigation.twohundredfiftyeklousha.twohundredfiftyeklousha;

/**
 * Carries a single boolean outcome back to the caller.
 */
public interface NavBooleanCallback {
    void onResult(boolean result);
}
