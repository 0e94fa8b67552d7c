package com.mibelia.frame.http.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * What a download reports, on the main thread: start, progress in bytes, the body once it is saved
 * to destFileDir/destFileName, then completion; or the error that stopped it.
 */
public abstract class DownloadCallback<T> {
    private final String destFileDir;
    private final String destFileName;

    public DownloadCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public void onStart() {
    }

    public abstract void onCompleted();

    public abstract void onError(Throwable e);

    public abstract void progress(long progress, long total);

    public abstract void onSuccess(T t);

    /** Writes the body to the destination file; listener hears the bytes written so far. */
    File save(ResponseBody body, ProgressListener listener) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(destFileDir, destFileName);
        long total = body.contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                listener.onProgress(done, total);
            }
            out.flush();
        }
        return file;
    }

    interface ProgressListener {
        void onProgress(long done, long total);
    }
}
