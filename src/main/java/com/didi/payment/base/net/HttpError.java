/*
 * Immutable pair of code and message; message may be null.
 */
package com.didi.payment.base.net;

/**
 * 请求失败：错误码与文案。
 */
public class HttpError {
    public final int code;
    public final String message;

    public HttpError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
