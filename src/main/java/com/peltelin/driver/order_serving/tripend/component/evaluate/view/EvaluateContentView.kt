package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R

/**
 * 一个评价项或答案：图标加说明文案。没有图片加载能力，图标是按是否选中变色的占位图
 */
class EvaluateContentView(context: Context) : LinearLayout(context) {

    private val icon: ImageView
    private val explainText: KfTextView

    /*这一项所属的订单、问题与评价状态*/
    private var oid: String? = null
    private var questionId: String? = null
    private var state = 0

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.hh_main_view_evaluate_content, this, true)
        icon = findViewById(R.id.evaluate_content_icon)
        explainText = findViewById(R.id.evaluate_content_text)
    }

    fun setOid(oid: String?) {
        this.oid = oid
    }

    /**
     * 问卷答案：status 为 1 时这一项是已选中的答案
     */
    fun bindAnswer(status: Int, state: Int, text: String?, questionId: String?) {
        this.state = state
        this.questionId = questionId
        icon.contentDescription = text
        icon.isSelected = status == 1
    }

    /**
     * 评价项：未选中图标的地址 iconUrl 由占位图代替
     */
    fun bindState(state: Int, iconUrl: String?) {
        this.state = state
    }

    fun setExplainText(text: String?) {
        explainText.text = text
    }

    fun setTextColorRes(@ColorRes colorRes: Int) {
        explainText.setTextColor(ContextCompat.getColor(context, colorRes))
    }
}
