/*
 * Groups the string constants of the network layer: the form content type, key names for request
 * statistics, and error codes. The error codes are strings, with negative values for network,
 * parse and server failures.
 */
package com.didi.payment.base.net;

public interface NetConstants {

    interface ContentType {
        String CONTENT_TYPE_FORM = "application/x-www-form-urlencoded";
    }

    interface StatisticsKey {
        String PAY_REQUEST_STATISTICS = "pay_request_statistics";
        String URL = "url";
        String  STATUS = "status";
        String TIME = "time";
    }

    interface ErrorCode {
        // 网络错误
        String NET_ERROR = "-2";
        // 解析错误
        String PARSE_ERROR = "-3";
        /**
         * 服务器或网络繁忙，请稍后再试
         */
        String SERVER_ERROR = "-10";
        /**
         * 未知错误
         */
        String UNKNOWN_ERROR = "6";
    }
}
