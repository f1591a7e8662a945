package com.unionpay.tsmservice.mi;

import android.os.Binder;

/**
 * 交给钱包服务的结果回调的 Binder 端，子类实现 onResult 与 onError。
 */
public abstract class CallbackStub extends Binder implements ResultCallback {
}
