/*
 * Settings screen that shows the app's cache size and handles three rows. The password row opens
 * ModifyPasswordActivity, the cache row empties the cache and refreshes the shown size, and the
 * evaluate row calls EvaluateTool. Layout and binding happen in onCreate, before the size is first
 * read.
 */
package com.obrinia.roadport.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;

import com.obrinia.roadport.R;
import com.obrinia.roadport.tool.ACache;
import com.obrinia.roadport.tool.EvaluateTool;
import com.obrinia.roadport.tool.ToastTools;
import com.obrinia.roadport.widget.DrawableTextView;

//系统设置
public class SettingActivity extends MutualBaseActivity{

    @BindView(R.id.tv_cache)
    DrawableTextView mTvCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        setCacheSize();
    }

    private void setCacheSize() {
        // Reads the size again on each call, so the text reflects the latest clear.
        mTvCache.setText(ACache.getCacheSizeForThisApp());
    }



    @OnClick({R.id.ll_evaluate, R.id.ll_password, R.id.ll_cookie})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_password://修改密码
                startActivity(new Intent(activity, ModifyPasswordActivity.class));
                break;
            case R.id.ll_cookie://清除缓存
                // The cache is cleared before setCacheSize, so the text shows the size after
                // clearing.
                ACache.clearCacheForThisApp();
                ToastTools.showToast(getString(R.string.clear_successed));
                setCacheSize();
                break;
            case R.id.ll_evaluate://去评价
                evaluate();
                break;

        }
    }

    private void evaluate() {
        EvaluateTool.evaluate(activity);
    }

}
