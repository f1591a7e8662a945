package com.didi.sdk.business.core.statedetection.data

/**
 * 状态检测结果
 */
sealed class StatusResult {

    /*正在加载*/
    object Loading : StatusResult()

    /*超时*/
    object TimeOut : StatusResult()

    /*成功*/
    object Success : StatusResult()

    /*失败*/
    object Error : StatusResult()
}
