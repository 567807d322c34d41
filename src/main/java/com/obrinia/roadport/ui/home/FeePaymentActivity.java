/*
 * Hosts two fee lists, an unpaid and a paid fragment, in a ViewPager with a tab strip above it.
 * Tab titles come from a string array resource whose length sets the page count of both the pager
 * adapter and the tab navigator, so the array may hold at most as many entries as listFragments,
 * which has two. initView binds the views, loads the titles, builds the fragments and the pager,
 * then calls setIndicator. setIndicator builds the tabs and ties them to the pager, so a swipe or
 * a tab tap moves both.
 */
package com.obrinia.roadport.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;

import com.obrinia.roadport.R;
import com.obrinia.roadport.presenter.FeeAppPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 *企业缴费
 */

public class FeePaymentActivity extends MutualBaseActivity{

    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    Unbinder unbinder;

    /**
     * List order sets the tab order: index 0 is unpaid and 1 is paid, matched to the title array
     * by position.
     */
    private List<Fragment> listFragments;
    /**
     * Filled by the binding class from R.color.white.
     */
    @BindColor(R.color.white)
    int whiteColor;
    private FeeAppPresenter feeAppPresenter;

    /**
     * Read in initView before the pager and navigator adapters are built, since both take their
     * count from its length.
     */
    String[] unpaid_topTitle;

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, FeePaymentActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_fee_payment);
        unbinder = ButterKnife.bind(this);
        unpaid_topTitle = getResources().getStringArray(R.array.unpaid_topTitle);

        listFragments = new ArrayList<>();
        UnpaidFragment unpaidFragment = new UnpaidFragment();//未缴费
        PaidFragment paidFragment = new PaidFragment();//已缴费
        listFragments.add(unpaidFragment);
        listFragments.add(paidFragment);
        // A limit of 3 is above the two pages here, so both fragments stay alive when off screen.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // Returns the same instance each time. A position at or past listFragments' size
                // throws.
                return listFragments.get(position);
            }

            @Override
            public int getCount() {
                return unpaid_topTitle.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return unpaid_topTitle[position];
            }

        });

        setIndicator();


    }

    /**
     * Builds the tab strip. Adjust mode spreads the tabs across the width, each title shifts
     * between its normal and selected colours as the page scrolls, and tapping a title sets the
     * pager's current item.
     */
    private void setIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return unpaid_topTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(Objects.requireNonNull(activity),
                        R.color.font_color_A6));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(Objects.requireNonNull(activity),
                        R.color.color_007aff));
                simplePagerTitleView.setText(unpaid_topTitle[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each listener keeps its own tab position.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(ContextCompat.getColor(Objects.requireNonNull(activity), R.color.color_007aff));
                // Wrap-content mode sizes the line to the title; the 20dp width below applies only
                // in exact mode.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20));
                // Application context and the local context give the same density, so the 2dp
                // height converts the same way.
                linePagerIndicator.setLineHeight(UIUtil.dip2px(getApplicationContext(), 2));
                // The line is offset 10dp on the Y axis.
                linePagerIndicator.setYOffset(UIUtil.dip2px(context, 10));
                return linePagerIndicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // Dividers go only between titles. The ColorDrawable has no colour set, so it draws
        // nothing and only adds 20dp of space through getIntrinsicWidth.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(getApplicationContext(), 20);
            }
        });
        // Feeds the pager's scroll and selection events to the indicator, so the highlight follows
        // swipes.
        ViewPagerHelper.bind(mIndicator, viewPager);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            // Clears the bound view fields.
            unbinder.unbind();
        }
    }

}
