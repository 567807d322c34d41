/*
 * Shows two tabs of DoingFragment in a ViewPager with a TabLayout, one tab for action state "0"
 * and one for "1", each with its own title string. initView inflates the layout, binds the views
 * and then builds the pager. It also makes the title bar's right-hand text open
 * DoingRegisterActivity. A page-change listener records which tab is selected in mPosition.
 */
package com.obrinia.roadport.ui.doing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;

import com.obrinia.roadport.R;
import com.obrinia.roadport.ui.adapter.BaseFragmentPagerAdapter;
import com.obrinia.roadport.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class DoingCenterActivity extends MutualBaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.vp_content)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private int mPosition = 0;

    /**
     * Starts this screen from any context with no extras.
     */
    public static void openActivity(Context mContext) {
        Intent mIntent = new Intent(mContext, DoingCenterActivity.class);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_doing_center);
        // Binding must come after setContentView so the views exist, and before setViewPager,
        // which dereferences viewPager and tabLayout.
        ButterKnife.bind(this);
        setViewPager();
        titleBar.setRigntTextViewColor(getResources().getColorStateList(R.color.font_color_D9));
        titleBar.setRigntOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DoingRegisterActivity.openActivity(DoingCenterActivity.this);
            }
        });
    }
    private void setViewPager() {
        // DoingFragment parses this string as its action state, so tab 0 asks for state 0 and tab
        // 1 for state 1. The fragments and titles lists must stay in the same order.
        fragments.add(DoingFragment.newInstance("0"));
        fragments.add(DoingFragment.newInstance("1"));
        titles.add("进行中");
        titles.add("已结束");
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // Creates one tab per adapter page and keeps tab taps and swipes in sync.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Holds the index of the currently shown tab, starting at 0.
                mPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
