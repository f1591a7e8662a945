/*
 * Stand-in for the Hummer engine's built-in Broadcast module (the engine is not rebuilt here).
 */
package com.didi.hummerx.comp;

public class BroadcastModule {
}
