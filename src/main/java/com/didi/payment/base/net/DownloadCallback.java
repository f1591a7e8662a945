/*
 * Callback interface reporting the start, progress updates and completion of a file download.
 */
package com.didi.payment.base.net;

/**
 * Download callback
 */
public interface DownloadCallback {

    void onStart();

    void onProgress(int progress);

    void onFinish();
}
