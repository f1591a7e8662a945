/*
 * Stand-in for the React Native engine's surface type (the engine is not rebuilt here).
 */
package com.facebook.react.interfaces.fabric;

/**
 * Has no members in this stub, unlike React Native's ReactSurface, which declares start, stop and
 * getView.
 */
public interface ReactSurface {
}
