/*
 * Plain holder; text stays null until assigned.
 */
package com.didi.map.sdk.assistant.net.bubble;

/**
 * 助手气泡中的一段文本。
 */
public class TextContent {
    public String text;
}
