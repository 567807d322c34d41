/*
 * Runs the home tab: a banner carousel, a grid of service shortcuts, a one-item notice flipper and
 * a list of park news, all loaded through a NewsAndMessagePresenter. initVariables builds the
 * picker and the presenter. initView then inflates the layout, binds the views, reads the stored
 * bind state and sets up the banner and both lists. onResume, loadData and pull-to-refresh ask the
 * presenter for data, and its listener callbacks fill the views. The banner and notice callbacks
 * return early once unbind has cleared their views. Taps open other screens, some only when a
 * token is stored or the bind state allows it.
 */
package com.obrinia.roadport.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.fragment.AbstractMutualBaseFragment;
import cn.com.zenvifen.httpclient.network.model.response.BannerListResponse;
import cn.com.zenvifen.httpclient.network.model.response.NewsAndMessageReponse;
import cn.com.zenvifen.httpclient.network.model.response.NotifyAppNewsResponse;
import cn.com.zenvifen.httpclient.network.model.response.SeriviceResponse;
import cn.com.zenvifen.repository.Injection;
import cn.com.zenvifen.repository.datasource.local.UserLocalData;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.obrinia.common.util.DtLog;
import com.obrinia.common.util.SpEditor;
import com.obrinia.roadport.MainApplication;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.NewsAndMessageListener;
import com.obrinia.roadport.presenter.NewsAndMessagePresenter;
import com.obrinia.roadport.tool.WindowTool;
import com.obrinia.roadport.ui.adapter.HomeGridAdapter;
import com.obrinia.roadport.ui.adapter.HomeListAdapter;
import com.obrinia.roadport.ui.common.SelectViewCreate;
import com.obrinia.roadport.ui.doing.DoingCenterActivity;
import com.obrinia.roadport.ui.login.LoginActivity;
import com.obrinia.roadport.ui.mine.CustomerServiceActivity;
import com.obrinia.roadport.ui.mine.MessageCenterActivity;
import com.obrinia.roadport.ui.mine.ParkActivitiesActivity;
import com.obrinia.roadport.ui.parkroute.ParkRouteActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 首页Fragment
 */
public class HomeFragment extends AbstractMutualBaseFragment implements NewsAndMessageListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Its top padding is set to the status bar height in initView.
     */
    @BindView(R.id.ll_home_view)
    LinearLayout llHomeView;

    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.recyclerView)
    RecyclerView    mRecyclerView;
    @BindView(R.id.marquee_view)
    ViewFlipper     marqueeView;   //跑马灯控件
    @BindView(R.id.park_consultation_recyclerView)
    RecyclerView    parkConsultationRecyclerView;//园区资讯
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout refreshLayout;
    Unbinder unbinder;
    /**
     * Created in initVariables; its results come back through the NewsAndMessageListener methods
     * below.
     */
    NewsAndMessagePresenter presenter;

    /**
     * Holds the banner items from the latest onBannerSuccess. The click listener reads this field
     * at tap time, so a position always refers to the current list.
     */
    List<BannerListResponse.DataBean> bannerList;
    /**
     * Kept index-aligned with bannerList: the title at position i belongs to bannerList.get(i).
     */
    List<String> bannerTitleList;
    List<NewsAndMessageReponse.DataBeanX.DataBean> dataBeanList;
    /**
     * The grid's backing list; its order fixes which switch case in the grid click handler each
     * tile reaches.
     */
    List<SeriviceResponse> seriviceResponses = new ArrayList<>();
    private OptionsPickerView mInstitutionPicker;
    private HomeListAdapter homeActivitiesAdapter;
    /**
     * bindState comes from local user data in initView; the truck booking tile opens only when it
     * is 1.
     */
    private int bindState,pageNum=1,pageSize=2;

    /**
     * Attaches an empty argument bundle, so getArguments is non-null for this fragment.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initVariables() {
        super.initVariables();

        //选择机构
        mInstitutionPicker = new SelectViewCreate(getActivity(), "选择机构", new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

            }
        }).getPickerView();

        List<String> list = new ArrayList<>();
        list.add("小蜜蜂");
        list.add("新天地");
        list.add("绿华童艺");
        // The picker's select callback does nothing.
        mInstitutionPicker.setPicker(list);
        // Created here so it exists before onResume or loadData call it.
        presenter = new NewsAndMessagePresenter(this, Injection.provideUserRepository(getActivity()));
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Must run before any @BindView field is used below.
        unbinder = ButterKnife.bind(this, view);

        refreshLayout.setOnRefreshListener(this);


        // Read once each time the view is created, so a later change in bind state takes effect
        // only when the view is rebuilt.
        bindState = UserLocalData.getInstance(MainApplication.getApp()).getBindState();
        llHomeView.setPadding(0, WindowTool.getStatusBarHeight(), 0, 0);

         /*轮播图*/
        mBanner.setBannerStyle(4);
        // The banner hands back each element of the list given to setImages. Those are
        // BannerListResponse.DataBean objects, so the cast holds, and the image address is a fixed
        // base joined with the bean's imgUrl.
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                BannerListResponse.DataBean bean = (BannerListResponse.DataBean) path;
                Glide.with(context)
                        .load("http://portal.example/api/".concat(bean.getImgUrl()))
                        .into(imageView);
            }
        });
        // Started before any images exist; onBannerSuccess sets the images and starts it again.
        mBanner.start();
        // Runs after binding because it configures the bound recycler views.
        initData();

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        //园区资讯和公告消息
        presenter.newsAndMessageAppHomeList();
        presenter.recommendAppIndexList();
        //消息(需要登录)
        String token = SpEditor.getInstance(getActivity()).loadStringInfo("TOKEN");
        // Messages need a login, so they are fetched only when a token is stored, here and in
        // loadData.
        if (!TextUtils.isEmpty(token)) {
            presenter.notifyAppNews();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Sends the same requests as onResume; onRefresh also goes through here.
        presenter.newsAndMessageAppHomeList();
        presenter.recommendAppIndexList();
        //消息
        if (!TextUtils.isEmpty(SpEditor.getInstance(getActivity()).loadStringInfo("TOKEN"))) {
            presenter.notifyAppNews();
        }
    }

    /**
     * 初始化数据
     */
    public void initData() {

        // With four columns, the five tiles fill one full row and put one tile on a second row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        DividerItemDecoration decoration = new DividerItemDecoration(Objects.requireNonNull(getActivity()), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getActivity(), R.drawable.shape_white_height_item_bg)));
        mRecyclerView.addItemDecoration(decoration);
        HomeGridAdapter gridAdapter = new HomeGridAdapter();
        mRecyclerView.setAdapter(gridAdapter);
        seriviceResponses.clear();
        seriviceResponses.add(new SeriviceResponse(0, R.mipmap.ic_mine_list_stall_n, "货车预约"));
        seriviceResponses.add(new SeriviceResponse(0, R.mipmap.ic_mine_list_path_n, "经营路线"));
        seriviceResponses.add(new SeriviceResponse(0, R.mipmap.ic_mine_list_contact_n, "园区通讯录"));
        seriviceResponses.add(new SeriviceResponse(0, R.mipmap.ic_mine_list_action_n, "活动中心"));
        seriviceResponses.add(new SeriviceResponse(0, R.mipmap.ic_mine_list_message_n, "客服中心"));

        // initData clears seriviceResponses before adding, so a second call in the same
        // fragment lists each service once.
        gridAdapter.setNewData(seriviceResponses);
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions follow the insertion order of seriviceResponses. Position 0 opens only
                // when bindState is 1; otherwise a message is shown.
                switch (position) {
                    case 0:
                        if (bindState == 1) {
                            StallAppointMentActivity.openActivity(getActivity());
                        } else {
                            DtLog.showMessage(getActivity(), "您不是企业用户，无法点击");
                        }
                        break;
                    case 1://经营路线
                        ParkRouteActivity.openActivity(getActivity());
                        break;
                    case 2:  //园区通讯录
                        ParkActivitiesActivity.openActivity(getActivity());
                        break;
                    case 3: //活动中心
                        DoingCenterActivity.openActivity(getActivity());
                        break;
                    case 4:  //客服中心
                        // The token is read at tap time, so a login made after the view was built
                        // counts; without a token the user is sent to the login screen.
                        String token = SpEditor.getInstance(getActivity()).loadStringInfo("TOKEN");
                        if (!TextUtils.isEmpty(token)) {
                            CustomerServiceActivity.openActivity(getActivity());
                        } else {
                            DtLog.showMessage(getActivity(), "请先登陆");
                            LoginActivity.openActivity(getActivity());
                        }
                        break;
                }
            }
        });

        homeActivitiesAdapter = new HomeListAdapter();
        DividerItemDecoration decoration1 = new DividerItemDecoration(Objects.requireNonNull(getActivity()), DividerItemDecoration.VERTICAL);
        decoration1.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getActivity(), R.drawable.shape_recycleview_item_dirvider_height)));
        parkConsultationRecyclerView.addItemDecoration(decoration1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        parkConsultationRecyclerView.setLayoutManager(layoutManager);
        parkConsultationRecyclerView.setAdapter(homeActivitiesAdapter);
        homeActivitiesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data, which onNewMessageSuccess replaces.
                NewsAndMessageReponse.DataBeanX.DataBean news = (NewsAndMessageReponse.DataBeanX.DataBean) adapter.getData().get(position);
                // As in ParkInformationActivity: contentType 0 opens contentUrl with "newsUrl".
                Bundle bundle = new Bundle();
                bundle.putInt("ID", news.getId());
                // Any contentType other than 0 uses url and the "news" jump type instead.
                bundle.putString("h5Url", news.getContentType() == 0 ? news.getContentUrl() : news.getUrl());
                bundle.putString("STATIC_JUMP", news.getContentType() == 0 ? "newsUrl" : "news");
                WebActivity.openActivity(getActivity(), bundle);
            }
        });

    }

    public void refreshTabData() {

    }

    /**
     * Handles both the news header row and the notice flipper; the view id picks the screen to
     * open.
     */
    @OnClick({R.id.rl_Park_consultation, R.id.marquee_view})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.rl_Park_consultation: //园区资讯
                ParkInformationActivity.openActivity(getActivity());
                break;
            case R.id.marquee_view:  //系统公告
                MessageCenterActivity.openActivity(getActivity());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and detaches their click listeners; presenter callbacks that
        // arrive later find null views.
        unbinder.unbind();
    }

    @Override
    public void basicFailure(String msg) {
        // Shows the presenter's failure message as is.
        DtLog.showMessage(getActivity(), msg);
    }

    /**
     * 园区咨询和公告 消息
     */
    @Override
    public void onNewMessageSuccess(NewsAndMessageReponse response) {
        // A missing or empty list leaves the current items on screen instead of clearing them.
        if (response.getData() != null) {
            if (response.getData().getData() != null && response.getData().getData().size() > 0) {
                homeActivitiesAdapter.setNewData(response.getData().getData());
            }
        }
    }



    @Override
    public void onBannerSuccess(BannerListResponse response) {
        if (mBanner == null) {
            return;
        }
        // Null data leaves the banner, its titles and its click listener as they were.
        if (response.getData() != null) {
            bannerList = response.getData();
            // The list is reused and cleared, so it stays aligned with bannerList: three banners
            // give three titles in the same order.
            if (bannerTitleList == null) {
                bannerTitleList = new ArrayList<>();
            } else {
                bannerTitleList.clear();
            }
            for (BannerListResponse.DataBean bean : bannerList) {
                bannerTitleList.add(bean.getTitle());
            }
            mBanner.setBannerTitles(bannerTitleList);
            mBanner.setImages(bannerList);
            // Restarted so the new images and titles are shown.
            mBanner.start();
            // A new listener is set on each success. Types 1, 2 and 3 open the web screen with the
            // jump types activity, newsCenter and banner; any other type does nothing.
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    int i = bannerList.get(position).getType();
                    if (i == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ID", bannerList.get(position).getTarget());
                        bundle.putString("h5Url", bannerList.get(position).getUrl());
                        bundle.putString("TITLE_NAME", bannerList.get(position).getTitle());
                        bundle.putString("STATIC_JUMP", "activity");
                        // This later put replaces the banner's title stored just above, so for
                        // type 1 the page gets the fixed detail heading.
                        bundle.putString("TITLE_NAME", "活动详情");
                        WebActivity.openActivity(getActivity(), bundle);
                    } else if (i == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ID", bannerList.get(position).getTarget());
                        bundle.putString("h5Url", bannerList.get(position).getUrl());
                        bundle.putString("TITLE_NAME", bannerList.get(position).getTitle());
                        bundle.putString("STATIC_JUMP", "newsCenter");
                        WebActivity.openActivity(getActivity(), bundle);
                    } else if (i == 3) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ID", bannerList.get(position).getTarget());
                        bundle.putString("h5Url", bannerList.get(position).getUrl());
                        bundle.putString("TITLE_NAME",bannerList.get(position).getTitle());
                        bundle.putString("STATIC_JUMP", "banner");
                        WebActivity.openActivity(getActivity(), bundle);
                    }
                }
            });
        }

    }

    /**
     * 首页展示消息
     */
    @Override
    public void onHomeMsgSuccess(NotifyAppNewsResponse response) {
        View view;
        // Nothing is shown once the views are unbound.
        if (marqueeView == null) {
            return;
        }
        // Cleared first so the flipper holds exactly one notice after every call.
        marqueeView.removeAllViews();
        // A null response or null data shows the default welcome line, and so does empty content.
        if (response != null && response.getData() != null) {
            view = View.inflate(getActivity(), R.layout.noticelayout, null);
            TextView title = view.findViewById(R.id.tv_title);
            if (!TextUtils.isEmpty(response.getData().getContent())) {
                title.setText(response.getData().getContent());
            } else {
                title.setText("欢迎来到示例物流园！");
            }
            marqueeView.addView(view);
        } else {
            view = View.inflate(getActivity(), R.layout.noticelayout, null);
            TextView title = view.findViewById(R.id.tv_title);
            title.setText("欢迎来到示例物流园！");
            marqueeView.addView(view);
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is hidden at once, not when data arrives; loadData only starts the requests.
        refreshLayout.setRefreshing(false);
        loadData();
    }
}
