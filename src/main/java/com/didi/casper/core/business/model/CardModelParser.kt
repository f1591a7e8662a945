/*
 * Example: [{"id":"a"}, 1, null] yields one card with cardId "a" and every other field null.
 */
package com.didi.casper.core.business.model

import org.json.JSONArray

object CardModelParser {

    /**
     * 数组中每个对象解析为一张卡片，不是对象的元素被跳过
     */
    fun parseCards(jsonArray: JSONArray): List<CACasperCardModel> =
        (0 until jsonArray.length()).mapNotNull { jsonArray.optJSONObject(it) }
            .map { CACasperCardModel().apply { parseJson(it) } }
}
