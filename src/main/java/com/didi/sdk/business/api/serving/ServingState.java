package com.didi.sdk.business.api.serving;

/**
 * Serving Order状态
 */
public interface ServingState {

    // 无订单
    int STATE_IDLE = 0;
    // 已派单
    int STATE_ACTIVE = 1;
    // 订单完成
    int STATE_FINISHED = 2;
}
