/*
 * Sets the Prism library's package name and the Omega service host, then initializes Prism with
 * the application.
 */
package com.peltelin.driver.app.third.prism

import android.app.Application
import com.didi.sdk.business.api.OmegaService
import com.xiaojuchefu.prism.tool.Prism

object PrismInitHelper {
    @JvmStatic
    fun init(app: Application) {
        Prism.setPackageName(app.getPackageName())
        Prism.setOmegaHost(OmegaService.getInstance().getOmegaHost())
        Prism.init(app)
    }
}
