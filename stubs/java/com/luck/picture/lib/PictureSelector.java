/* Stand-in for PictureSelector's PictureSelector (not served by any registry): only the members this app calls. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures through the system's content picker (ACTION_GET_CONTENT) and turns its result
 * into LocalMedia with file paths: file: Uris give their path, content: Uris are copied into the
 * app's cache directory.
 */
public final class PictureSelector {

    /** Kept from create() to read content: Uris in obtainMultipleResult. */
    private static Context appContext;

    /**
     * The selection given to the last pick (selectionMedia) and its limit (maxSelectNum): the
     * system picker knows neither, so they are applied to that pick's result.
     */
    private static List<LocalMedia> keptSelection = new ArrayList<>();
    private static int keptMax = Integer.MAX_VALUE;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    /** Only PictureMimeType.ofImage() is offered. */
    public PictureSelectionModel openGallery(int mimeType) {
        // The argument is ignored and the picker is always opened for images, whereas
        // PictureSelector also offers video and audio by type.
        return new PictureSelectionModel(activity);
    }

    static void keepSelection(List<LocalMedia> selection, int max) {
        keptSelection = selection;
        keptMax = max;
    }

    /**
     * The pictures of the last pick's selectionMedia followed by those in the picker's result (all
     * of getClipData, else getData), the oldest dropped beyond its maxSelectNum; empty without data.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // PictureSelector reads back the list its own gallery put into the result intent; this
        // stub builds the list from the picker's Uris and clears the kept selection on every call,
        // so a second call on the same intent returns only the picker's pictures.
        List<LocalMedia> kept = keptSelection;
        keptSelection = new ArrayList<>();
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        result.addAll(kept);
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                if (clipData.getItemAt(i).getUri() != null) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (int i = 0; i < uris.size(); i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(toPath(uris.get(i), i));
            result.add(media);
        }
        while (result.size() > keptMax) {
            result.remove(0);
        }
        return result;
    }

    private static String toPath(Uri uri, int index) {
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (appContext == null) {
            return uri.toString();
        }
        ContentResolver resolver = appContext.getContentResolver();
        String type;
        try {
            type = resolver.getType(uri);
        } catch (RuntimeException e) {
            // Some resolvers refuse to type a Uri they can still open.
            type = null;
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File file = new File(appContext.getCacheDir(), "picture_" + System.currentTimeMillis() + "_" + index
                + (extension != null ? "." + extension : ".jpg"));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return uri.toString();
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return uri.toString();
        }
        return file.getPath();
    }
}
