/*
 * Application form. initVariables creates two presenters that report back to this activity through
 * its listener interfaces. loadData asks for the application types, and applyRecordSuccess shows
 * them as tags in the flow layout and tracks the selection in typeId. The submit button sends
 * typeId together with the typed text, and a successful submit shows a message and closes the
 * screen.
 */
package com.obrinia.roadport.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.BusinessApplyRecordDTORequest;
import cn.com.zenvifen.httpclient.network.model.response.ApplyRecordResponse;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.repository.Injection;

import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.ApplyRecordListener;
import com.obrinia.roadport.listener.CommitApplyRecordListener;
import com.obrinia.roadport.presenter.ApplyRecordPresenter;
import com.obrinia.roadport.presenter.CommitApplyRecordPresenter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 业务申请：the user picks one application type and describes the request; a sent application is
 * kept as a record with the server.
 */
public class BusinessApplicationActivity extends MutualBaseActivity implements ApplyRecordListener, CommitApplyRecordListener {

    @BindView(R.id.select_flow_layout)
    TagFlowLayout selectFlowLayout;
    @BindView(R.id.edit_content)
    EditText editContent;

    private ApplyRecordPresenter applyRecordPresenter;
    private CommitApplyRecordPresenter commitApplyRecordPresenter;
    /** The chosen type; 0 while no single type is selected. */
    private int typeId;

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, BusinessApplicationActivity.class));
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Both presenters get this activity as their listener, so their results arrive in
        // applyRecordSuccess and commitApplyRecordSuccess.
        applyRecordPresenter = new ApplyRecordPresenter(this, Injection.provideUserRepository(this));
        commitApplyRecordPresenter = new CommitApplyRecordPresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_business_application);
        ButterKnife.bind(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Requests the type list; the answer arrives in applyRecordSuccess.
        applyRecordPresenter.applyRecord();
    }

    @OnClick(R.id.btn_submit)
    public void onClick(View view) {
        // Sends the current typeId, which is 0 when no tag or several tags are selected, together
        // with the field text exactly as typed.
        BusinessApplyRecordDTORequest request = new BusinessApplyRecordDTORequest();
        request.setTypeId(typeId);
        request.setContent(editContent.getText().toString());
        commitApplyRecordPresenter.commitApplyRecord(request);
    }

    @Override
    public void applyRecordSuccess(ApplyRecordResponse response) {
        List<ApplyRecordResponse.DataBean> types = response.getData();
        // With no list the flow layout gets no adapter, so no tags are shown and typeId stays 0.
        if (types == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        selectFlowLayout.setAdapter(new TagAdapter<ApplyRecordResponse.DataBean>(types) {
            @Override
            public View getView(FlowLayout parent, int position, ApplyRecordResponse.DataBean item) {
                // Inflated with the flow layout as parent so that it gets its layout params, but
                // not attached; the flow layout adds it itself.
                TextView tv = (TextView) inflater.inflate(R.layout.item_center_reason, selectFlowLayout, false);
                tv.setText(item.getName());
                return tv;
            }
        });
        // The listener receives the set of selected positions, and only a set of exactly one gives
        // a type. E.g. {2} gives types.get(2).getId(), while {} or {0, 3} set typeId back to 0.
        // types is the same list the adapter shows, so the positions index it directly.
        selectFlowLayout.setOnSelectListener(selectPosSet ->
                typeId = selectPosSet.size() == 1 ? types.get(selectPosSet.iterator().next()).getId() : 0);
    }

    @Override
    public void commitApplyRecordSuccess(NormalResponse response) {
        // Shows the message, then finish closes the form.
        DtLog.showMessage(this, "提交成功");
        finish();
    }
}
