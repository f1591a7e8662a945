/*
 * String identifiers for the one-key login channels, held as constants.
 */
package com.didi.thirdpartylogin.base;

public class OneKeyChannels {
    public static final String CL_CHANNEL = "oneKeyCL";
    public static final String ALI_CHANNEL = "oneKeyAli";
    public static final String MOB_CHANNEL = "oneKeyMob";
}
