/* Stand-in for PictureSelector's PictureMimeType (not served by any registry): only the members this app calls. */
package com.luck.picture.lib.config;

/**
 * The kinds of media the picker can open; this stand-in offers images only.
 */
public final class PictureMimeType {

    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    /** Pass to PictureSelector.openGallery to pick images. */
    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
