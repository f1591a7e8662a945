/*
 * Stand-in for the toggle service's toggle type under its second name (see Apollo):
 * twohundredfiftyapzckkszw() is allow, twohundredfiftyoksumrao() the experiment.
 */
package com.didichuxing.apollo.sdk;

public interface twohundredfiftyfrlhw {
    boolean twohundredfiftyapzckkszw();

    IExperiment twohundredfiftyoksumrao();
}
