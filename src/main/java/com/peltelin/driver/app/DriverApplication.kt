/*
 * Sets up the driver app's shared services once per process when the Application is created.
 * Activity tracking is registered first, then location, login and key-value storage are
 * initialised with the application as Context. After those come the third-party helpers for face
 * verification, upgrades and Prism, and last a listener for push connection state.
 */
package com.peltelin.driver.app

import android.app.Application
import com.didi.sdk.business.api.ActivityTracker
import com.didi.sdk.business.api.KVStorageServiceHolder
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.foundation.passport.PassportServices
import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import com.didi.sdk.push.PushClient
import com.peltelin.driver.app.third.prism.PrismInitHelper
import com.peltelin.driver.app.third.safetygod.SafetyGodInitHelper
import com.peltelin.driver.app.third.upgrade.UpgradeInitHelper

class DriverApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // 升级弹窗需要栈顶 Activity，人脸核验需要定位，登录与键值存储需要应用的 Context
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance())
        LocationService.getInstance().init(this)
        PassportServices.init(this)
        KVStorageServiceHolder.getInstance().init(this)
        SafetyGodInitHelper.init(this)
        UpgradeInitHelper.init(this)
        PrismInitHelper.init(this)
        PushClient.getClient().setConnectionRspListener(PushConnStateListener(this))
    }
}
