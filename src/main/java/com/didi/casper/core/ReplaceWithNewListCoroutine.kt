/*
 * Passes the given list to the manager's newRenderViewByDatas when invoked on a coroutine scope,
 * returning whatever that returns.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel
import kotlinx.coroutines.CoroutineScope

internal class ReplaceWithNewListCoroutine(private val manager: CACasperManagerV2, private val newList: List<CACasperCardModel>) {

    suspend operator fun CoroutineScope.invoke() = manager.newRenderViewByDatas(newList)
}
