/*
 * Immutable code and message pair; importing it hides java.lang.Error in that file.
 */
package com.kf.universal.base.http.model;

/**
 * 请求失败的错误码与文案。
 */
public class Error {
    public final int code;
    public final String msg;

    public Error(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
