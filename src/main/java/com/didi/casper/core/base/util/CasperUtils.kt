/*
 * Any non-Activity context counts as supported; only an Activity that ActivityUtils reports
 * invalid returns false.
 */
package com.didi.casper.core.base.util

import android.app.Activity
import android.content.Context
import com.didi.sdk.tools.utils.ActivityUtils

object CasperUtils {

    /**
     * 页面已关闭或销毁时不再更新卡片 view
     */
    fun isSupported(context: Context): Boolean = !(context is Activity && ActivityUtils.isActivityInvalid(context))
}
