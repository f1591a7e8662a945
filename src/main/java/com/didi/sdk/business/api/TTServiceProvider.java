/*
 * Contract for voice playback: playTts starts a task and returns its id, cancelTts stops that id,
 * and Listener reports the start and end of each msgId.
 */
package com.didi.sdk.business.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 语音播报服务
 */
public interface TTServiceProvider {

    /**
     * 播报优先级
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface PriorityDef {
    }

    interface Listener {
        void onStart(String msgId);

        /**
         * 播完或出错时回调；被取消的任务不再回调。
         */
        void onFinish(String msgId);
    }

    /**
     * @return 播报任务 id，用于取消
     */
    int playTts(byte[] voiceData, @PriorityDef int priority, Listener listener, String msgId, String extInfo);

    /**
     * In TTService, cancelling an id that already finished or was never stored does nothing.
     */
    void cancelTts(int taskId);
}
