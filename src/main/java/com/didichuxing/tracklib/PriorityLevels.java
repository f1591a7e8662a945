package com.didichuxing.tracklib;

/**
 * Three integer priority constants declared out of numeric order: low 1, high 2, critical 3.
 */
public interface PriorityLevels {

    int high = 2;
    int low = 1;
    int critical = 3;
}
