package app.cache;

import java.io.File;

/**
 * Measures cache folders (Glide's disk cache) for the settings page's cache size. One shared instance is
 * kept in {@link #instance}, made on first use by the cache clearing.
 */
public final class GlideCacheHelper {
    public static GlideCacheHelper instance;

    public GlideCacheHelper() {
    }

    /**
     * The total length in bytes of the files under {@code file} (or of the file itself); 0 for null.
     */
    public static long getFolderSize(File file) {
        if (file == null) {
            return 0L;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0L;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }
}
