/* Stand-in for youth Banner 1.4.x's ImageLoader (not served by any registry): only the members this
   app calls. */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Fills a banner page's ImageView from one entry of the list given to setImages.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
