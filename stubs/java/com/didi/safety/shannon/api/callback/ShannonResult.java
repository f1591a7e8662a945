/*
 * Stand-in for the face-verification SDK's result type (camera + identity server, not rebuilt
 * here). It carries a code and a message.
 */
package com.didi.safety.shannon.api.callback;

public class ShannonResult {
    public static final int CODE_NOT_VERIFIED = 1;

    private final int code;
    private final String message;

    public ShannonResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
