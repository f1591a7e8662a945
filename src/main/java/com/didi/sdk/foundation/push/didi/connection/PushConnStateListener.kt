/*
 * Turns the return codes of the push connection into actions on DidiPush. Code 0 marks the link
 * up. Code 100 and the listed error group disconnect it. Codes 130 and -21 first ask PushManager
 * for a callback. Codes 110 and -17 log the user out at once. Any other code is only logged.
 */
package com.didi.sdk.foundation.push.didi.connection

import android.content.Context
import androidx.core.os.bundleOf
import com.didi.sdk.foundation.net.R
import com.didi.sdk.foundation.push.PushHelper
import com.didi.sdk.foundation.push.PushManager
import com.didi.sdk.foundation.push.didi.DidiPush
import com.didi.sdk.tpush.IConnectionRspListener

class PushConnStateListener(val context: Context) : IConnectionRspListener {
    companion object {
        const val TAG = "PushConnStateListener -> "
    }

    /**
     * PushManager calls onSuccess or onFail when a callback registered for codes 130 or -21
     * resolves.
     */
    internal interface Callback {
        fun onSuccess()

        fun onFail(errorCode: Int)
    }

    @Volatile
    private var isConnected = false;

    override fun onPushConnRspCode(retCode: Int) {
        PushHelper.debug(TAG, " KickOff-PushEngine ret:$retCode")
        PushHelper.info(TAG, " KickOff-PushEngine ret:$retCode")
        when (retCode) {
            0 -> {
                isConnected = true
                DidiPush.onConnected()
            }
            100 -> {
                isConnected = false
                DidiPush.disconnect()
            }

            120, 140, 150, 160, 170, -20, -19, -18, -11, -10, -9 -> {
                isConnected = false
                DidiPush.disconnect()
            }
            130, -21 -> {
                // On success the push link is reconnected. On failure the result is the same
                // logout that codes 110 and -17 cause at once.
                PushManager.registerCallback(object : Callback {
                    override fun onSuccess() {
                        DidiPush.reconnect()
                    }

                    override fun onFail(errorCode: Int) {
                        doKickoff(context)
                    }
                })
            }
            110, -17 -> {
                doKickoff(context)
            }
        }
    }


    /**
     * Clears the stored login, then broadcasts the ticket-expired text with logout_scene 3 so that
     * receivers can end the session. The error log records whether the app was in the foreground
     * and in the main process.
     */
    private fun doKickoff(context: Context) {
        PushHelper.error(TAG, "logout. KickOff-pusher token expired, current Application is running foreground ? ${PushHelper.isAppForeground()}, current process is main process ? ${PushHelper.isMainProcess()}")
        isConnected = false
        DidiPush.clearLogin()
        PushHelper.sendBroadcast(bundleOf(
                "login_out_text" to context.resources.getString(R.string.driver_sdk_ticket_expired),
                "logout_scene" to 3
        ))
    }
}
