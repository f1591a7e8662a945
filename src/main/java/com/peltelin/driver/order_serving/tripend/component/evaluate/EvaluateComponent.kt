/*
 * Shows an end-of-trip rating panel. It renders either one feedback question at a time or a set of
 * satisfaction options, and opens dialogs where the driver answers or rates. The constructors
 * inflate the layout and cache its child views. The host must then call initGlobalData before any
 * click, because the click handlers dereference the activity and order id with !!. Question
 * answers are submitted directly from here, while ratings are submitted through dialogs whose
 * commit callback calls refreshEvaluateData. That call refetches the trip detail and re-renders
 * the shared title and content container.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.didi.sdk.business.api.LoadingDialogManager
import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.business.view.DialogFragmentManager
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.FastClickUtil
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.ReviewDetailToast
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackQuestionnaire
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.QuestionAnswerSubmitter
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateContentView
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.EvaluateDialogFragment
import com.peltelin.driver.order_serving.tripend.component.evaluate.view.FeedbackSatisfactionDialogFragment
import com.peltelin.driver.order_serving.tripend.request.TripDetailRequest

/**
 * 评价组件
 */
class EvaluateComponent : ConstraintLayout {

    /**
     * Hosts the dialog fragments and the loading dialog. It stays null until initGlobalData runs,
     * so a click before that throws on the !! dereference.
     */
    private var mActivity: FragmentActivity? = null

    /**
     * 详情入口view
     */
    private lateinit var mDetailEntrance: KfTextView

    /**
     * 订单id
     */
    private var mOid: String? = null

    /**
     * 行程id
     */
    private var mTravelId: String? = null

    /**
     * Becomes two flags in the trip-detail request. For example, scene 3 sends true and true, and
     * scene 1 sends false and false.
     */
    private var mScene = 0

    /**
     * 评价标题
     */
    private lateinit var mTvEvaluateTitle: KfTextView

    /**
     * 评价内容
     */
    private lateinit var mContentContainer: LinearLayout

    /**
     * Latest satisfaction data. It is set by refreshEvaluateDetailEntrance and by
     * refreshEvaluateData when a questionnaire exists. The entrance click listener reads it at
     * click time, so a later refetch changes what a click opens.
     */
    private var feedbackSatisfaction: FeedbackSatisfaction? = null

    /**
     * Inflating with attachToRoot true returns this component itself, so the lookups below search
     * its own children.
     */
    private lateinit var mRootView: View

    constructor(context: Context) : super(context) {
        initGlobalView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initGlobalView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initGlobalView()
    }

    /**
     * Runs in every constructor, so the lateinit views are assigned before any refresh method
     * touches them.
     */
    private fun initGlobalView() {
        mRootView = LayoutInflater.from(context).inflate(R.layout.hh_main_view_component_evaluate, this, true)
        mTvEvaluateTitle = mRootView.findViewById(R.id.component_tv_evaluate_title)
        mContentContainer = mRootView.findViewById(R.id.component_container_evaluate_content)
        mDetailEntrance = mRootView.findViewById(R.id.component_tv_toDetail)
    }

    /**
     * Only stores values and renders nothing; the refresh and request code reads them later.
     */
    fun initGlobalData(activity: FragmentActivity?, oid: String?, scene: Int, travelId: String) {
        mActivity = activity
        mOid = oid
        mTravelId = travelId
        mScene = scene
    }

    /**
     * Renders the question at index. It shows only answers whose answerIsChosen equals the
     * question's answer status, so an answered question (status 1) shows only its chosen answer.
     * An index past the end returns silently, which also ends the recursion below.
     */
    fun refreshQuestionEvaluateView(isAutoRun: Boolean, questionnaireList: List<FeedbackQuestionnaire>, index: Int) {
        if (index >= questionnaireList.size) {
            return
        }
        val question = questionnaireList[index]
        mTvEvaluateTitle.text = question.questionBody
        val questionAnswerStatus = question.questionAnswerStatus
        // The title and container are shared by every question, so each render replaces the
        // previous one.
        if (mContentContainer.childCount > 0) {
            mContentContainer.removeAllViews()
        }
        for (answer in question.answerList) {
            // A null answer stops the whole loop, and the answers after it are not rendered.
            if (answer == null) {
                return
            }
            if (questionAnswerStatus != answer.answerIsChosen) {
                continue
            }
            val evaluateContentLayout = EvaluateContentView(mContentContainer.context)
            // A width of 0 with weight 1 makes the LinearLayout give each option an equal share of
            // the space.
            val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.weight = 1f
            evaluateContentLayout.layoutParams = layoutParams
            evaluateContentLayout.setOid(mOid)
            evaluateContentLayout.bindAnswer(questionAnswerStatus, answer.answerState, answer.answerText, question.questionId)
            evaluateContentLayout.setExplainText(answer.answerText)
            if (questionAnswerStatus == 1) { //题目已回答
                evaluateContentLayout.isEnabled = false
                mContentContainer.addView(evaluateContentLayout)
                // The recursive call clears the container and retitles it, so auto-run skips past
                // answered questions. With [answered, unanswered], index 0 adds its chosen answer
                // and index 1 then replaces it with the unanswered options.
                if (isAutoRun) {
                    refreshQuestionEvaluateView(isAutoRun, questionnaireList, index + 1)
                }
                continue
            } else {
                evaluateContentLayout.isEnabled = true
                evaluateContentLayout.setOnClickListener {
                    if (FastClickUtil.isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                    val submitter = QuestionAnswerSubmitter()
                    // On success, the in-memory model is marked answered and then re-rendered. The
                    // index+1 render clears the first one, so the next question shows. If index+1
                    // is past the end, it returns early and the answered question stays visible.
                    submitter.submitAnswer(mOid!!, question.questionId, question.questionBody, question.questionStage, answer.answerState, answer.answerText, object : NetRequestCallback<BaseNetResponse> {
                        override fun onReceiveResponse(s: String?, baseNetResponse: BaseNetResponse?) {
                            answer.answerIsChosen = 1
                            question.questionAnswerStatus = 1
                            refreshQuestionEvaluateView(false, questionnaireList, index)
                            refreshQuestionEvaluateView(false, questionnaireList, index + 1)
                        }

                        override fun onReceiveError(s: String?, baseNetResponse: BaseNetResponse?) {
                            // On failure the model is untouched, so the option stays enabled and
                            // can be tapped again.
                            ToastManager.getInstance().showToast("fail to upload feedback question data")
                        }
                    })
                }
            }
            mContentContainer.addView(evaluateContentLayout)
        }
    }

    /**
     * The entrance shows only when the change text is non-empty and satisfaction data exists.
     */
    fun refreshEvaluateDetailEntrance(evaluateInfo: EvaluateInfo) {
        feedbackSatisfaction = evaluateInfo.feedbackSatisfaction
        if (StringUtils.isEmpty(evaluateInfo.feedbackChangeText) || feedbackSatisfaction == null) {
            mDetailEntrance.visibility = GONE
        } else {
            mDetailEntrance.visibility = VISIBLE
            mDetailEntrance.text = evaluateInfo.feedbackChangeText
            mDetailEntrance.setOnClickListener {
                if (FastClickUtil.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                // This check reads the field, not the value present when the listener was set, so
                // an empty title at click time makes the click do nothing.
                if (StringUtils.isEmpty(feedbackSatisfaction?.titleEvaluate)) {
                    return@setOnClickListener
                }
                // If isReplied is 0, the questionnaire dialog opens, and its commit triggers a
                // refetch.
                if (feedbackSatisfaction != null && feedbackSatisfaction!!.isReplied == 0) { //未评价
                    val fragment = FeedbackSatisfactionDialogFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("data_feedbackSatisfaction", feedbackSatisfaction)
                    bundle.putString("order_id", mOid)
                    fragment.arguments = bundle
                    fragment.setSubmitCommitListener(object : SubCommitListener {
                        override fun onSubmitCommit() {
                            refreshEvaluateData()
                        }
                    })
                    DialogFragmentManager.getInstance().show(mActivity!!.supportFragmentManager, fragment, 0)
                } else if (feedbackSatisfaction != null && feedbackSatisfaction!!.isReplied == 1) { //已评价
                    // Starts from the first element, which throws if the collection is empty. It
                    // then takes the first option whose isChosen equals isReplied (1), falling
                    // back to the first option.
                    var contentEvaluate: ContentEvaluate = feedbackSatisfaction!!.contentEvaluateCollection[0]
                    for (evaluateBean in feedbackSatisfaction!!.contentEvaluateCollection) {
                        if (evaluateBean.isChosen == feedbackSatisfaction!!.isReplied) {
                            contentEvaluate = evaluateBean
                            break
                        }
                    }
                    showEvaluateDialog(feedbackSatisfaction!!.isReplied, contentEvaluate)
                }
            }
        }
    }

    /**
     * Renders the options whose isChosen matches isReplied. Unreplied options are clickable and
     * open the rating dialog. A replied option is coloured by its state, and the detail entrance
     * becomes its way into the dialog.
     */
    fun refreshEvaluateView(feedbackSatisfaction: FeedbackSatisfaction) {
        mTvEvaluateTitle.text = feedbackSatisfaction.titleEvaluate
        if (mContentContainer.childCount > 0) {
            mContentContainer.removeAllViews()
        }
        for (evaluate in feedbackSatisfaction.contentEvaluateCollection) {
            if (evaluate == null || evaluate.isChosen != feedbackSatisfaction.isReplied) {
                continue
            }
            val evaluateContentLayout = EvaluateContentView(mContentContainer.context)
            val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.weight = 1f
            evaluateContentLayout.layoutParams = layoutParams
            evaluateContentLayout.bindState(evaluate.stateEvaluate, evaluate.iconUnchoseUrl)
            if (feedbackSatisfaction.isReplied == 0) {  //未评价
                evaluateContentLayout.setExplainText(evaluate.iconText)
                evaluateContentLayout.setTextColorRes(R.color.color_333333)
                evaluateContentLayout.setOnClickListener {
                    if (FastClickUtil.isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                    showEvaluateDialog(feedbackSatisfaction.isReplied, evaluate)
                    // Tracking runs after the dialog is requested, once per accepted click.
                    EvaluateStateTracker.trackState(evaluate.stateEvaluate)
                }
                // The entrance visibility is set on every loop pass, so the last matching option
                // decides it.
                mDetailEntrance.visibility = GONE
            } else { //已评价
                evaluateContentLayout.setExplainText(evaluate.explainText)
                // State 3 gets one colour, and every other replied state gets the other.
                if (evaluate.stateEvaluate == 3) {
                    evaluateContentLayout.setTextColorRes(R.color.color_FA6528)
                } else {
                    evaluateContentLayout.setTextColorRes(R.color.color_FE2D21)
                }
                mDetailEntrance.setText(R.string.hh_main_review_evaluate_detail)
                // This listener is replaced on each pass, so with several matching options the
                // entrance opens the last one.
                mDetailEntrance.setOnClickListener {
                    if (FastClickUtil.isFastDoubleClick()) {
                        return@setOnClickListener
                    }
                    showEvaluateDialog(feedbackSatisfaction.isReplied, evaluate)
                    ReviewDetailToast.showToast(mActivity!!.resources.getString(R.string.hh_main_review_evaluate_detail))
                }
                mDetailEntrance.visibility = VISIBLE
            }
            mContentContainer.addView(evaluateContentLayout)
        }
    }

    /**
     * Refetches the evaluation after a dialog commit. An empty order id returns before the loading
     * dialog appears. Both callbacks dismiss it, so it cannot stay on screen after a reply.
     */
    fun refreshEvaluateData() {
        if (StringUtils.isEmpty(mOid)) {
            return
        }
        LoadingDialogManager.getInstance().show(mActivity)
        TripDetailRequest().requestTripDetail(
            mOid!!, mTravelId, mScene != 1,
            mScene == 3,
            object : NetRequestCallback<NTripDetailResponse> {
                override fun onReceiveResponse(s: String?, nTripDetailResponse: NTripDetailResponse?) {
                    LoadingDialogManager.getInstance().dismiss()
                    val evaluateInfo = nTripDetailResponse?.data?.evaluateInfo
                    if (evaluateInfo != null) {
                        // When a questionnaire is present, only the satisfaction data is stored
                        // for the entrance and the question view is left as is. Otherwise the
                        // satisfaction options are re-rendered. A null response or a null
                        // evaluateInfo changes nothing.
                        if (evaluateInfo.feedbackQuestionnaireList != null && evaluateInfo.feedbackQuestionnaireList.isNotEmpty()) {
                            feedbackSatisfaction = evaluateInfo.feedbackSatisfaction
                        } else {
                            evaluateInfo.feedbackSatisfaction?.let { refreshEvaluateView(it) }
                        }
                    }
                }

                override fun onReceiveError(s: String?, baseNetResponse: BaseNetResponse) {
                    LoadingDialogManager.getInstance().dismiss()
                }
            })
    }

    /**
     * The dialog receives the replied flag, the chosen option and the order id as arguments. Its
     * commit refetches, which closes the loop back to refreshEvaluateView.
     */
    private fun showEvaluateDialog(isEvaluate: Int, contentEvaluate: ContentEvaluate) {
        val bundle = Bundle()
        bundle.putInt("is_evaluated", isEvaluate)
        bundle.putSerializable("data_evaluate", contentEvaluate)
        bundle.putString("order_id", mOid)
        val fragment = EvaluateDialogFragment()
        fragment.arguments = bundle
        fragment.setOnCommitListener { refreshEvaluateData() }
        DialogFragmentManager.getInstance().show(mActivity!!.supportFragmentManager, fragment, 0)
    }

}
