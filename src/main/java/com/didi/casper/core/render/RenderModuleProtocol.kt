/*
 * Optional initialization hooks for render modules; both default to doing nothing.
 */
package com.didi.casper.core.render

import android.app.Application

interface RenderModuleProtocol {

    fun initTask() {}

    fun initTaskWithApplication(application: Application) {}

}
