/*
 * Copies commonData into a new JSONObject; an existing card_id key is overwritten, and a null id
 * removes the key.
 */
package com.didi.casper.core.util

import com.didi.casper.core.base.protocol.CACasperCardProtocol
import com.didi.casper.core.config.CACasperManagerConfig
import org.json.JSONObject

object CardDataBuilder {

    /**
     * 卡片数据：配置中的公共数据加上卡片 id
     */
    fun build(config: CACasperManagerConfig, card: CACasperCardProtocol): JSONObject =
        JSONObject(config.commonData).put("card_id", card.cardId)
}
