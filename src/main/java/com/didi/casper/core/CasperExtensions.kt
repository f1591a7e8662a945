package com.didi.casper.core

import com.didi.casper.core.base.protocol.CACasperCardProtocol
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** 同一张卡片只渲染一次 */
internal fun List<CACasperCardProtocol>.twohundredfiftyrtzchmqku(): List<CACasperCardProtocol> = distinct()

/** 只保留满足条件的卡片 */
internal fun Sequence<CACasperCardProtocol>.twohundredfiftyaihsquq(predicate: (CACasperCardProtocol) -> Boolean) = filter(predicate)

/** 卡片 view 在主线程创建 */
internal fun Dispatchers.twohundredfiftyduugzdkq(): CoroutineDispatcher = Main
