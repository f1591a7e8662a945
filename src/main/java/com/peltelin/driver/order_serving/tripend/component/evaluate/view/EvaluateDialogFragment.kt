package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.widgets.KfTextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.EvaluateSubmitter

/**
 * 评价弹窗：未评价（is_evaluated 为 0）时可提交所选的评价项，已评价时只展示评价内容
 */
class EvaluateDialogFragment : DialogFragment() {

    private var onCommitListener: (() -> Unit)? = null

    fun setOnCommitListener(listener: () -> Unit) {
        onCommitListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.hh_main_dialog_evaluate, container, false)
        val args = requireArguments()
        val evaluate = args.getSerializable("data_evaluate") as ContentEvaluate
        view.findViewById<KfTextView>(R.id.evaluate_dialog_title).text = evaluate.iconText
        view.findViewById<KfTextView>(R.id.evaluate_dialog_explain).text = evaluate.explainText
        val submit = view.findViewById<Button>(R.id.evaluate_dialog_submit)
        submit.visibility = if (args.getInt("is_evaluated") == 0) View.VISIBLE else View.GONE
        submit.setOnClickListener {
            EvaluateSubmitter().submit(args.getString("order_id"), evaluate.stateEvaluate, EvaluateSubmitter.FROM_EVALUATE,
                object : NetRequestCallback<BaseNetResponse> {
                    override fun onReceiveResponse(id: String?, result: BaseNetResponse?) {
                        if (result != null && result.errno == 0) {
                            onCommitListener?.invoke()
                            dismissAllowingStateLoss()
                        } else {
                            ToastManager.getInstance().showToast(result?.errmsg)
                        }
                    }

                    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                        ToastManager.getInstance().showToast(response?.errmsg)
                    }
                })
        }
        return view
    }
}
