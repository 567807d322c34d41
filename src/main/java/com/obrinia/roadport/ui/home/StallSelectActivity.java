/*
 * Lets the user pick one stall from a two-column grid and returns its id to the calling activity.
 * loadData asks the presenter for the stall list, and getStallSubScribeSucess refills the list
 * that the adapter was built with. A tap marks one item as checked, clears all the others and
 * records its id in selectId. The title bar's right button finishes with RESULT_OK and an "id"
 * extra, or shows a prompt if nothing has been chosen yet.
 */
package com.obrinia.roadport.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.response.StallSubscribeResponse;
import cn.com.zenvifen.repository.Injection;

import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.GetStallSubscribeListener;
import com.obrinia.roadport.presenter.GetStallSubscribePresenter;
import com.obrinia.roadport.ui.adapter.StallSelectAdapter;
import com.obrinia.roadport.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class StallSelectActivity extends MutualBaseActivity implements GetStallSubscribeListener {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * The same list object is passed to the adapter's constructor and later to setNewData, so
     * changes to it show up in the adapter.
     */
    private List<StallSubscribeResponse.DataBean> list = new ArrayList<>();
    private StallSelectAdapter mAdapter;
    private GetStallSubscribePresenter presenter;
    Unbinder unbinder;
    /**
     * 0 means no choice; the confirm button refuses to return while it holds that value.
     */
    private int selectId = 0;

    /**
     * The caller receives the chosen stall id as the int extra "id" in onActivityResult for
     * requestCode.
     */
    public static void openActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, StallSelectActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_stall_select);
        unbinder = ButterKnife.bind(this);
        initRecyclerView();
        titleBar.setRigntTextViewColor(getResources().getColorStateList(R.color.font_color_D9));
        titleBar.setRigntOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DtLog.e("TAG", "dsadssaddsadas");
                if (selectId != 0) {
                    Intent intent = new Intent();
                    DtLog.e("TAG", "dsdsadsaaaaaaaaaaaaaaaadas");
                    // The result key is "id" and the value is the chosen item's int id.
                    intent.putExtra("id", selectId);
                    DtLog.e("TAG", "selectID+++++" + selectId);
                    StallSelectActivity.this.setResult(RESULT_OK, intent);
                    finish();
                } else {
                    DtLog.showMessage(StallSelectActivity.this, "请选择一个档口");
                }

            }
        });
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        presenter = new GetStallSubscribePresenter(this, Injection.provideUserRepository(this));

    }

    private void initRecyclerView() {
        mAdapter = new StallSelectAdapter(list);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single selection: for example, tapping position 1 of 4 checks item 1, unchecks items
            // 0, 2 and 3, and sets selectId to item 1's id.
            list.get(position).setIscheck(true);
            selectId = list.get(position).getId();

            for (int i = 0; i < list.size(); i++) {
                if (i != position) {
                    list.get(i).setIscheck(false);
                }
            }
            // Every row is redrawn so that the previously checked item also shows as unchecked.
            mAdapter.notifyDataSetChanged();

        });

    }

    @Override
    protected void loadData() {
        super.loadData();
        presenter.getStallSubscribe();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void basicFailure(String message) {

    }

    @Override
    public void getStallSubScribeSucess(StallSubscribeResponse stallSubscribeResponse) {
        // The list is cleared before the check, so a null or empty result leaves it empty; the
        // adapter is given the list again only when items are present.
        list.clear();
        if (stallSubscribeResponse.getData() != null && stallSubscribeResponse.getData().size() > 0) {
            list.addAll(stallSubscribeResponse.getData());
            mAdapter.setNewData(list);
        }
    }
}
