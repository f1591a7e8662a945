/*
 * Stand-in for the toggle service's experiment type (see Apollo). Both names read the same
 * params: getParam and twohundredfiftyeklousha give a param converted to the default's type, or
 * the default; twohundredfiftyapzckkszw gives the group name.
 */
package com.didichuxing.apollo.sdk;

public interface IExperiment {
    <T> T getParam(String key, T defaultValue);

    <T> T twohundredfiftyeklousha(String key, T defaultValue);

    String twohundredfiftyapzckkszw();
}
