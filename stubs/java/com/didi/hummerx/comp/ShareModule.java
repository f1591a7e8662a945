/*
 * Stand-in for the Hummer engine's built-in Share module (the engine is not rebuilt here).
 */
package com.didi.hummerx.comp;

public class ShareModule {
}
