/*
 * Stand-in for the React Native engine's host type (the engine is not rebuilt here).
 */
package com.facebook.react;

/**
 * Has no members in this stub, unlike React Native's ReactHost, which declares methods such as
 * start.
 */
public interface ReactHost {
}
