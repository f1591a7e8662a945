/*
 * Same reflective creation for version-2 engines; a null class, wrong type or instantiation error
 * gives null.
 */
package com.didi.casper.core.render

import com.didi.casper.core.base.protocol.CasperLog

fun Class<*>?.newRenderEngineV2Instance(): CARenderEngineProtocolV2? =
    runCatching {
        (this?.newInstance() as? CARenderEngineProtocolV2)
    }.onFailure {
        CasperLog.log(it)
    }.getOrNull()
