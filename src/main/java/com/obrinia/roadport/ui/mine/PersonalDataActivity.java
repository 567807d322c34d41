/*
 * Personal data screen. initView sets its layout, binds the avatar view and calls
 * KeyboardTool.hideClickBlankArea on the activity. The avatar, gender and birthday rows share a
 * single click handler.
 */
package com.obrinia.roadport.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obrinia.roadport.R;
import com.obrinia.roadport.tool.KeyboardTool;

//个人资料
public class PersonalDataActivity extends MutualBaseActivity{
    @BindView(R.id.iv_avatar)
    SimpleDraweeView mIvAvatar;

    @Override
    protected void initVariables() {
        super.initVariables();

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        KeyboardTool.hideClickBlankArea(activity);
    }



    @OnClick({R.id.ll_avatar, R.id.ll_gender, R.id.ll_birthday})
    public void onViewClicked(View view) {
        // Dispatches on the clicked row's id; each case only breaks, so the clicks change nothing.
        switch (view.getId()) {
            case R.id.ll_avatar:

                break;
            case R.id.ll_gender:

                break;
            case R.id.ll_birthday:

                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
