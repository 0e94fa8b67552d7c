/*
 * Callback that receives download events, turns a user check result into a boolean, and supplies a
 * tag.
 */
package unnamed;

public interface DownloadEventCallback {
    void onDownloadEvent(int efId, com.ss.android.socialbase.downloader.g.c downLoadInfo, String packageName, String url);
    boolean onCheckResult(boolean userCheckResult);
    String getTag();
}
