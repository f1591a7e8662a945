/*
 * Saves, updates and looks up per-thread DownloadInfo records by URL.
 */
package com.didichuxing.download;

import java.util.List;

public interface DownloadDao {

    void insert(DownloadInfo info);

    void update(DownloadInfo info);

    List<DownloadInfo> query(String url);
}
