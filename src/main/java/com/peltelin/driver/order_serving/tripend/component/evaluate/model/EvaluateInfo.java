/*
 * Gson model grouping the satisfaction block, the detail-entry text and the questionnaire list of
 * one trip. Gson leaves each of them null when its key is missing.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 行程结束页的评价信息。
 */
public class EvaluateInfo {
    @SerializedName("feedback_satisfaction")
    public FeedbackSatisfaction feedbackSatisfaction;

    /**
     * 评价详情入口的文案
     */
    @SerializedName("feedback_change_text")
    public String feedbackChangeText;

    /**
     * 问卷，有问卷时评价区展示问题
     */
    @SerializedName("feedback_questionnaire_list")
    public List<FeedbackQuestionnaire> feedbackQuestionnaireList;
}
