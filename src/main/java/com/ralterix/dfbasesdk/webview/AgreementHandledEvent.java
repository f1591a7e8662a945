package com.ralterix.dfbasesdk.webview;

/**
 * 签约页的协议已处理。
 */
public class AgreementHandledEvent {
}
