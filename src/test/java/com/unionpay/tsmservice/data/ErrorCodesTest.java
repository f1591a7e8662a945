/*
 * Pins the code conversions of ErrorCodes with sample input and output pairs.
 */
package com.unionpay.tsmservice.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ErrorCodesTest {

    @Test
    public void convertCode() {
        // Null and empty give the same code, while "0000" gives an empty string. No single offset
        // links the pairs (10045 gives 00046, but 10051 gives 00050), so each pair pins its own
        // entry.
        assertEquals("00000", ErrorCodes.convertCode(""));
        assertEquals("00000", ErrorCodes.convertCode(null));
        assertEquals("", ErrorCodes.convertCode("0000"));
        assertEquals("00001", ErrorCodes.convertCode("10016"));
        assertEquals("00046", ErrorCodes.convertCode("10045"));
        assertEquals("00050", ErrorCodes.convertCode("10051"));
    }

    @Test
    public void convertThirdPartyCode() {
        assertEquals("20000", ErrorCodes.convertThirdPartyCode(null));
        // Lower-case and upper-case spellings are both mapped, and an unmapped code such as abc
        // gets a 2 prefixed.
        assertEquals("", ErrorCodes.convertThirdPartyCode("000000"));
        assertEquals("20001", ErrorCodes.convertThirdPartyCode("third_party_sdk_0001"));
        assertEquals("20045", ErrorCodes.convertThirdPartyCode("THIRD_PARTY_SDK_0003"));
        assertEquals("2abc", ErrorCodes.convertThirdPartyCode("abc"));
    }
}
