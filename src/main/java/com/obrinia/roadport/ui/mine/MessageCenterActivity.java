/*
 * Lists notification messages for the user. initVariables creates a NotifyAppPresenter with this
 * activity as its listener. initView inflates and binds the layout, builds the RecyclerView with
 * an empty-state view and registers with EventBus, and loadData asks the presenter for
 * notifications. Responses arrive in notifyApp, which refills the data list the adapter was built
 * on. Tapping an item opens a detail screen chosen by the message type, and any non-null Integer
 * posted on the default EventBus closes this screen.
 */
package com.obrinia.roadport.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.response.NotifyAppResponse;
import cn.com.zenvifen.repository.Injection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.NotifyAppListener;
import com.obrinia.roadport.manager.EmptyManager;
import com.obrinia.roadport.presenter.NotifyAppPresenter;
import com.obrinia.roadport.ui.RechargeElectricity.RechargeActivity;
import com.obrinia.roadport.ui.doing.DeviceDetailsActivity;
import com.obrinia.roadport.ui.home.FeePaymentDetailActivity;
import com.obrinia.roadport.ui.home.ParkSubscribeAppDetailActivity;
import com.obrinia.roadport.ui.home.StallAppointmentDetailActivity;
import com.obrinia.roadport.ui.home.WebActivity;
import com.obrinia.roadport.widget.TitleBar;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  消息中心
 */
public class MessageCenterActivity extends MutualBaseActivity implements NotifyAppListener  {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindString(R.string.no_message)
    String noData;
    Unbinder unbinder;
    private NotifyAppPresenter presenter;
    private NotifyListAdapter mAdapter;
    /**
     * The same list is handed to the adapter and read by the click handler, so an adapter position
     * indexes straight into it.
     */
    private List<NotifyAppResponse.DataBeanX.DataBean> data = new LinkedList<>();
    private View notDataView;
    /**
     * Type of the last tapped message, set and read only inside the click handler.
     */
    private int type;
    private boolean isFirstRequest = true;

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, MessageCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // This must run before loadData or onResume, since both call the presenter.
        presenter = new NotifyAppPresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        unbinder = ButterKnife.bind(this);
        initRecyclerView();
        EventBus.getDefault().register(this);
    }

    private void initRecyclerView() {

        // Inflated against the RecyclerView's parent with attach set to false. That gives it
        // layout params fitting that parent while leaving its placement to the adapter.
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) recyclerView.getParent(), false);
        EmptyManager.setEmptyResource(notDataView, R.drawable.img_blank_activity_n, "暂无消息数据");
        mAdapter = new NotifyListAdapter(data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // The adapter shows notDataView while it holds no items.
        mAdapter.setEmptyView(notDataView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {//消息列表
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position){//message列表详情
                // For example, tapping position 2 whose type is 5 and content id is "17" opens
                // FeePaymentDetailActivity with 17. Types outside 1 to 6 open nothing.
                type = data.get(position).getType();
                if(type==1){//停车预约
                    StallAppointmentDetailActivity.openActivity(MessageCenterActivity.this.activity,data.get(position).getContentId());
                }else if(type==2){//订阅
                    ParkSubscribeAppDetailActivity.openActivity(MessageCenterActivity.this.activity,data.get(position).getContentId());
                }else if(type==3){//活动
                    // For activity messages, the content id, page url, a static-page marker and a
                    // fixed title are passed to WebActivity in a Bundle.
                    Bundle bundle=new Bundle();
                    bundle.putString("ID",data.get(position).getContentId());
                    bundle.putString("h5Url",data.get(position).getUrl());
                    bundle.putString("STATIC_JUMP", "active");//区分静态页面
                    bundle.putString("TITLE_NAME","活动详情");
                    WebActivity.openActivity(MessageCenterActivity.this,bundle);//活动-详情
                }else if(type==4){//设备异常
                    DeviceDetailsActivity.openActivity(MessageCenterActivity.this.activity,data.get(position).getContentId());

                }else if(type==6){//充值
                    // Types 6 and 5 need the content id to parse as an int, because
                    // Integer.valueOf throws NumberFormatException otherwise.
                    RechargeActivity.openActivity(MessageCenterActivity.this.activity,Integer.valueOf(data.get(position).getContentId()));
                }else if(type==5){//待缴详情
                    FeePaymentDetailActivity.openActivity(MessageCenterActivity.this.activity,Integer.valueOf(data.get(position).getContentId()));
                }
            }
        });
    }

    @Override
    public void basicFailure(String error) {

    }

    @Override
    public void notifyApp(NotifyAppResponse notifyAppResponse) {
        // The list is cleared first, so a response without items leaves data empty. setNewData and
        // the notify call run only when items exist.
        data.clear();
        if (notifyAppResponse.getData() != null && notifyAppResponse.getData().getData().size() > 0) {
            data.addAll(notifyAppResponse.getData().getData());
            mAdapter.setNewData(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While isFirstRequest is true the resume refresh is skipped, and the load is left to
        // loadData.
        if(!isFirstRequest){

            presenter.notifyApp();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
            presenter.notifyApp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Unregistering pairs with the register call in initView. Without it the bus keeps a
        // reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Integer orderId) {
        if (null != orderId) {
            finish();
        }
    }
}
