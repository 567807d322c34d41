/* Stand-in for PhotoView 2.x's OnPhotoTapListener (not served by any registry). */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /**
     * A single tap on the photo; x and y are fractions (0 to 1) of the shown photo's width and
     * height.
     */
    void onPhotoTap(ImageView view, float x, float y);
}
