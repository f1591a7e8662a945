/*
 * Shows an evaluation component as the whole screen for one order. It hands the component the
 * intent's oid, scene and travel_id and has it load its own data. When oid is present, the page
 * also requests the trip detail. Only a reply with a non-empty questionnaire changes the
 * component, by adding the questions and the detail entrance. Errors and empty replies leave it as
 * first loaded.
 */
package com.peltelin.driver.order_serving.tripend

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse
import com.peltelin.driver.order_serving.tripend.component.evaluate.EvaluateComponent
import com.peltelin.driver.order_serving.tripend.request.TripDetailRequest

/**
 * 行程结束页：展示订单 oid（intent 中的 oid、travel_id、scene）的评价
 */
class TripEndActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = EvaluateComponent(this)
        // 16 dp converted to pixels and truncated: density 2.75 gives 44, density 1.5 gives 24.
        val padding = (16 * resources.displayMetrics.density).toInt()
        component.setPadding(padding, padding, padding, padding)
        setContentView(component)
        component.initGlobalData(
            this, intent.getStringExtra("oid"), intent.getIntExtra("scene", 0),
            intent.getStringExtra("travel_id") ?: ""
        )
        component.refreshEvaluateData()
        val oid = intent.getStringExtra("oid")
        // Without an oid there is nothing to look up, so the component keeps only what it loaded
        // itself.
        if (oid.isNullOrEmpty()) return
        val scene = intent.getIntExtra("scene", 0)
        // 有问卷时组件只缓存满意度数据，问卷和详情入口由宿主页绘制
        TripDetailRequest().requestTripDetail(oid, intent.getStringExtra("travel_id"), scene != 1, scene == 3,
            object : NetRequestCallback<NTripDetailResponse> {
                override fun onReceiveResponse(s: String?, response: NTripDetailResponse?) {
                    val info = response?.data?.evaluateInfo ?: return
                    if (!info.feedbackQuestionnaireList.isNullOrEmpty()) {
                        component.refreshQuestionEvaluateView(true, info.feedbackQuestionnaireList, 0)
                        component.refreshEvaluateDetailEntrance(info)
                    }
                }

                override fun onReceiveError(s: String?, response: BaseNetResponse?) {
                }
            })
    }
}
