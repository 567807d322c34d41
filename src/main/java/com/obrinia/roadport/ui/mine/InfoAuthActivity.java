/*
 * Shows a form with a school entry field and rows for main subject, auxiliary subject and
 * employment time. onCreate inflates the layout and binds the annotated views, and taps on the
 * three rows are routed to onViewClicked, which switches on the tapped view's id.
 */
package com.obrinia.roadport.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;

import com.obrinia.roadport.R;
import com.obrinia.roadport.widget.TitleBar;

public class InfoAuthActivity extends MutualBaseActivity  {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_school)
    EditText mTvSchool;
    @BindView(R.id.tv_main_subject)
    TextView mTvMainSubject;
    @BindView(R.id.tv_subject)
    TextView mTvSubject;
    @BindView(R.id.tv_employment_time)
    TextView mTvEmploymentTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_auth);
        // Binding must follow setContentView, because the binder searches the window's decor view
        // for these ids.
        ButterKnife.bind(this);

    }

    /**
     * All three row ids share this one handler, and the view passed in is the row that was tapped.
     */
    @OnClick({R.id.ll_main_subject, R.id.ll_auxiliary_subject, R.id.ll_employment_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_main_subject:
                break;
            case R.id.ll_auxiliary_subject:
                break;
            case R.id.ll_employment_time:

                break;
        }
    }
}
