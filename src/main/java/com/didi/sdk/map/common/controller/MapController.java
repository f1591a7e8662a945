/*
 * This interface is the contract for a map controller. It covers lifecycle callbacks, camera
 * moves, scene and model updates, typed lookup of Bubble managers per scene, event dispatch and
 * receipt, and toggling map interactivity. Callers get the implementation from elsewhere.
 */
package com.didi.sdk.map.common.controller;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Padding;
import com.didi.sdk.map.common.MapEvent;
import com.didi.sdk.map.common.base.bubble.Bubble;
import com.didi.sdk.map.common.base.model.MapModel;

public interface MapController {

    void onStart();

    void onStop();

    void onDestroy();

    void moveCamera(LatLng center, Padding padding, boolean withAnimation,
                    boolean keepLevel, boolean isClearAllPadding);

    void setScene(String scene);

    void setMapModel(MapModel mapModel);

    /**
     * 获取气泡管理器，每一种泡子都是Bubble的子类，请根据类名按需取用。
     */
    <T extends Bubble> T getBubble(Class<T> bubbleClazz, String sceneType);

    void dispatchMapEvent(MapEvent event);

    boolean isMapInteractive();

    void setMapInteractive(boolean isMapInteractive);

    void onMapEvent(MapEvent event);
}
