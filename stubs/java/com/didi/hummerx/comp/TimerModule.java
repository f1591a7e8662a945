/*
 * Stand-in for the Hummer engine's built-in Timer module (the engine is not rebuilt here).
 */
package com.didi.hummerx.comp;

public class TimerModule {
}
