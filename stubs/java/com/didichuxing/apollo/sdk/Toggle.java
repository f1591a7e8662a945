/*
 * Stand-in: one toggle of the Apollo data file.
 */
package com.didichuxing.apollo.sdk;

class Toggle implements IToggle {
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
}
