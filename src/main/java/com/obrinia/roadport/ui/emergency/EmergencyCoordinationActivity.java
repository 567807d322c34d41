/*
 * Builds a two-tab screen. After binding, the toolbar gets its title and the tab colours are set.
 * Each bound title string then both labels a tab and is passed to EmergencyFragment.newInstance,
 * so each fragment's content is chosen by that text. The offscreen limit keeps both pages alive.
 */
package com.obrinia.roadport.ui.emergency;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;

import com.obrinia.roadport.R;
import com.obrinia.roadport.tool.ToolbarManager;
import com.obrinia.roadport.ui.adapter.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 应急协调: the plan list and the alarm list in two tabs, each an EmergencyFragment keyed by its
 * title string.
 */
public class EmergencyCoordinationActivity extends MutualBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * These colour and string fields are filled by ButterKnife.bind and are null or 0 until then.
     */
    @BindColor(R.color.color_4d)
    int titleColor;
    @BindString(R.string.tv_emergency)
    String mEmergency;
    @BindString(R.string.tv_warning)
    String mWarning;

    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, EmergencyCoordinationActivity.class));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_emergency_coordination);
        // This must come after setContentView and before the bound strings are read below.
        ButterKnife.bind(this);
        ToolbarManager.setToolBarCustomize(this, mToolbar, "应急协调");
        // Unselected tabs use color_4d and the selected tab uses colorAccent.
        mTabLayout.setTabTextColors(titleColor, ContextCompat.getColor(this, R.color.colorAccent));
        // The same string objects serve as tab titles and as fragment keys, so the tabs and the
        // pages always match.
        mTitles.add(mEmergency);
        mTitles.add(mWarning);
        mFragments.add(EmergencyFragment.newInstance(mEmergency));
        mFragments.add(EmergencyFragment.newInstance(mWarning));
        // The limit equals the page count, so with two pages neither fragment is destroyed while
        // the other is shown.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
