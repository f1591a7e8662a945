package com.ralterix.dfbasesdk.event;

/**
 * 人脸签约的结果；agree 为 null 表示页面关闭时没有结果。
 */
public class SignFaceEvent {
    public final Integer agree;

    public SignFaceEvent(int agree) {
        this.agree = agree;
    }

    public SignFaceEvent() {
        this.agree = null;
    }
}
