/*
 * Static helpers that each build one Glide request from a url and load it into an ImageView. They
 * differ only in the request options: a circle crop, no options, a plain-colour placeholder and
 * error drawable, or a center crop with rounded corners. Each request is tied to the lifecycle of
 * the Context given to Glide.with.
 */
package com.obrinia.roadport.tool;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads the app's network images into ImageViews with Glide.
 */
public class Glide4Engine {

    /** Colour shown by loadDefaultRectImage while loading and when the image fails. */
    private static final int DEFAULT_COLOR = Color.parseColor("#EEEEEE");

    private Glide4Engine() {
    }

    /**
     * The image cropped to a circle (avatars).
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /**
     * The image as it is, scaled by the view's scale type.
     */
    public static void loadRectImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * As loadRectImage, with a plain default picture while loading and when the image fails.
     */
    public static void loadDefaultRectImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(new ColorDrawable(DEFAULT_COLOR))
                        .error(new ColorDrawable(DEFAULT_COLOR)))
                .into(imageView);
    }

    /**
     * The image cropped to fill the view, with corners rounded by radius dp.
     */
    public static void loadBannerImage(Context context, String url, ImageView imageView, int radius) {
        // applyDimension converts radius from dp to pixels with this context's display metrics,
        // e.g. 8dp at density 2.0 gives 16.0, and the cast drops any fraction.
        int radiusPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius,
                context.getResources().getDisplayMetrics());
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped bitmap
        // that fills the view, not on the source image.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radiusPx)))
                .into(imageView);
    }
}
