/*
 * Looks up the registered activity navigation handler through the service locator, giving null if
 * none matches the protocol type.
 */
package com.didi.casper.core.activity

import com.didi.casper.core.service.ServiceLocator

fun getCasperActivityNavigation(): CACasperActivityNavigationHandlerProtocol? =
    ServiceLocator.get(CACasperActivityNavigationHandlerProtocol::class.java)
        as? CACasperActivityNavigationHandlerProtocol
