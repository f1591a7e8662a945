/*
 * Request method; NetClient puts the params in the query for GET and sends a form for any other
 * value.
 */
package com.didi.sdk.foundation.net.core;

public enum NetRequestType {
    GET,
    POST
}
