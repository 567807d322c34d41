/* Stand-in for hedgehog's RatingBar (com.hedgehog.ratingbar, not served by any registry): only the members this app calls. */
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of star ImageViews: the first (int) star of them show the fill drawable, the rest the
 * empty one. While clickable, a tap on the n-th star sets n stars and tells the listener.
 * Without drawables set it uses the framework's star images; sizes and padding are in pixels.
 */
public class RatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private boolean mClickable = true;
    private int starCount = 5;
    private float starImageWidth;
    private float starImageHeight;
    private float imagePadding;
    private Drawable starEmptyDrawable;
    private Drawable starFillDrawable;
    private float star;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        starEmptyDrawable = context.getResources().getDrawable(android.R.drawable.btn_star_big_off);
        starFillDrawable = context.getResources().getDrawable(android.R.drawable.btn_star_big_on);
        buildStars();
    }

    public void setmClickable(boolean clickable) {
        mClickable = clickable;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
        buildStars();
    }

    public void setStarImageWidth(float starImageWidth) {
        this.starImageWidth = starImageWidth;
        buildStars();
    }

    public void setStarImageHeight(float starImageHeight) {
        this.starImageHeight = starImageHeight;
        buildStars();
    }

    /** Space between two stars. */
    public void setImagePadding(float imagePadding) {
        this.imagePadding = imagePadding;
        buildStars();
    }

    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.starEmptyDrawable = starEmptyDrawable;
        showStars();
    }

    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.starFillDrawable = starFillDrawable;
        showStars();
    }

    /** Shows this many stars filled (the fraction is dropped); the listener is not told. */
    public void setStar(float starCount) {
        // The hedgehog RatingBar can draw a half-star drawable for the fractional part; this stub
        // has none, so 3.5 shows three filled stars.
        star = starCount;
        showStars();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }

    private void buildStars() {
        removeAllViews();
        for (int i = 0; i < starCount; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            LayoutParams params = new LayoutParams(
                    starImageWidth > 0 ? Math.round(starImageWidth) : ViewGroup.LayoutParams.WRAP_CONTENT,
                    starImageHeight > 0 ? Math.round(starImageHeight) : ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                params.leftMargin = Math.round(imagePadding);
            }
            final int stars = i + 1;
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickable) {
                        setStar(stars);
                        if (onRatingChangeListener != null) {
                            onRatingChangeListener.onRatingChange(stars);
                        }
                    }
                }
            });
            addView(image, params);
        }
        showStars();
    }

    private void showStars() {
        for (int i = 0; i < getChildCount(); i++) {
            Drawable drawable = i < (int) star ? starFillDrawable : starEmptyDrawable;
            // Each star gets its own copy, since a Drawable belongs to one view at a time.
            if (drawable != null && drawable.getConstantState() != null) {
                drawable = drawable.getConstantState().newDrawable();
            }
            ((ImageView) getChildAt(i)).setImageDrawable(drawable);
        }
    }
}
