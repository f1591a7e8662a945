/*
 * Declares the contract for a React Native container that extends RNContainer and DRNMessenger
 * with host attachment, a business delegate, an integer container state and argument fetching. The
 * surface-creation and current-context methods return null by default. The render, performance,
 * engine-state and reload callbacks only log by default, so implementers override just what they
 * use. The companion object holds the container state codes and the string keys and event names
 * used by the container.
 */
package com.didi.drn.api.core

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.didi.drn.api.DRNMessenger
import com.didi.drn.business.delegate.DRNBusinessDelegate
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.util.DRNLog
import com.facebook.drn.api.RNContainer
import com.facebook.react.ReactHost
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.interfaces.fabric.ReactSurface
import org.json.JSONException
import org.json.JSONObject

interface DRNContainer : RNContainer, DRNMessenger {
    fun getReactHost(): ReactHost?
    fun attachReactNative(reactHost: ReactHost)
    /**
     * The default creates no surface and returns null, so callers must handle null unless an
     * implementation overrides this method.
     */
    override fun createSurface(
        context: Context,
        parent: ViewGroup,
        moduleName: String,
        initialProps: Bundle?,
        startTime: Long
    ): ReactSurface? {
        return null
    }

    /**
     * This overload takes initial props as a WritableNativeMap instead of a Bundle, and it has the
     * same null default.
     */
    override fun createSurface(
        context: Context,
        parent: ViewGroup,
        moduleName: String,
        initialProps: WritableNativeMap?,
        startTime: Long
    ): ReactSurface? {
        return null
    }

    override fun getCurrentContext(): Context? {
        return null
    }


    /**
     * 渲染成功回调
     */
    fun onRenderSuccess() {
        DRNLog.logger.log("onRenderSuccess default impl...")
    }

    /**
     * 性能指标回调
     *
     * @param item：性能指标的key值
     * @param time：性能指标的值
     */
    fun onPerformanceItem(item: String, time: Long): Map<String, Long> {
        DRNLog.logger.log("onPerformanceItem default impl...,with: item = $item, time = $time")
        // The default contributes no metrics: it only logs the key and value, and it returns a new
        // empty map on each call.
        return mutableMapOf()
    }

    /**
     * 总的生命周期回调
     */
    fun onEngineState(state: DRNInstanceState) {
        DRNLog.logger.log("onEngineState default impl...")
    }

    /**
     * 当前引擎状态
     */
    fun getCurEngineState(): DRNInstanceState {
        DRNLog.logger.log("getCurEngineState default impl...")
        // UNKNOWN is the fallback when an implementation does not track engine state.
        return DRNInstanceState.UNKNOWN
    }

    /**
     * 状态是否是重启了的
     *
     * @return FALSE：没有重启; TRUE: 重启了；默认是FALSE
     */
    fun getReloadState(): Boolean {
        DRNLog.logger.log("getReloadState default impl...")
        // When this is not overridden, a container always reports that it has not reloaded.
        return false
    }

    fun getDelegate(): DRNBusinessDelegate?
    fun setDelegate(delegate: DRNBusinessDelegate)
    /**
     * The state is a plain Int, and the companion defines two values: RN_CONTAINER_STATE_NORMAL is
     * 1 and RN_CONTAINER_STATE_ERROR is -1.
     */
    fun setContainerState(state: Int)
    fun getContainerState(): Int

    /**
     * args is nullable, and implementations may throw JSONException while reading it into the
     * given instance info.
     */
    @Throws(JSONException::class)
    fun fetchArguments(drnInstanceInfo: DRNInstanceInfo, args: JSONObject?)

    companion object {
        /**
         * 正常状态
         */
        internal const val RN_CONTAINER_STATE_NORMAL = 1

        /**
         * 异常状态
         */
        internal const val RN_CONTAINER_STATE_ERROR = -1
        // The internal constants are visible only within this module, while DRN_CONTAINER_DELEGATE
        // and DRN_INSTANCE_CONFIG are public.
        internal const val DRN_CALL_JS_EVENT = "DRN_CALL_JS_EVENT"
        internal const val RN_CONTAINER_APPEAR = "RN_CONTAINER_APPEAR"
        internal const val RN_CONTAINER_DISAPPEAR = "RN_CONTAINER_DISAPPEAR"
        const val DRN_CONTAINER_DELEGATE = "DRN_CONTAINER_DELEGATE"
        const val DRN_INSTANCE_CONFIG = "DRN_INSTANCE_CONFIG"

        // 前后台状态
        internal const val APP_ACTIVE = "APP_ACTIVE"// 前台
        internal const val APP_BACKGROUND = "APP_BACKGROUND"// 后台
    }
}
