/*
 * Keys written by CACasperCardRender and read by UICasperViewWrapperAsyncAction.
 */
package com.didi.casper.core

internal object ConstantModel {
    /**
     * 异步渲染任务参数的键
     */
    object AsyncKeys {
        const val CARD = "card"
        const val CASPERMANAGER = "casperManager"
    }
}
