/*
 * Hosts three tab fragments in one container and switches among them by hiding and showing, so
 * each fragment keeps its state once it has been added. initView builds the fragment array,
 * reusing any fragment the manager already holds under the tags tab0 to tab2, binds the tab labels
 * and selects tab 0. Tab clicks arrive through onTabClicked and end in selectTab, which is the
 * only method that writes current.
 */
package com.obrinia.roadport.ui.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;

import com.obrinia.roadport.R;
import com.obrinia.roadport.ui.home.HomeFragment;
import com.obrinia.roadport.ui.home.ServiceFragment;
import com.obrinia.roadport.ui.mine.MineFragment;

/**
 * The launcher: the Home, Service and Mine tabs, each holding its fragment.
 */
public class MainActivity extends MutualBaseActivity {

    @BindView(R.id.tv_tab_home)
    TextView tvTabHome;
    @BindView(R.id.tv_tab_service)
    TextView tvTabService;
    @BindView(R.id.tv_tab_mine)
    TextView tvTabMine;

    /**
     * Parallel arrays: fragments[i] belongs to tabs[i], and index i is also the tag suffix used
     * when that fragment is added.
     */
    private Fragment[] fragments;
    private TextView[] tabs;
    /**
     * Index of the visible tab. It stays -1 until the first selectTab, which makes that first call
     * hide every fragment already added.
     */
    private int current = -1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // After the activity is recreated, the manager restores added fragments by tag. Reusing
        // them here keeps a second copy from being added on top of the restored one.
        Fragment home = getSupportFragmentManager().findFragmentByTag("tab0");
        Fragment service = getSupportFragmentManager().findFragmentByTag("tab1");
        Fragment mine = getSupportFragmentManager().findFragmentByTag("tab2");
        fragments = new Fragment[]{home != null ? home : HomeFragment.newInstance(),
                service != null ? service : ServiceFragment.newInstance(),
                mine != null ? mine : MineFragment.newInstance()};
        tabs = new TextView[]{tvTabHome, tvTabService, tvTabMine};
        selectTab(0);
    }

    @OnClick({R.id.tv_tab_home, R.id.tv_tab_service, R.id.tv_tab_mine})
    public void onTabClicked(View view) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == view) {
                selectTab(i);
            }
        }
    }

    private void selectTab(int index) {
        // Reselecting the visible tab commits no transaction.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        } else {
            // First call only: a restored state may have several tabs added and visible, so all
            // but the target are hidden. For example, after recreation with tab0 and tab2
            // restored, selectTab(0) hides tab2 and shows tab0.
            for (Fragment fragment : fragments) {
                if (fragment != fragments[index] && fragment.isAdded()) {
                    transaction.hide(fragment);
                }
            }
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            // Fragments are added on first selection and tagged "tab" + index, so initView can
            // find them again after recreation.
            transaction.add(R.id.fl_container, fragments[index], "tab" + index);
        }
        transaction.commit();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        current = index;
    }
}
