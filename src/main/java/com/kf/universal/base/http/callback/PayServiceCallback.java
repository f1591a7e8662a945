/*
 * Generic pay result callback: typed data on success, an Error otherwise.
 */
package com.kf.universal.base.http.callback;

import com.kf.universal.base.http.model.Error;

/**
 * 支付接口的结果回调。
 */
public interface PayServiceCallback<T> {
    void onSuccess(T data);

    void onFail(Error error);
}
