/*
 * Collects a card plus extra key-value params, then flat starts the chosen suspend action with
 * them in a new coroutine scope and returns its Deferred. to must be called before flat, because
 * action is lateinit.
 */
package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * 一张卡片的渲染任务：create(card).async().any(key to value).to(action).flat() 得到执行 action 的 Deferred
 */
internal class CACasperCardRender private constructor(card: CACasperCardProtocol) {
    private val params = mutableMapOf<String, Any?>(ConstantModel.AsyncKeys.CARD to card)
    /**
     * Unconfined starts the action in the caller's thread; async switches it to Main.
     */
    private var dispatcher: CoroutineDispatcher = Dispatchers.Unconfined
    private lateinit var action: suspend (Map<String, Any?>) -> Unit

    companion object {
        fun create(card: CACasperCardProtocol) = CACasperCardRender(card)
    }

    /**
     * 在主线程异步执行
     */
    fun async() = apply { dispatcher = Dispatchers.Main }

    fun any(param: Pair<String, Any?>) = apply { params[param.first] = param.second }

    fun to(action: suspend (Map<String, Any?>) -> Unit) = apply { this.action = action }

    fun flat(): Deferred<Unit> = CoroutineScope(dispatcher).async { action(params) }
}
