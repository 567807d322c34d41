/* Stand-in for PictureSelector's PictureSelectionModel (not served by any registry): only the members this app calls. */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of one picture pick, started with forResult through the system's content picker.
 */
public class PictureSelectionModel {

    private final Activity activity;
    private int maxSelectNum = 1;
    private List<LocalMedia> selectionMedia = new ArrayList<>();

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    /** More than one lets the user pick several pictures, if the system picker supports it. */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * The pictures already chosen: the result of this pick starts with them, see
     * PictureSelector.obtainMultipleResult.
     */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        this.selectionMedia = selectionMedia == null ? new ArrayList<LocalMedia>() : new ArrayList<>(selectionMedia);
        return this;
    }

    /**
     * Opens the system picker for images; the activity gets the result in onActivityResult with
     * this request code, to be read with PictureSelector.obtainMultipleResult.
     */
    public void forResult(int requestCode) {
        // PictureSelector opens its own in-app gallery; this stub hands the pick to the system
        // content picker, so maxSelectNum can only trim the result, not limit what the user picks.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (maxSelectNum > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        PictureSelector.keepSelection(selectionMedia, maxSelectNum);
        activity.startActivityForResult(intent, requestCode);
    }
}
