/*
 * Stand-in for the React Native engine's native map type (the engine is not rebuilt here).
 */
package com.facebook.react.bridge;

/**
 * Empty in this stub, unlike React Native's WritableNativeMap, which has setters such as putString
 * and putInt.
 */
public class WritableNativeMap {
}
