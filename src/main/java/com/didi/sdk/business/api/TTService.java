/*
 * Plays each voice clip by writing its bytes to a temp file and giving that file to a new
 * MediaPlayer, one player per task. Task ids come from a counter and index the live players.
 * cancelTts and the completion path both remove entries under the same lock, so whichever runs
 * first releases the player. Only a natural end or an error sends onFinish.
 */
package com.didi.sdk.business.api;

import android.media.MediaPlayer;
import android.util.SparseArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 用系统 MediaPlayer 播放语音数据，每次播放是一个任务，可按任务 id 取消。
 */
public class TTService implements TTServiceProvider {
    private static final String TAG = "TTService";

    /**
     * Holds only players that prepared successfully, keyed by task id; an entry leaves on cancel
     * or on finish.
     */
    private final SparseArray<MediaPlayer> players = new SparseArray<>();
    private int lastTaskId;

    private TTService() {
    }

    private static class InstanceHolder {
        private static final TTService INSTANCE = new TTService();
    }

    public static TTService getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public synchronized int playTts(byte[] voiceData, int priority, Listener listener, String msgId, String extInfo) {
        // Ids start at 1 and rise by one per call, including calls whose playback fails.
        final int taskId = ++lastTaskId;
        MediaPlayer player = new MediaPlayer();
        try {
            File file = File.createTempFile("tts", null);
            file.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(voiceData);
            }
            player.setDataSource(file.getPath());
            player.setOnCompletionListener(mp -> finish(taskId, listener, msgId));
            // Returning true marks the error as handled, so MediaPlayer does not also fire the
            // completion listener for the same task.
            player.setOnErrorListener((mp, what, extra) -> {
                finish(taskId, listener, msgId);
                return true;
            });
            player.prepare();
            players.put(taskId, player);
            player.start();
            listener.onStart(msgId);
        } catch (IOException | RuntimeException e) {
            LogService.getInstance().log(TAG, "play " + msgId + " failed: " + e);
            player.release();
            listener.onFinish(msgId);
        }
        return taskId;
    }

    @Override
    public synchronized void cancelTts(int taskId) {
        MediaPlayer player = players.get(taskId);
        if (player != null) {
            players.remove(taskId);
            player.stop();
            player.release();
        }
    }

    private synchronized void finish(int taskId, Listener listener, String msgId) {
        MediaPlayer player = players.get(taskId);
        // This lookup makes finish run at most once per task: after a cancel or an earlier finish
        // the entry is gone, so onFinish is not sent again.
        if (player != null) {
            players.remove(taskId);
            player.release();
            listener.onFinish(msgId);
        }
    }
}
