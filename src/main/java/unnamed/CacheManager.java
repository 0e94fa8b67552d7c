package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * The image cache of the settings screen: the size of Glide's disk cache, and clearing it.
 */
public class CacheManager {
    /**
     * Created when the class loads, so getInstance needs no lock and always returns the same
     * object.
     */
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    /** The size of the image disk cache as text, e.g. "1.25MB". */
    public String getCacheSize(Context context) {
        // A directory that is missing counts as 0 and prints "0B".
        return formatSize(sizeOf(Glide.getPhotoCacheDir(context)));
    }

    /** Empties the image disk cache; returns when it is empty. */
    public void clearImageDiskCache(final Context context) {
        // Glide clears its disk cache only off the main thread.
        Thread clear = new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        });
        clear.start();
        try {
            // The caller blocks until the clear ends, so a size read afterwards sees the emptied
            // cache.
            clear.join();
        } catch (InterruptedException e) {
            // Interruption restores the flag and returns, possibly before the cache is empty.
            Thread.currentThread().interrupt();
        }
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error, and that directory then adds 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Binary units with two decimals: 1023 gives "1023B", 1310720 gives "1.25MB". Locale.US keeps
     * the dot.
     */
    private static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / 1024.0 / 1024);
        }
        return String.format(Locale.US, "%.2fGB", size / 1024.0 / 1024 / 1024);
    }
}
