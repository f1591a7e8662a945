/*
 * Turns an RPC response callback into PayServiceCallback results. onSuccess passes the raw object
 * to handleResponse. handleResponse parses the data of a zero-errno BaseResponse into the
 * requested class. Server errors, null parses, exceptions and transport IOExceptions all go to
 * onFail instead. Failures without a server errno carry code -1 and the universal_net_failed text
 * loaded from the Context, while a null callback leaves only log output.
 */
package com.kf.universal.base.http.callback;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcCallbacks;
import com.google.gson.JsonElement;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.JsonUtil;
import com.kf.universal.pay.onecar.R;

import java.io.IOException;

public class HttpCallback<T> implements RpcCallbacks.ResponseCallback {

    private static final String TAG = "HttpCallback";

    /**
     * Class that response.data is parsed into; a null parse result is reported as a failure rather
     * than passed on.
     */
    private final Class<T> dataClass;

    /**
     * May be null; every delivery checks it first.
     */
    private final PayServiceCallback<T> callback;

    /**
     * Used only to load the fallback error message.
     */
    private final Context context;

    private String requestName = "";

    @Override
    public void onSuccess(Object o) {
        handleResponse((BaseResponse) o);
    }

    public HttpCallback(final Context context, final Class<T> dataClass, final PayServiceCallback<T> callback) {
        this.dataClass = dataClass;
        this.context = context;
        this.callback = callback;
    }

    public void handleResponse(final BaseResponse response) {
        try {
            if (response.errno == 0) {
                final JsonElement data = response.data;
                // A missing data field is parsed as an empty JSON object instead of failing early.
                final String dataString = data == null ? "{}" : data.toString();
                LogUtil.d(TAG, "success [" + this.requestName + "] : " + dataString);
                if (this.callback != null) {
                    final T parsed = JsonUtil.objectFromJson(dataString, this.dataClass);
                    if (parsed != null) {
                        this.callback.onSuccess(parsed);
                        return;
                    }
                    // Parsing gave null, so the caller gets code -1 with the generic network
                    // message.
                    this.callback.onFail(new Error(-1, this.context.getString(R.string.universal_net_failed)));
                    return;
                }
            }
            else {
                LogUtil.d(TAG, "fail [" + this.requestName + "] : " + response.errno + " - " + response.errmsg);
                if (this.callback != null) {
                    // Server codes pass through unchanged, e.g. errno 1001 reaches onFail as code
                    // 1001 with errmsg as its text.
                    this.callback.onFail(new Error(response.errno, response.errmsg));
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            // Any exception in the try block, including one thrown by the callback's own
            // onSuccess, ends here as code -1.
            if (this.callback != null) {
                this.callback.onFail(new Error(-1, this.context.getString(R.string.universal_net_failed)));
            }
        }
    }

    @Override
    public void onFailure(final IOException ex) {
        LogUtil.d(TAG, "fail [" + this.requestName + "] : " + ex.getMessage());
        if (this.callback != null) {
            this.callback.onFail(new Error(-1, this.context.getString(R.string.universal_net_failed)));
        }
    }
}
