/*
 * Sets up the GodApi security SDK at startup: it picks a display mode from the app style, logs it,
 * calls GodApi.init with a location provider, the vendor host and that mode, and then registers a
 * result listener.
 */
package com.peltelin.driver.app.third.safetygod

import android.content.Context
import com.didi.safety.god.LocationProvider
import com.didi.safety.god.ResultListener
import com.didi.safety.god.api.GodApi
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.WebPageService
import com.peltelin.driver.app.AppStyleConfig
import org.json.JSONObject

object SafetyGodInitHelper {
    private const val TAG = "SafetyGodInitHelper"

    private const val URL = "https://security.vendor.example"


    @JvmStatic
    fun init(context: Context) {
        // The light mode when the app style is enabled, otherwise the standard one; it is logged,
        // then passed to GodApi.init.
        val style = if (AppStyleConfig.isStyleEnabled()) {
            GodApi.MODE_LIGHT
        } else {
            GodApi.MODE_STANDARD
        }

        LogService.getInstance().log(TAG, "style is:$style")

        GodApi.init(
            context, object : LocationProvider {
                // Latitude and longitude are read from LocationService on each call rather than
                // captured once, so GodApi gets the reading current at call time.
                override fun getLatitude(): Double {
                    return LocationService.getInstance()
                        .getLatitude()
                }

                override fun getLongitude(): Double {
                    return LocationService.getInstance()
                        .getLongitude()
                }

                override fun getExtraInfo(): String {
                    return ""
                }
            }, URL, style
        )

        GodApi.setListener(object : ResultListener {
            override fun onResult(json: JSONObject) {
            }

            // String results are treated as URLs and opened through WebPageService, using the
            // context passed to init, which this listener keeps a reference to.
            override fun onResult(url: String) {
                WebPageService.getInstance()
                    .openUrl(context, url)
            }
        })
    }
}
