/*
 * Passes the given list to the manager's oldRenderViewByDatas when invoked on a coroutine scope,
 * returning whatever that returns.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CACasperCardModel
import kotlinx.coroutines.CoroutineScope

internal class ReplaceWithOldListCoroutine(private val manager: CACasperManagerV2, private val oldList: List<CACasperCardModel>) {

    suspend operator fun CoroutineScope.invoke() = manager.oldRenderViewByDatas(oldList)
}
