/*
 * Sits between the CallbackStub result channel and a ResultCallback. A subclass supplies
 * processBundle and can read the request type kept at construction to decide how to reshape each
 * result before it is forwarded.
 */
package com.unionpay.tsmservice.mi.result.handler;

import android.os.Bundle;
import android.os.RemoteException;

import com.unionpay.tsmservice.mi.CallbackStub;
import com.unionpay.tsmservice.mi.ResultCallback;

import org.json.JSONException;

/**
 * 按请求类型处理结果：每个结果先经 processBundle 处理再交给回调，错误原样转交。
 * 结果无法解析时以 RemoteException 报出。
 */
public abstract class BaseResultHandler extends CallbackStub {
    protected final int type;
    private final ResultCallback callback;

    public BaseResultHandler(int type, ResultCallback callback) {
        this.type = type;
        this.callback = callback;
    }

    protected abstract Bundle processBundle(Bundle bundle) throws JSONException;

    @Override
    public void onResult(Bundle bundle) throws RemoteException {
        Bundle processed;
        try {
            processed = processBundle(bundle);
        } catch (JSONException e) {
            // Only the message is carried over, so the JSONException's cause and stack trace are
            // lost. The wrapped callback gets neither onResult nor onError for this result.
            throw new RemoteException(e.getMessage());
        }
        callback.onResult(processed);
    }

    @Override
    public void onError(String code, String message) throws RemoteException {
        callback.onError(code, message);
    }
}
