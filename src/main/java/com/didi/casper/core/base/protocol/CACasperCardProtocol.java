/*
 * Implemented by CACasperCardModel; the render manager picks engines by getEngineName and treats a
 * card as invalid when getView is null or not attached to a window.
 */
package com.didi.casper.core.base.protocol;

import android.view.View;

import org.json.JSONObject;

/**
 * 一张卡片：id、地址、渲染引擎名、模板、数据与渲染出的 view。
 */
public interface CACasperCardProtocol {
    String getCardId();

    String getCardUrl();

    /**
     * 渲染这张卡片的引擎名
     */
    String getEngineName();

    /**
     * 卡片模板，为空时由扩展渲染生成 view
     */
    String getCardTemplate();

    JSONObject getCardData();

    void setCardData(JSONObject cardData);

    View getView();

    void setView(View view);
}
