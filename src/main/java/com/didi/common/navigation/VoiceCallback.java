/*
 * Callback that reports a volume level as a float through onVoice.
 */
package com.didi.common.navigation;

public interface VoiceCallback {
    public void onVoice(float volume);
}
