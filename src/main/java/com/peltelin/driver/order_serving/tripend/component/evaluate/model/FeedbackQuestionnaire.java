/*
 * Gson model for one questionnaire question and the answers offered for it, mapped from snake_case
 * keys.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 问卷中的一个问题，questionAnswerStatus 为 1 表示已回答。
 */
public class FeedbackQuestionnaire {
    @SerializedName("question_id")
    public String questionId;

    @SerializedName("question_body")
    public String questionBody;

    @SerializedName("question_stage")
    public int questionStage;

    @SerializedName("question_answer_status")
    public int questionAnswerStatus;

    /**
     * Null when answer_list is missing and empty when it is an empty array, so callers need to
     * handle both cases.
     */
    @SerializedName("answer_list")
    public List<Answer> answerList;

    /**
     * 一个答案，answerIsChosen 为 1 表示被选中。
     */
    public static class Answer {
        @SerializedName("answer_state")
        public int answerState;

        @SerializedName("answer_text")
        public String answerText;

        @SerializedName("answer_is_chosen")
        public int answerIsChosen;
    }
}
