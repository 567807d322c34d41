/*
 * Pager adapter that serves pages from a list of fragments, with optional titles, through the
 * state-saving fragment pager. The page count is the fragment list's size. Every page reports
 * POSITION_NONE, so a data-set change makes the pager rebuild all pages.
 */
package com.obrinia.roadport.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    private List<Fragment> mFragments;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
    }

    private List<String> mTitles;

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are used only when the list has at least one entry, and then it must be at least
        // as long as the fragment list or get throws IndexOutOfBoundsException. With null or empty
        // titles every page gets an empty title.
        if (mTitles != null && mTitles.size()>= 1){
            return mTitles.get(position);
        }
        return "";
    }

    /**
     * Because no page keeps its position, notifyDataSetChanged removes each current fragment and
     * calls getItem again for every position the pager shows.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        //这个方法用来告诉ViewPager视图已经改变，让它重新调度
        return POSITION_NONE;
    }
}
