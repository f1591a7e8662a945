/*
 * Stand-in for the Hummer engine's built-in Toast module (the engine is not rebuilt here).
 */
package com.didi.hummerx.comp;

public class ToastModule {
}
