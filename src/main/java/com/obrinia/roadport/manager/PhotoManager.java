/*
 * Starts PictureSelector's gallery from an activity; the manager keeps nothing, and the picks go
 * back to the activity, not here.
 */
package com.obrinia.roadport.manager;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Starts the picture picker for the app's screens.
 */
public class PhotoManager {

    private PhotoManager() {
    }

    /**
     * Lets the user pick up to maxSelectNum pictures, keeping the ones in selectList. The whole
     * selection comes back to the activity's onActivityResult under PictureConfig.CHOOSE_REQUEST
     * (188), read with PictureSelector.obtainMultipleResult.
     */
    public static void selectAndTakePicture(Activity activity, List<LocalMedia> selectList, int maxSelectNum) {
        // openGallery(ofImage()) leaves out videos and audio; selectionMedia passes in the current
        // picks so they show as already chosen when the gallery opens.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
