/*
 * A DownloadCallback that also receives the download task object.
 */
package unnamed;

public interface DownloadStatusCallback extends DownloadCallback {
    void onDownloadTask(com.ss.android.socialbase.downloader.g.c downloadTask);
}
