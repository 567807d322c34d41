/*
 * Measures and empties the app's cache directories. cacheDirs lists the internal directory, plus
 * the external one when external storage is present. sizeOf and delete walk each tree recursively,
 * and formatSize turns the byte count into text. Both public methods take the application from
 * AppTool, so they must run after MainApplication.onCreate.
 */
package com.obrinia.roadport.tool;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's disk cache: its cache directory in internal storage and, when there is one, in
 * external storage (image and download caches live there).
 */
public class ACache {

    private ACache() {
    }

    /**
     * Total size of the cache directories, e.g. "0.00KB", "512.00KB", "1.25MB".
     */
    public static String getCacheSizeForThisApp() {
        long size = 0;
        for (File dir : cacheDirs(AppTool.getApp())) {
            size += sizeOf(dir);
        }
        return formatSize(size);
    }

    /**
     * Deletes everything inside the cache directories; the directories themselves stay.
     */
    public static void clearCacheForThisApp() {
        for (File dir : cacheDirs(AppTool.getApp())) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
    }

    private static File[] cacheDirs(Context context) {
        // getExternalCacheDir returns null when external storage is unavailable, and then only the
        // internal directory is used.
        File external = context.getExternalCacheDir();
        return external == null
                ? new File[]{context.getCacheDir()}
                : new File[]{context.getCacheDir(), external};
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for a missing or unreadable directory, which then counts as 0
        // bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void delete(File file) {
        // On a plain file, listFiles returns null, so the file is deleted directly; a directory is
        // emptied first, because a non-empty directory cannot be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    private static String formatSize(long size) {
        // Example: 1536 bytes give 1.50KB; 1572864 bytes give 1536 KB and so 1.50MB. Locale.US
        // keeps the decimal separator a dot.
        double kb = size / 1024d;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }
}
