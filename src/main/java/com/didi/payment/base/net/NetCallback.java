/*
 * Receives either a request's result object or an HttpError describing its failure.
 */
package com.didi.payment.base.net;

/**
 * http callback
 */
public interface NetCallback {
    void onSuccess(Object result);

    void onError(HttpError error);
}
