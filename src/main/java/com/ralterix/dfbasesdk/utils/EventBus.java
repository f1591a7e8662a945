package com.ralterix.dfbasesdk.utils;

/**
 * 进程内事件总线，交给 greenrobot EventBus 的默认实例。
 */
public class EventBus {

    public static void post(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
}
