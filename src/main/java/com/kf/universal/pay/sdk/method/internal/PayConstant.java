/*
 * Holds the integer pay-type codes that pay methods return from getPayType. AliPayMethod returns
 * 128, FinPayMethod returns 182, and InnerPayMethod returns a plain 0.
 */
package com.kf.universal.pay.sdk.method.internal;

public class PayConstant {

    /**
     * The constants are compile-time static finals, so they are read as PayConstant.PayTypes.X
     * with no instance, even though PayTypes is not a static class.
     */
    public class PayTypes {
        public static final int PAY_TYPE_118 = 118;
        public static final int PAY_TYPE_126 = 126;
        public static final int PAY_TYPE_127 = 127;
        public static final int PAY_TYPE_128 = 128;
        public static final int PAY_TYPE_133 = 133;
        public static final int PAY_TYPE_134 = 134;
        public static final int PAY_TYPE_170 = 170;
        public static final int PAY_TYPE_171 = 171;
        public static final int PAY_TYPE_172 = 172;
        public static final int PAY_TYPE_173 = 173;
        public static final int PAY_TYPE_182 = 182;
        public static final int PAY_TYPE_194 = 194;
        public static final int PAY_TYPE_209 = 209;
        public static final int PAY_TYPE_308 = 308;
        public static final int PAY_TYPE_408 = 408;
    }
}
