package com.mibelia.frame.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Files handed to other apps. */
public class FileUtils {

    /** A content URI for a file, through the app's FileProvider ("<package>.fileprovider"). */
    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
