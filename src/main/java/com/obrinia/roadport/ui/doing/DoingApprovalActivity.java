/*
 * Screen with two tabs over a ViewPager. In initView it sets the layout and binds the views. It
 * then pairs each fragment with its title through BaseFragmentPagerAdapter and links the tabs to
 * the pager.
 */
package com.obrinia.roadport.ui.doing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;

import com.obrinia.roadport.R;
import com.obrinia.roadport.ui.adapter.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity sign-up approvals: a PendingFragment tab and an ApprovedFragment tab.
 */
public class DoingApprovalActivity extends MutualBaseActivity {
    @BindView(R.id.vp_content)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    /**
     * fragments and titles are parallel lists: the title at index i labels the fragment at index
     * i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public static void openActivity(Context mContext) {
        Intent mIntent = new Intent(mContext, DoingApprovalActivity.class);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_doing_approval);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        fragments.add(new PendingFragment());
        fragments.add(new ApprovedFragment());
        titles.add("待审批");
        titles.add("已审批");
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must come after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }
}
