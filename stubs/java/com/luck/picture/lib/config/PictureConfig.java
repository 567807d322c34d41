/* Stand-in for PictureSelector's PictureConfig (not served by any registry): only the members this app calls. */
package com.luck.picture.lib.config;

/**
 * Constants of the picture picker.
 */
public final class PictureConfig {

    /** The request code the app picks pictures with. */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
