/*
 * Filled from one JSON object by parseJson, which CardModelParser calls once per array element,
 * and read through CACasperCardProtocol; UICasperViewWrapperAsyncAction later stores the generated
 * view with setView, so a model carries both server data and UI state.
 */
package com.didi.casper.core.business.model;

import android.view.View;

import com.didi.casper.core.base.protocol.CACasperCardProtocol;

import org.json.JSONObject;

/**
 * 服务端下发的一张卡片。
 */
public class CACasperCardModel implements CACasperCardProtocol {
    private String cardId;
    private String cardUrl;
    private String engineName;
    private String cardTemplate;
    private String contentText;
    private JSONObject cardData;
    private View view;

    /**
     * 读取 id、url、engine、template、content 与 data 字段，缺少的字段为 null。
     */
    public void parseJson(JSONObject json) {
        // optString with a null fallback gives null for a missing key but turns other types into
        // text: "id": 42 becomes "42".
        cardId = json.optString("id", null);
        cardUrl = json.optString("url", null);
        engineName = json.optString("engine", null);
        cardTemplate = json.optString("template", null);
        contentText = json.optString("content", null);
        // optJSONObject gives null when data is absent or not an object.
        cardData = json.optJSONObject("data");
    }

    public String getContentText() {
        return contentText;
    }

    @Override
    public String getCardId() {
        return cardId;
    }

    @Override
    public String getCardUrl() {
        return cardUrl;
    }

    @Override
    public String getEngineName() {
        return engineName;
    }

    @Override
    public String getCardTemplate() {
        return cardTemplate;
    }

    @Override
    public JSONObject getCardData() {
        return cardData;
    }

    @Override
    public void setCardData(JSONObject cardData) {
        this.cardData = cardData;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void setView(View view) {
        this.view = view;
    }
}
