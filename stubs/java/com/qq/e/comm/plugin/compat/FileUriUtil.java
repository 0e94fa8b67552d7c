/* Stand-in for the GDT (Tencent) ad SDK, which is not served (the plug-in's host): a content: uri for a file under the given provider authority. */
package com.qq.e.comm.plugin.compat;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileUriUtil {
    public static Uri getUriForFile(Context context, String authority, File file) {
        return new Uri.Builder().scheme("content").authority(authority)
                .encodedPath(Uri.encode(file.getAbsolutePath(), "/")).build();
    }
}
