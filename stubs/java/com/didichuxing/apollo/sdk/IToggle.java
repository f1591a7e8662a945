/*
 * Stand-in for the toggle service's toggle type (see Apollo).
 */
package com.didichuxing.apollo.sdk;

public interface IToggle {
    boolean allow();

    IExperiment getExperiment();
}
