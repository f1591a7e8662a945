/*
 * Mutable record of one download thread's byte range within a file, holding its progress and the
 * whole file's length.
 */
package com.didichuxing.download;

public class DownloadInfo {

    public int threadId;

    public String url;
    /**
     * 文件的开始位置
     */
    public long start;
    /**
     * 文件的结束位置
     */
    public long end;
    /**
     * 下载的进度
     */
    public long progress;
    /**
     * 文件的长度
     */
    public long fileSize;
    /**
     * 资源长度
     */
    public long size;

    public Long lengthHint;

    /**
     * Leaves progress at zero and lengthHint null; fileSize is stored as given, not computed from
     * the range.
     */
    public static DownloadInfo create(String url, long start, long end, int threadId, long fileSize) {
        DownloadInfo info = new DownloadInfo();
        info.url = url;
        info.start = start;
        info.end = end;
        // Both ends of the range are inclusive, so start 0 and end 99 give size 100.
        info.size = end - start + 1;
        info.threadId = threadId;
        info.fileSize = fileSize;
        return info;
    }

    @Override
    public String toString() {
        return "DownloadInfo{ " +
                ", threadId= " + threadId +
                ", url= '" + url + '\'' +
                ", start= " + start +
                ", end= " + end +
                ", progress= " + progress +
                ", fileSize= " + fileSize +
                ", size= " + size +
                " }";
    }

}
