/*
 * Downloads an APK from a URL into a webtemp folder on external storage and shows a blocking
 * progress dialog while the bytes arrive. When the download succeeds, it hands the saved file to
 * the system package installer. The static method builds the folder path and a file name, shows
 * the dialog, and registers a DownloadCallback with the DownloadManager singleton. That callback
 * closes the dialog when the download completes or fails, and launches the install intent on
 * success.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;

import okhttp3.ResponseBody;

import com.mibelia.frame.http.download.DownloadCallback;
import com.mibelia.frame.http.download.DownloadManager;
import com.mibelia.frame.utils.FileUtils;
import com.mibelia.frame.utils.ToastUtils;

public class ApkDownloader {


    /**
     * * 下载文件
     * *
     */
    public static void downloadFileSetup(Context mContext, String url) {

        final File cacheDir = new File(Environment.getExternalStorageDirectory(), "/webtemp/");
        if (!cacheDir.getParentFile().exists()) {
            cacheDir.getParentFile().mkdirs();
        }

        // This is the same folder as cacheDir, written as a string with a trailing slash. It and
        // name are passed to the callback and joined again in onSuccess to find the saved file.
        final String saveFile = Environment.getExternalStorageDirectory() + "/webtemp/";


        // The name is the current time in milliseconds, so repeated downloads do not overwrite one
        // another.
        final String name = System.currentTimeMillis() + ".apk";
        final ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // An empty format hides the numeric count beside the bar. The user cannot dismiss the
        // dialog, so only onCompleted or onError close it.
        progressDialog.setProgressNumberFormat("");
        progressDialog.setTitle("下载中...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        DownloadManager.getInstance().load(url, new DownloadCallback<ResponseBody>(saveFile, name) {

            @Override
            public void onCompleted() {
                progressDialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {

                e.printStackTrace();
                // 下载失败
                ToastUtils.showShort("文件下载失败！");
                progressDialog.dismiss();
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void progress(long progress, long total) {

                progressDialog.setMax((int) total);
                progressDialog.setProgress((int) progress);

            }

            @Override
            public void onSuccess(ResponseBody t) {

                Intent intent = new Intent();
                Uri uri;
                File file = new File(saveFile, name);
                // From API 24, an app targeting that level gets FileUriExposedException if it
                // passes a file URI to another app. So newer versions use a content URI from
                // FileUtils with a read grant, and older versions use a plain file URI with
                // NEW_TASK.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileUtils.getUriForFile(mContext, file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setAction(Intent.ACTION_INSTALL_PACKAGE);
                } else {
                    uri = Uri.fromFile(file);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                mContext.startActivity(intent);
            }

        });

    }
}
