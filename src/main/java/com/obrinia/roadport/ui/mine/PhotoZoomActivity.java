/*
 * Full-screen image viewer. initVariables reads a list of image URLs and a start index from the
 * launching intent. setPager, called from initView, shows them in a swipeable pager that opens at
 * that index. A text view shows a current/total counter, and tapping an image closes the screen.
 */
package com.obrinia.roadport.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;

import com.obrinia.roadport.R;
import com.obrinia.roadport.ui.adapter.ImagePagerAdapter;
import com.obrinia.roadport.widget.HackyViewPager;
import com.obrinia.roadport.widget.PhotoViewOnItemListen;

import java.util.ArrayList;

/**
 * 图片放大查看
 */
public class PhotoZoomActivity extends MutualBaseActivity{

    @BindView(R.id.vp_big_image)
    HackyViewPager mImage;
    @BindView(R.id.tv_big_image)
    TextView mText;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    private int imagePosition;
    /**
     * Intent extra keys: IMAGE_URLS carries an ArrayList of strings, and IMAGE_POSITION carries
     * the start index, which defaults to 0.
     */
    public static final String IMAGE_URLS = "imageUrls";
    public static final String IMAGE_POSITION = "imagePosition";
    private ArrayList<String> imageList;


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_photo_zoom);
        ButterKnife.bind(this);
        setPager();
    }


    @Override
    protected void initVariables() {
        super.initVariables();
        imagePosition = getIntent().getIntExtra(IMAGE_POSITION, 0);
        imageList = getIntent().getStringArrayListExtra(IMAGE_URLS);
    }

    @SuppressLint("SetTextI18n")
    private void setPager() {
        // The listener ignores the tapped position and finishes the activity.
        PhotoViewOnItemListen mOnItemListen = position -> finish();
        // Counter visibility depends only on the start index. Opened at index 2 of 5 images, it
        // shows "3/5"; opened at index 0, it stays hidden on every page.
        if (imagePosition > 0) {
            mText.setVisibility(View.VISIBLE);
            mText.setText((imagePosition + 1) + "/" + imageList.size());
        } else {
            mText.setVisibility(View.GONE);
        }
        // The adapter is set before setCurrentItem so the pager has pages to move to.
        mImage.setAdapter(new ImagePagerAdapter(this, imageList, mOnItemListen));
        mImage.setCurrentItem(imagePosition);
        mImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Uses the same start-index test as above, while the text follows the selected
                // page; for example, swiping to index 0 shows "1/5".
                if (imagePosition > 0) {
                    mText.setVisibility(View.VISIBLE);
                    mText.setText((position + 1) + "/" + imageList.size());
                } else {
                    mText.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


}
