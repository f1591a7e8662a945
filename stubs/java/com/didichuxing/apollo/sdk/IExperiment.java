/*
 * Stand-in for the toggle service's experiment type (see Apollo): getParam gives a param
 * converted to the default's type, or the default; getGroupName gives the group name.
 */
package com.didichuxing.apollo.sdk;

public interface IExperiment {
    <T> T getParam(String key, T defaultValue);

    String getGroupName();
}
