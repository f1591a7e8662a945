/*
 * Stand-in for the toggle service's entry point under its second name (see Apollo).
 */
package com.didichuxing.apollo.sdk;

public class twohundredfiftyeklousha_2 {

    public static twohundredfiftyfrlhw twohundredfiftyeklousha(String name) {
        return Apollo.toggle(name, false);
    }

    /**
     * An unknown toggle answers the given default.
     */
    public static twohundredfiftyfrlhw twohundredfiftyeklousha(String name, boolean defaultAllow) {
        return Apollo.toggle(name, defaultAllow);
    }
}
