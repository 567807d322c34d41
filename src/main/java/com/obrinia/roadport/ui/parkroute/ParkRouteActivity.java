/*
 * Builds a two-page tabbed screen whose pages are two ParkRouteFragment instances, created with
 * type 1 and type 2. A MagicIndicator tab strip sits above a ViewPager, and the tab titles come
 * from the parkroute_topTitle string array resource. initView sets the layout, binds the views and
 * fills the pager. setIndicator then builds the tab strip, and ViewPagerHelper.bind links it to
 * the pager so swipes move the indicator and tab taps change the page. The title array sets the
 * page count for both the pager adapter and the navigator adapter, while pages come from
 * listFragments, so the array and the list must stay the same length.
 */
package com.obrinia.roadport.ui.parkroute;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;

import com.obrinia.roadport.R;
import com.obrinia.roadport.ui.parkroute.fragment.ParkRouteFragment;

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

public class ParkRouteActivity extends MutualBaseActivity {

    /**
     * Created by ButterKnife.bind in initView and released once in onDestroy.
     */
    Unbinder unbinder;
    @BindView(R.id.indicator)
    MagicIndicator mIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Position 0 holds the type 1 fragment and position 1 the type 2 fragment; getItem returns
     * these same instances.
     */
    private List<Fragment> listFragments;
    /**
     * Shared by both adapters as page count and tab text, so it must be loaded before either
     * adapter is queried.
     */
    private String[] parkroute_topTitle;

    /**
     * Starts the screen from any Context without extras; each page reads its type from its own
     * fragment arguments instead.
     */
    public static void openActivity(Context mContext) {
        Intent intent = new Intent(mContext, ParkRouteActivity.class);

        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // The layout must be set before ButterKnife.bind, because bind looks up mIndicator and
        // viewPager in it; binding first would fail to find them.
        setContentView(R.layout.activity_park_route);
        unbinder = ButterKnife.bind(this);
        parkroute_topTitle = getResources().getStringArray(R.array.parkroute_topTitle);
        listFragments = new ArrayList<>();
        listFragments.add(ParkRouteFragment.newInstance(1));
        listFragments.add(ParkRouteFragment.newInstance(2));
        // With only two pages, a limit of 3 keeps both fragments' views alive, so switching tabs
        // keeps each page's search text and results.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return listFragments.get(position);
            }

            @Override
            public int getCount() {
                // If the title array had a third entry, the pager would call getItem(2) on a
                // two-element list and throw IndexOutOfBoundsException.
                return parkroute_topTitle.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return parkroute_topTitle[position];
            }
        });

        // Runs after setAdapter so that ViewPagerHelper.bind attaches to a pager that already has
        // its pages.
        setIndicator();
    }

    private void setIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return parkroute_topTitle.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colours as
                // the pager scrolls, instead of switching colour abruptly.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(Objects.requireNonNull(activity), R.color.font_color_A6));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(Objects.requireNonNull(activity), R.color.color_007aff));
                simplePagerTitleView.setText(parkroute_topTitle[index]);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final so the click listener tapping a title jumps to that
                        // title's own page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(ContextCompat.getColor(Objects.requireNonNull(activity), R.color.color_007aff));
                // The line colour matches the selected title colour, so the active tab's text and
                // underline use the same blue.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setLineHeight(UIUtil.dip2px(getApplicationContext(), 2));//线条的宽高度
                indicator.setYOffset(UIUtil.dip2px(context, 10));//线条距离Y轴距离
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // Dividers go only between titles, so with two tabs there is exactly one 20dp gap.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // A ColorDrawable created without a colour draws transparent; overriding getIntrinsicWidth
        // gives LinearLayout the divider width, so it acts as pure spacing.
        titleContainer.setDividerDrawable(new ColorDrawable(){
            @Override
            public int getIntrinsicWidth() {
                return UIUtil.dip2px(getApplicationContext(), 20);
            }
        });


        // This binding makes swipes move the indicator; taps on titles reach the pager through the
        // listeners set above.
        ViewPagerHelper.bind(mIndicator, viewPager);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against the binding never having been created, since unbind may be called only
        // once per Unbinder.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
