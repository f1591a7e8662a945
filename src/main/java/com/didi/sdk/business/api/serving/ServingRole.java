/*
 * Integer roles in a serving order; 0 means unknown.
 */
package com.didi.sdk.business.api.serving;

public interface ServingRole {

    int ROLE_UNKNOWN = 0;
    int ROLE_PASSENGER = 1; // 乘客
    int ROLE_DRIVER = 2; // 司机
}
