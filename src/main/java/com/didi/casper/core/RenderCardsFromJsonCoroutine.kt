/*
 * Parses a JSON array into card models, run as an invokable extension on a coroutine scope.
 */
package com.didi.casper.core

import com.didi.casper.core.business.model.CardModelParser
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

internal class RenderCardsFromJsonCoroutine(private val jsonArray: JSONArray) {

    suspend operator fun CoroutineScope.invoke() = CardModelParser.parseCards(jsonArray)
}
