/*
 * Hosts the control-room list screen: three RoomFragment pages, filtered by the all, normal and
 * unusual labels, in a ViewPager with tabs, plus a toolbar action that opens AddRoomActivity. A
 * successful return from that form is broadcast as a BusFlag on the default EventBus, so anything
 * registered for it can react; the activity holds no list data itself.
 */
package com.obrinia.roadport.ui.controlRoom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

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

import org.greenrobot.eventbus.EventBus;

public class ControlRoomActivity extends MutualBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_toolbar_menu)
    TextView mMenu;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindColor(R.color.color_4d)
    int titleColor;
    /**
     * Parallel lists: the title at index i labels the fragment at index i in the pager adapter, so
     * both must be filled in the same order.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    @BindString(R.string.tv_all)
    String mAll;
    @BindString(R.string.tv_normal)
    String mNormal;
    @BindString(R.string.tv_unusual)
    String mUnusual;

    /**
     * Starts the screen with a bare Intent and passes no extras.
     */
    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, ControlRoomActivity.class));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding searches the window's
        // views, and mMenu and titleColor are only usable after bind.
        setContentView(R.layout.activity_control_room);
        ButterKnife.bind(this);
        mMenu.setText("填写");
        mMenu.setTextColor(titleColor);
        ToolbarManager.setToolBarCustomize(this, mToolbar, "消控室管理", mMenu, view -> {
            Intent intent = new Intent(this, AddRoomActivity.class);
            // Request code 2000 is the value onActivityResult checks, so the two must stay the
            // same.
            startActivityForResult(intent, 2000);
        });
        setViewPager();
    }

    private void setViewPager() {
        // Each label is used twice, as the tab title and as the argument that tells its fragment
        // which list to show.
        mTitles.add(mAll);
        mTitles.add(mNormal);
        mTitles.add(mUnusual);
        mFragments.add(RoomFragment.newInstance(mAll));
        mFragments.add(RoomFragment.newInstance(mNormal));
        mFragments.add(RoomFragment.newInstance(mUnusual));
        // With three pages a limit of 3 keeps every fragment alive when its page is not in view,
        // so switching tabs does not recreate a page.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
        mTabLayout.setupWithViewPager(mViewPager);
        // Only onTabSelected acts, moving the pager to the chosen tab's position; unselect and
        // reselect do nothing.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a finished form (RESULT_OK on request 2000) posts a BusFlag with notify set to
        // true; cancelled or other results post nothing.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            BusFlag busFlag = new BusFlag();
            busFlag.setNotify(true);
            EventBus.getDefault().post(busFlag);
        }
    }
}
