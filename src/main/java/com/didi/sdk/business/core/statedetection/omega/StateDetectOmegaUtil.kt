/*
 * Sends analytics events through OmegaTracker for the listening pages, the error cards, the quick
 * order module and the hotmap recommendation cards. Each public method sends exactly one event
 * under a fixed name, either with no parameters or with a map it builds fresh on each call. The
 * hotmap card methods first copy the keys the private helper derives from a recommend object, then
 * add page "listening"; the click event also records whether the car is online at that moment. No
 * state is kept between calls, so the methods can be called in any order.
 */
package com.didi.sdk.business.core.statedetection.omega

import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.business.core.statedetection.data.StateDetectHotMapRecommendResponse
import com.didi.sdk.tools.utils.StringUtils

/**
 * des:状态检测组件，OMEGA埋点
 */
object StateDetectOmegaUtil {
    /**
     * 弱状态阻断异常
     */
    const val WEAK_BLOCK_TYPE = 0

    /**
     * 强状态阻断异常
     */
    const val STRONG_BLOCK_TYPE = 1


    /**
     * 状态侦听中间页曝光
     *
     * @param from 页面来源
     */
    fun hh_listening_middle_pg_sw(from: Int) {
        // A new map is built on every call, so keys from one event never carry into the next.
        val params: MutableMap<String, Any> = HashMap()
        params["from"] = from
        OmegaTracker.getInstance().trackEvent("hh_listening_middle_pg_sw", params)
    }

    /**
     * 状态侦听页曝光
     *
     * @param from 页面来源
     */
    fun hh_listening_pg_sw(from: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["from"] = from
        OmegaTracker.getInstance().trackEvent("hh_listening_pg_sw", params)
    }

    /**
     * 在线状态侦听页重新检测点击
     */
    fun hh_listening_recheck_ck() {
        OmegaTracker.getInstance().trackEvent("hh_listening_recheck_ck")
    }

    /**
     * 诱导阻断曝光
     *
     * @param detectType 检测类型
     * @param errorType  异常类型编号
     */
    fun hh_listening_error_card_sw(detectType: Int, errorType: Int) {
        // Both values go into the event as the raw ints the caller passes, with no check on their
        // range.
        val params: MutableMap<String, Any> = HashMap()
        params["detect_type"] = detectType
        params["error_type"] = errorType
        OmegaTracker.getInstance().trackEvent("hh_listening_error_card_sw", params)
    }

    /**
     * 诱导阻断点击
     *
     * @param detectType 检测类型
     * @param errorType  异常类型编号
     * @param btTxt      按钮文案
     */
    fun hh_listening_error_card_ck(detectType: Int, errorType: Int, btTxt: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["detect_type"] = detectType
        params["error_type"] = errorType
        params["bt_txt"] = btTxt
        OmegaTracker.getInstance().trackEvent("hh_listening_error_card_ck", params)
    }

    /**
     * 抢单模块曝光
     */
    fun hh_quick_strive_order_module_sw() {
        OmegaTracker.getInstance().trackEvent("hh_quick_strive_order_module_sw")
    }

    /**
     * 抢单模块点击更多
     */
    fun hh_quick_strive_order_module_more_ck() {
        OmegaTracker.getInstance().trackEvent("hh_quick_strive_order_module_more_ck")
    }

    /**
     * 抢单卡片曝光
     * @param orderId 订单id
     */
    fun hh_quick_strive_order_card_sw(orderId: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["order_id"] = orderId
        OmegaTracker.getInstance().trackEvent("hh_quick_strive_order_card_sw", params)
    }

    /**
     * 抢单卡片点击
     * @param orderId 订单id
     */
    fun hh_quick_strive_order_card_ck(orderId: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["order_id"] = orderId
        OmegaTracker.getInstance().trackEvent("hh_quick_strive_order_card_ck", params)
    }

    /**
     * 热区推荐模块曝光
     */
    fun hh_hotmap_recommend_module_sw() {
        val params: MutableMap<String, Any> = HashMap()
        params["page"] = "listening"
        OmegaTracker.getInstance().trackEvent("hh_hotmap_recommend_module_sw", params)
    }

    /**
     * 热区推荐卡片曝光
     * @param recommend 推荐信息
     */
    fun hh_hotmap_recommend_card_sw(recommend: StateDetectHotMapRecommendResponse.RecommendData.Recommend?) {
        // The value type is Any? so that putAll can take the helper's Map<String, Any?>.
        val params: MutableMap<String, Any?> = HashMap()
        // Helper keys are copied before page is set; a null recommend adds no helper keys, so the
        // event carries only page.
        params.putAll(getHotMapCommonRecommendParams(recommend))
        params["page"] = "listening"
        OmegaTracker.getInstance().trackEvent("hh_hotmap_recommend_card_sw", params)
    }

    /**
     * 热区推荐卡片点击
     * @param recommend 推荐信息
     */
    fun hh_hotmap_recommend_card_ck(recommend: StateDetectHotMapRecommendResponse.RecommendData.Recommend?) {
        val params: MutableMap<String, Any?> = HashMap()
        params.putAll(getHotMapCommonRecommendParams(recommend))

        // The status is read when the click is tracked, so it reflects that moment; true becomes 1
        // and false becomes 0.
        val workStatus = CarStatusManager.getInstance().isOnline()
        params["online_status"] = if (workStatus) 1 else 0
        params["page"] = "listening"
        OmegaTracker.getInstance().trackEvent("hh_hotmap_recommend_card_ck", params)
    }

    /**
     * 更多热区点击
     */
    fun hh_more_hotmap_ck() {
        OmegaTracker.getInstance().trackEvent("hh_more_hotmap_ck")
    }

    /**
     * 热区推荐卡片的公共参数：热区标签、距离、特征标签（逗号分隔）
     */
    private fun getHotMapCommonRecommendParams(recommend: StateDetectHotMapRecommendResponse.RecommendData.Recommend?): Map<String, Any?> {
        val params: MutableMap<String, Any?> = HashMap()


        // A null recommend or hotTag makes this null through the safe calls, and the key is added
        // only when StringUtils.isEmpty reports the text as not empty.
        val hotTag = recommend?.hotTag?.text
        if (!StringUtils.isEmpty(hotTag)) {
            params["hot_tag"] = hotTag
        }


        // Any non-null distance is sent, zero included; only a missing recommend or distance drops
        // the key.
        val distance = recommend?.distance
        if (distance != null) {
            params["distance"] = distance
        }


        // Texts are joined with commas, skipping empty ones; for tags "A", "" and "B" the result
        // is "A,B" with no doubled comma.
        val featureTagSb = StringBuilder()
        recommend?.featureTags?.forEach { featureTag ->
            if (!StringUtils.isEmpty(featureTag.text)) {
                // A comma goes before every joined text but the first, so none trails the value.
                if (featureTagSb.isNotEmpty()) {
                    featureTagSb.append(",")
                }
                featureTagSb.append(featureTag.text)
            }
        }
        val feature_tag = featureTagSb.toString()
        // When there are no tags or every text is empty, the builder stays empty and feature_tag
        // is left out rather than sent as an empty string.
        if (!StringUtils.isEmpty(feature_tag)) {
            params["feature_tag"] = feature_tag
        }

        // The map holds at most the three keys hot_tag, distance and feature_tag, each present
        // only if its value passed its check.
        return params
    }


}
