/*
 * Stand-in: one toggle of the Apollo data file, under both of its names.
 */
package com.didichuxing.apollo.sdk;

class Toggle implements IToggle, twohundredfiftyfrlhw {
    private final boolean allow;
    private final Experiment experiment;

    Toggle(boolean allow, Experiment experiment) {
        this.allow = allow;
        this.experiment = experiment;
    }

    @Override
    public boolean allow() {
        return allow;
    }

    @Override
    public IExperiment getExperiment() {
        return experiment;
    }

    @Override
    public boolean twohundredfiftyapzckkszw() {
        return allow;
    }

    @Override
    public IExperiment twohundredfiftyoksumrao() {
        return experiment;
    }
}
