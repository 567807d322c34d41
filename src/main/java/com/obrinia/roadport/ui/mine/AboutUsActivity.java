/*
 * Shows a static layout with no data loading or input handling; initView only sets the content
 * view after the base setup.
 */
package com.obrinia.roadport.ui.mine;

import android.os.Bundle;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;

import com.obrinia.roadport.R;

/**
 * 关于我们: the app's icon and name.
 */
public class AboutUsActivity extends MutualBaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }
}
