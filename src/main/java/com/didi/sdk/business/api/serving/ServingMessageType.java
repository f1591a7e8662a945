/*
 * Integer message-type values; TYPE_ORDER_CHANGED holds 2011, the same value as
 * ServingCodes.CODE_ORDER_CHANGED.
 */
package com.didi.sdk.business.api.serving;

public interface ServingMessageType {

    int TYPE_ORDER_CHANGED = 2011;
    int TYPE_ORDER_STATUS  = 1;
    int TYPE_DRIVER        = 2;
    int TYPE_PASSENGER     = 4;
    int TYPE_CANCEL        = 5;
    int TYPE_PAYMENT       = 7;
    int TYPE_ROUTE         = 8;
    int TYPE_CHAT          = 11;
    int TYPE_EXTRA         = 12;

}
