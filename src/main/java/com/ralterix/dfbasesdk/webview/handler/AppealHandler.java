package com.ralterix.dfbasesdk.webview.handler;

import com.ralterix.dfbasesdk.webview.ResultBuilder;

import org.json.JSONObject;

/**
 * 申诉页的桥调用：每个调用都以订单信息作答，经 dispatch 交给监听者。
 */
public class AppealHandler extends ResultDispatchingHandler {
    private final String orderId;
    private final int orderGroupType;

    public AppealHandler(String orderId, int orderGroupType) {
        this.orderId = orderId;
        this.orderGroupType = orderGroupType;
    }

    @Override
    public boolean handle(String function, JSONObject data) {
        dispatch(new ResultBuilder(function).put("orderId", orderId).put("orderGroupType", orderGroupType));
        return true;
    }

    @Override
    public void release() {
    }
}
