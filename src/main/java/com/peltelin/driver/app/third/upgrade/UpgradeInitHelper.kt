/*
 * Registers an upgrade configuration with UpgradeService at startup. It uses the one from
 * UpgradeConfigProvider when that returns non-null, otherwise a built-in adapter that points at
 * the vendor APM host and supplies its own loading dialog.
 */
package com.peltelin.driver.app.third.upgrade

import android.app.Application
import android.app.Dialog
import com.didi.sdk.business.api.ActivityTracker
import com.didi.sdk.business.api.UpgradeConfigProvider
import com.didi.sdk.business.api.UpgradeService
import com.didi.sdk.business.api.upgrade.ILoadingDialogFactory
import com.didi.sdk.business.api.upgrade.SimpleUpgradeConfigAdapter
import com.didi.sdk.tools.utils.ActivityUtils
import com.didi.sdk.tools.widgets.loading.LoadingDialog

object UpgradeInitHelper {
    const val API_HOST = "https://apm.vendor.example"

    @JvmStatic
    fun init(app: Application) {
        val config = UpgradeConfigProvider.getInstance().getUpgradeConfig(app)
        if (config != null) {
            UpgradeService.getInstance()
                .setUpgradeConfig(config)
        } else {
            // No config supplied by the host app, use the built-in one
            UpgradeService.getInstance()
                .setUpgradeConfig(UpgradeConfigImpl())
        }
    }

    /**
     * Overrides only the host and the loading-dialog factory; all other settings are inherited
     * from SimpleUpgradeConfigAdapter.
     */
    private class UpgradeConfigImpl : SimpleUpgradeConfigAdapter() {
        override fun getHost(): String {
            return API_HOST
        }

        override fun getCustomLoadingDialogFactory(): ILoadingDialogFactory {
            return LoadingDialogFactoryImpl()
        }
    }

    private class LoadingDialogFactoryImpl :
        ILoadingDialogFactory {
        /**
         * Looks up the top activity when the dialog is requested, not in advance, and returns null
         * instead of a dialog when that activity is invalid.
         */
        override fun create(): Dialog? {
            val activity = ActivityTracker.getInstance().getTopActivity()
            if (ActivityUtils.isActivityInvalid(activity)) {
                return null
            }
            return LoadingDialog.create(
                activity!!, "", false
            )
        }
    }
}
