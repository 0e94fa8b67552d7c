/*
 * Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): downloads an ad's app from its address into a file, reporting
 * status 3 when it starts, its progress, and the end (0 with the file, or 1 and the error).
 */
package com.qq.e.comm.plugin.install;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class Downloader implements Runnable {
    private final String url;
    private final File target;
    private DownloadCallback callback;

    public Downloader(String url, File target) {
        this.url = url;
        this.target = target;
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onStatusChanged(3);
        try {
            URLConnection c = new URL(url).openConnection();
            long total = c.getContentLengthLong();
            long done = 0;
            byte[] buf = new byte[8192];
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    done += n;
                    callback.onDownloadProgress(done, total);
                }
            }
            callback.onDownloadFinished(0, "", target);
        } catch (Exception e) {
            callback.onDownloadFinished(1, String.valueOf(e), null);
        }
    }

    /** Told how a download goes. */
    public interface DownloadCallback {
        void onStatusChanged(int status);

        void onDownloadProgress(long done, long total);

        void onDownloadFinished(int status, String desc, File file);
    }
}
