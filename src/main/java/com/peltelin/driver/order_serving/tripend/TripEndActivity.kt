package com.peltelin.driver.order_serving.tripend

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.peltelin.driver.order_serving.tripend.component.evaluate.EvaluateComponent

/**
 * 行程结束页：展示订单 oid（intent 中的 oid、travel_id、scene）的评价
 */
class TripEndActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = EvaluateComponent(this)
        val padding = (16 * resources.displayMetrics.density).toInt()
        component.setPadding(padding, padding, padding, padding)
        setContentView(component)
        component.initGlobalData(
            this, intent.getStringExtra("oid"), intent.getIntExtra("scene", 0),
            intent.getStringExtra("travel_id") ?: ""
        )
        component.refreshEvaluateData()
    }
}
