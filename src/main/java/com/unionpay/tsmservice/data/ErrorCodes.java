/*
 * Holds numeric error code strings and translates raw codes into output codes. convertCode handles
 * the codes defined here, and convertThirdPartyCode handles codes from a third-party SDK. Both
 * compare the input in a fixed order and return on the first match. Success codes become an empty
 * string, and null or empty input becomes a fixed code. Any code without an explicit mapping gets
 * a one-character prefix instead: "1" for convertCode and "2" for convertThirdPartyCode.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

public class ErrorCodes {
    /**
     * CODE_0 and CODE_0000 are different strings. Only "0000" is treated as success by
     * convertCode; "0" falls through and becomes "10".
     */
    public static final String CODE_0 = "0";
    public static final String CODE_0000 = "0000";

    public static final String CODE_1 = "1";

    public static final String CODE_1003 = "1003";

    public static final String CODE_2 = "2";

    public static final String CODE_3 = "3";

    public static final String CODE_4 = "4";

    public static final String CODE_10000 = "10000";

    /**
     * Each _ALT constant holds the same string as its partner, so equals() cannot tell them apart.
     */
    public static final String CODE_10000_ALT = "10000";

    public static final String CODE_10001 = "10001";

    public static final String CODE_10001_ALT = "10001";

    public static final String CODE_10002 = "10002";

    public static final String CODE_10002_ALT = "10002";

    public static final String CODE_10003 = "10003";

    public static final String CODE_10003_ALT = "10003";

    public static final String CODE_10004 = "10004";

    public static final String CODE_10004_ALT = "10004";

    public static final String CODE_10005 = "10005";

    public static final String CODE_10006 = "10006";

    public static final String CODE_10007 = "10007";

    public static final String CODE_10008 = "10008";

    public static final String CODE_10009 = "10009";

    public static final String CODE_10010 = "10010";

    public static final String CODE_10011 = "10011";

    public static final String CODE_10012 = "10012";

    public static final String CODE_10013 = "10013";

    public static final String CODE_10014 = "10014";

    public static final String CODE_10015 = "10015";

    public static final String CODE_10016 = "10016";

    public static final String CODE_10017 = "10017";

    public static final String CODE_10018 = "10018";

    public static final String CODE_10019 = "10019";

    public static final String CODE_10020 = "10020";

    public static final String CODE_10021 = "10021";

    public static final String CODE_10022 = "10022";

    public static final String CODE_10023 = "10023";

    public static final String CODE_10024 = "10024";

    public static final String CODE_10025 = "10025";

    public static final String CODE_10026 = "10026";

    public static final String CODE_10027 = "10027";

    public static final String CODE_10028 = "10028";

    public static final String CODE_10029 = "10029";

    public static final String CODE_10030 = "10030";

    public static final String CODE_10031 = "10031";

    public static final String CODE_10032 = "10032";

    public static final String CODE_10033 = "10033";

    public static final String CODE_10034 = "10034";

    public static final String CODE_10035 = "10035";

    public static final String CODE_10036 = "10036";

    public static final String CODE_10037 = "10037";

    public static final String CODE_10038 = "10038";

    public static final String CODE_10039 = "10039";

    public static final String CODE_10040 = "10040";

    public static final String CODE_10041 = "10041";

    public static final String CODE_10042 = "10042";

    public static final String CODE_10043 = "10043";

    public static final String CODE_10044 = "10044";

    public static final String CODE_10047 = "10047";

    public static final String CODE_10048 = "10048";

    public static final String CODE_10049 = "10049";

    public static final String CODE_10050 = "10050";

    public static final String CODE_10052 = "10052";

    public static final String CODE_10053 = "10053";

    public static final String CODE_10054 = "10054";

    public static final String CODE_10055 = "10055";

    public static final String CODE_10056 = "10056";

    public static final String CODE_10057 = "10057";

    public static final String CODE_10058 = "10058";

    public static final String CODE_10059 = "10059";

    public static final String CODE_10060 = "10060";

    public static final String CODE_10061 = "10061";

    /**
     * None of these four-digit codes except "0000" is matched by convertCode. For example, "0001"
     * falls through and becomes "10001", the same string as CODE_10001.
     */
    public static final String CODE_0001 = "0001";

    public static final String CODE_0002 = "0002";

    public static final String CODE_0003 = "0003";

    public static final String CODE_0004 = "0004";

    public static final String CODE_0005 = "0005";

    public static final String CODE_0006 = "0006";

    public static final String CODE_0007 = "0007";

    public static final String CODE_0008 = "0008";

    public static final String CODE_0009 = "0009";

    public static final String CODE_0010 = "0010";

    public static final String CODE_0011 = "0011";

    public static final String CODE_0012 = "0012";

    public static final String CODE_0013 = "0013";

    public static final String CODE_0014 = "0014";

    public static final String CODE_0015 = "0015";

    public static final String CODE_0016 = "0016";

    public static final String CODE_0017 = "0017";

    public static final String CODE_0018 = "0018";

    public static final String CODE_0019 = "0019";

    public static final String CODE_0020 = "0020";

    public static final String CODE_0021 = "0021";

    public static final String CODE_0022 = "0022";

    public static final String CODE_0023 = "0023";

    public static final String CODE_0024 = "0024";

    public static final String CODE_0025 = "0025";

    public static final String CODE_0026 = "0026";

    public static final String CODE_0027 = "0027";

    public static final String CODE_0028 = "0028";

    public static final String CODE_0029 = "0029";

    public static final String CODE_0030 = "0030";

    public static final String CODE_0031 = "0031";

    public static final String CODE_0032 = "0032";

    public static final String CODE_0033 = "0033";

    public static final String CODE_0034 = "0034";

    public static final String CODE_0035 = "0035";

    public static final String CODE_0036 = "0036";

    public static final String CODE_0040 = "0040";

    public static final String CODE_0041 = "0041";

    public static final String CODE_0042 = "0042";

    public static final String CODE_0043 = "0043";

    public static final String CODE_0044 = "0044";

    public static final String CODE_0045 = "0045";

    public static final String CODE_0046 = "0046";

    public static final String CODE_0047 = "0047";

    public static final String CODE_0048 = "0048";

    public static final String CODE_0049 = "0049";

    public static final String CODE_0050 = "0050";

    public static final String CODE_0051 = "0051";

    public static final String CODE_0052 = "0052";

    public static final String CODE_0053 = "0053";

    public static final String CODE_0054 = "0054";

    public static final String CODE_0055 = "0055";

    public static final String CODE_0056 = "0056";

    /**
     * Compares by exact, case-sensitive equals, one literal after another. Several inputs can
     * share an output, so the result cannot always be mapped back to a single input.
     */
    public static String convertCode(String errorCode) {
        // TextUtils.isEmpty is true for both null and "", so neither reaches the equals checks
        // below.
        if (TextUtils.isEmpty(errorCode)) {
            return "00000";
        }
        // The success code maps to an empty result, unlike empty input, which maps to "00000".
        if ("0000".equals(errorCode)) {
            return "";
        }
        if ("10001".equals(errorCode)) {
            return "00001";
        }
        // Output numbers do not follow input order: 10017 gives 00004 while 10018 gives 00008.
        if ("10017".equals(errorCode)) {
            return "00004";
        }
        if ("10019".equals(errorCode)) {
            return "00005";
        }
        if ("10022".equals(errorCode)) {
            return "00006";
        }
        if ("10023".equals(errorCode)) {
            return "00007";
        }
        if ("10018".equals(errorCode)) {
            return "00008";
        }
        if ("10024".equals(errorCode)) {
            return "00009";
        }
        if ("10021".equals(errorCode)) {
            return "00010";
        }
        if ("10020".equals(errorCode)) {
            return "00011";
        }
        if ("10028".equals(errorCode)) {
            return "00012";
        }
        // 10004, 10010 and 10016 all give 00001, the same as 10001 above.
        if ("10004".equals(errorCode)) {
            return "00001";
        }
        if ("10010".equals(errorCode)) {
            return "00001";
        }
        if ("10016".equals(errorCode)) {
            return "00001";
        }
        // From here the outputs jump around, e.g. 10027 gives 00033 but 10029 gives 00023.
        if ("10027".equals(errorCode)) {
            return "00033";
        }
        if ("10029".equals(errorCode)) {
            return "00023";
        }
        if ("10030".equals(errorCode)) {
            return "00024";
        }
        if ("10031".equals(errorCode)) {
            return "00035";
        }
        if ("10032".equals(errorCode)) {
            return "00025";
        }
        if ("10033".equals(errorCode)) {
            return "00034";
        }
        if ("10034".equals(errorCode)) {
            return "00029";
        }
        if ("10035".equals(errorCode)) {
            return "00030";
        }
        if ("10036".equals(errorCode)) {
            return "00032";
        }
        if ("10037".equals(errorCode)) {
            return "00026";
        }
        if ("10038".equals(errorCode)) {
            return "00027";
        }
        if ("10039".equals(errorCode)) {
            return "00028";
        }
        if ("10040".equals(errorCode)) {
            return "00036";
        }
        // This group also matches 10045, 10046 and 10051, whose outputs are 00046, 00049 and
        // 00050.
        if ("10042".equals(errorCode)) {
            return "00054";
        }
        if ("10045".equals(errorCode)) {
            return "00046";
        }
        if ("10052".equals(errorCode)) {
            return "00053";
        }
        if ("10048".equals(errorCode)) {
            return "00048";
        }
        if ("10046".equals(errorCode)) {
            return "00049";
        }
        if ("10047".equals(errorCode)) {
            return "00047";
        }
        if ("10049".equals(errorCode)) {
            return "00051";
        }
        if ("10050".equals(errorCode)) {
            return "00052";
        }
        if ("10051".equals(errorCode)) {
            return "00050";
        }
        // Fallback for unmatched codes: "10002" becomes "110002" and "10061" becomes "110061". A
        // four-digit input such as "0056" becomes "10056".
        return "1" + errorCode;
    }

    /**
     * Unlike convertCode, this compares with equalsIgnoreCase, so "third_party_sdk_0001" also
     * gives "20001". Null or empty input gives "20000".
     */
    public static String convertThirdPartyCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return "20000";
        }
        // A six-zero code is the success value here and maps to an empty string, just as "0000"
        // does in convertCode.
        if ("000000".equalsIgnoreCase(code)) {
            return "";
        }
        if ("THIRD_PARTY_SDK_0001".equalsIgnoreCase(code)) {
            return "20001";
        }
        if ("THIRD_PARTY_SDK_0002".equalsIgnoreCase(code)) {
            // Outputs are not consecutive: 0001 gives 20001, while 0002 and 0003 give 20044 and
            // 20045.
            return "20044";
        }
        if ("THIRD_PARTY_SDK_0003".equalsIgnoreCase(code)) {
            return "20045";
        }
        // Fallback keeps the input as given, casing included: "ABC" becomes "2ABC" and
        // "THIRD_PARTY_SDK_0004" becomes "2THIRD_PARTY_SDK_0004".
        return "2" + code;
    }
}
