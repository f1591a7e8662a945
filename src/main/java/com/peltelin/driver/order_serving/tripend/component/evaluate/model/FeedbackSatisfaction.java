/*
 * Gson model for the satisfaction block. It is Serializable like ContentEvaluate, the item type of
 * contentEvaluateCollection, so the block and its items serialize together.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 满意度评价：标题、是否已评价（0 未评价，1 已评价）与可选的评价项。
 */
public class FeedbackSatisfaction implements Serializable {
    @SerializedName("title_evaluate")
    public String titleEvaluate;

    @SerializedName("is_replied")
    public int isReplied;

    @SerializedName("content_evaluate_collection")
    public List<ContentEvaluate> contentEvaluateCollection;
}
