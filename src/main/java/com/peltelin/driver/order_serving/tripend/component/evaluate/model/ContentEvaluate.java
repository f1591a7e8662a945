/*
 * Gson model for one evaluation item, mapped from snake_case keys. Being Serializable, it can be
 * put into an Intent or Bundle. isChosen is an int because the JSON sends a number.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 一个评价项：评价状态、是否被选中、未选中时的图标与文案、评价说明。
 */
public class ContentEvaluate implements Serializable {
    @SerializedName("state_evaluate")
    public int stateEvaluate;

    @SerializedName("is_chosen")
    public int isChosen;

    @SerializedName("icon_text")
    public String iconText;

    @SerializedName("icon_unchose_url")
    public String iconUnchoseUrl;

    @SerializedName("explain_text")
    public String explainText;
}
