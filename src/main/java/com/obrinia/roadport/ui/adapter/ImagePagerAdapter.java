/*
 * Pager adapter that shows a list of image paths as zoomable photo pages. Each page is inflated on
 * demand and loaded through Glide4Engine. Both photo taps and plain clicks report the page
 * position to the listener. The page view itself serves as the page key, and it is removed from
 * the container when the pager destroys it.
 */
package com.obrinia.roadport.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.github.chrisbanes.photoview.PhotoView;
import com.obrinia.roadport.R;
import com.obrinia.roadport.tool.Glide4Engine;
import com.obrinia.roadport.widget.PhotoViewOnItemListen;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {
    private ArrayList<String> imageList;
    private PhotoViewOnItemListen listen;
    /**
     * Context used for image loading. When it is null, the first instantiateItem whose container
     * context is an AppCompatActivity fills it in, and it is kept from then on.
     */
    private AppCompatActivity context;

    public ImagePagerAdapter(ArrayList<String> imageList, PhotoViewOnItemListen listen) {
        this.imageList = imageList;
        this.listen = listen;
    }

    public ImagePagerAdapter(AppCompatActivity context, ArrayList<String> imageList, PhotoViewOnItemListen listen) {
        this.context = context;
        this.imageList = imageList;
        this.listen = listen;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }


    @NonNull
    @Override
    public
    Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflated with no parent, so the root of the item layout must be a PhotoView for the cast
        // to hold.
        PhotoView view = (PhotoView) View.inflate(container.getContext(),
                R.layout.item_photo_zoom, null);
        if (context == null && container.getContext() instanceof AppCompatActivity) {
            context = (AppCompatActivity) container.getContext();
        }
        Glide4Engine.loadRectImage(context, imageList.get(position), view);
        // The tap path and the click path both call onItemClick with the position captured when
        // this page was created.
        view.setOnPhotoTapListener((view1, x, y) -> listen.onItemClick(position));

        view.setOnClickListener(view2 -> listen.onItemClick(position));

        // addView throws IllegalStateException if the child already has a parent, so any existing
        // parent is detached first.
        ViewParent parent = view.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(view);
        }
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Matches by identity because instantiateItem returns the page view itself as its key.
        return view == object;
    }
}
