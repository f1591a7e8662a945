package com.didi.sdk.business.api.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;
import com.squareup.wire.Message;

import java.math.BigInteger;

/**
 * 消息总线.
 */
@ServiceProvider
public interface MessageBus {

    /**
     * 消息命令.
     */
    interface Command {

        /**
         * 未知.
         */
        int CMD_UNKNOWN = 0;
        /**
         * 登录.
         */
        int CMD_LOGIN = 1;
        /**
         * 登录确认.
         */
        int CMD_LOGIN_ACK = 2;
        /**
         * 订阅.
         */
        int CMD_SUBSCRIBE = 3;

        /**
         * 退订.
         */
        int CMD_UNSUBSCRIBE = 4;

        /**
         * 登出.
         */
        int CMD_LOGOUT = 13;

        /**
         * Ping.
         */
        int CMD_PING = 111;

        /**
         * IM.
         */
        int CMD_IM_MESSAGE = 54;

        /**
         * 推送通道.
         */
        int CMD_PUSH_PAYLOAD = 3300;

        /**
         * 消息通道命令.
         */
        int CMD_ORDER_MSG = 301;

        /**
         * 通知通道命令.
         */
        int CMD_NOTIFY = 303;

        /**
         * 开始行程.
         */
        int CMD_TRIP_START = 35;

        /**
         * 创建行程.
         */
        int CMD_TRIP_CREATE = 2000;

        /**
         * 更新行程.
         */
        int CMD_TRIP_UPDATE = 2001;

        /**
         * 取消行程.
         */
        int CMD_TRIP_CANCEL = 2002;

        /**
         * 司机定位.
         */
        int CMD_DRIVER_LOCATION = 2050;

        /**
         * 乘客定位.
         */
        int CMD_PASSENGER_LOCATION = 2074;

        /**
         * 乘客到达.
         */
        int CMD_PASSENGER_ARRIVAL = 2051;

        /**
         * 司机信息.
         */
        int CMD_DRIVER_INFO = 2060;

        /**
         * 创建订单.
         */
        int CMD_ORDER_CREATE = 2070;

        /**
         * 取消订单.
         */
        int CMD_ORDER_CANCEL = 2071;

        /**
         * 订单接单.
         */
        int CMD_ORDER_ACCEPT = 2073;

        /**
         * 司机到达.
         */
        int CMD_ORDER_ARRIVE = 2072;

        /**
         * 订单状态.
         */
        int CMD_ORDER_STATUS = 2075;

        /**
         * 订单详情.
         */
        int CMD_ORDER_DETAIL = 2076;

        /**
         * 支付.
         */
        int CMD_PAYMENT = 202;

        /**
         * 服务费.
         */
        int CMD_SERVICE_FEE = 2089;

        /**
         * 聊天.
         */
        int CMD_CHAT = 114;

        /**
         * 路由更新.
         */
        int CMD_ROUTE_UPDATE = 22;
    }

    /**
     * 获取消息状态.
     *
     * @return the message state
     */
    MessageState getMessageState();

    /**
     * 设置消息状态.
     *
     * @param state the message state
     */
    void setMessageState(MessageState state);

    /**
     * 查询是否已授权
     *
     * @return true, if is logged in
     */
    boolean isLoggedIn();

    /**
     * 查询是否已连接.
     *
     * @return true- 已连接, false- 未连接.
     */
    boolean isConnected();

    /**
     * 查询消息总线是否正在运行.
     *
     * @return true, 消息总线正在运行. false, 消息总线已经停止
     */
    boolean isRunning();

    /**
     * 链接消息总线.
     */
    void connect();

    /**
     * Disconnects from the message bus.
     */
    void disconnect();

    /**
     * Dispatches the given intent.
     *
     * @param intent the intent to dispatch
     */
    void dispatch(Intent intent);

    void flush();

    /**
     * 暂停消息总线
     */
    void pause();

    /**
     * Release.
     */
    void release();

    void requestSync();

    /**
     * Resumes from paused state.
     */
    void resume();

    /**
     * 重连.
     */
    void reconnect();

    /**
     * Starts the heartbeat.
     */
    void startHeartbeat();

    /**
     * Clears.
     */
    void clear();

    /**
     * Builds a String key from a Context and a component type id. No key format is fixed here, so
     * treat the result as opaque.
     */
    String buildKey(Context component, String componentTypeId);

    /**
     * Registers a message handler.
     *
     * @param handler the handler to register
     */
    void registerMessageHandler(MessageHandler handler);

    /**
     * Unregisters a message handler.
     *
     * @param handler the handler to unregister
     */
    void unregisterMessageHandler(MessageHandler handler);


    /**
     * Registers a message listener.
     *
     * @param listener the listener to register
     */
    void registerListener(MessageListener listener);


    /**
     * Unregisters a message listener.
     *
     * @param listener the listener to unregister
     */
    void unregisterListener(MessageListener listener);

    /**
     * Registers a message callback.
     *
     * @param callback the callback to register
     */
    void registerCallback(MessageCallback<?> callback);

    /**
     * Unregisters a message callback.
     *
     * @param callback the callback to unregister
     */
    void unregisterCallback(MessageCallback<?> callback);

    /**
     * Registers a broadcast receiver.
     *
     * @param receiver the receiver to register
     */
    void registerReceiver(BroadcastReceiver receiver);

    /**
     * Unregisters a broadcast receiver.
     *
     * @param receiver the receiver to unregister
     */
    void unregisterReceiver(BroadcastReceiver receiver);

    /**
     * 注册Dpush监听.
     *
     * @param dpushCallback dpush回调
     */
    void registerDPush(com.didi.sdk.dpush.DPushListener dpushCallback);

    /**
     * 注销Dpush监听.
     *
     * @param dpushCallback dpush回调
     */
    void unregisterDPush(com.didi.sdk.dpush.DPushListener dpushCallback);

    /**
     * 注册Tpush监听.
     *
     * @param tpushCallback tpush回调
     */
    void registerTPush(com.didi.sdk.tpush.TPushListener tpushCallback);

    /**
     * 反注册Tpush监听.
     *
     * @param tpushCallback tpush回调
     */
    void unregisterTPush(com.didi.sdk.tpush.TPushListener tpushCallback);

    /**
     * Send command buffer to the message bus.
     *
     * @param cmd        the command type
     * @param cmdMessage the command
     */
    BigInteger send(int cmd, Message cmdMessage);

    /**
     * Send command buffer to the message bus.
     *
     * @param cmd  the command type
     * @param body the command body
     */
    BigInteger send(int cmd, byte[] body);

    /**
     * Send command buffer to the message bus.
     *
     * @param cmdMessage command type
     */
    BigInteger send(MsgType cmdMessage, Message binaryMsg);

    /**
     * 发送消息总线命令.
     *
     * @param cmd        消息类型
     * @param cmdMessage 消息实体
     */
    BigInteger send(int cmd, BinaryMsg cmdMessage);

    /**
     * @param channel 通道
     */
    void setChannel(String channel);

    /**
     * 设置前台使用.
     *
     * @param isForeground true 前台使用，false 非前台使用.
     */
    void setForeground(boolean isForeground);

    void setEnabled(boolean enabled);
}
