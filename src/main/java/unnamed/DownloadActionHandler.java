/*
 * Hooks for download work: a task start, recording a result and a status, installing a package, an
 * enabled check, and a per-key setting with a Wi-Fi-only flag.
 */
package unnamed;

import android.content.Context;

public interface DownloadActionHandler {

    void onDownloadTaskStart(com.ss.android.socialbase.downloader.g.c downloadTask);

    void recordDownloadResult(int source, int link, String name, String appName, String extra);

    void recordDownloadStatus(int source, int status, String name, int buttonStatus, long id);

    void installPackage(Context context, String name);

    boolean isEnabled();

    boolean setTaskEnabled(int key, boolean isOnlyWifi);
}
