/*
 * Stand-in for the Hummer engine's built-in Device module (the engine is not rebuilt here).
 */
package com.didi.hummerx.comp;

public class DeviceModule {
}
