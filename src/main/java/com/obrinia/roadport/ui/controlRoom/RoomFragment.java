/*
 * Shows a paged list of control-room records, filtered by the state label passed in as an
 * argument. The list reloads from page 1 on pull-to-refresh, when the page becomes visible, on an
 * EventBus notice, and when a detail or solution screen it launched returns RESULT_OK. Every load
 * goes through queryData to the presenter, which answers through listSuccess or basicFailure. The
 * shared fields pageNum, pages, isRefresh and isLoadingMore decide whether an answer replaces or
 * extends the list, and how a failed page is rolled back. The down button asks the presenter for a
 * file URL, which downloadSuccess downloads and offers to open.
 */
package com.obrinia.roadport.ui.controlRoom;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.fragment.AbstractMutualBaseFragment;
import cn.com.zenvifen.httpclient.network.model.request.InspectRequest;
import cn.com.zenvifen.httpclient.network.model.response.ControlRoomListResponse;
import cn.com.zenvifen.httpclient.network.model.response.DownloadResponse;
import cn.com.zenvifen.repository.Injection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.ControlRoomListener;
import com.obrinia.roadport.manager.EmptyManager;
import com.obrinia.roadport.presenter.ControlRoomPresenter;
import com.obrinia.roadport.tool.CustomStyleDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomFragment extends AbstractMutualBaseFragment implements ControlRoomListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.srf_content)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_down)
    TextView mDown;
    @BindString(R.string.tv_all)
    String mAll;
    @BindString(R.string.tv_normal)
    String mNormal;
    @BindString(R.string.tv_unusual)
    String mUnusual;
    @BindString(R.string.no_data)
    String noData;

    private Unbinder mUnbinder;
    private RoomAdapter mAdapter;
    private ControlRoomPresenter mPresenter;
    private List<ControlRoomListResponse.DataBeanX.DataBean> mTemp = new ArrayList<>();
    private InspectRequest request = new InspectRequest();
    /**
     * Total page count from the last non-empty response. onLoadMoreRequested stops paging once
     * pageNum passes it, and it stays 0 until the first such response arrives.
     */
    private int pages = 0;
    private int pageNum = 1;
    /**
     * True makes listSuccess replace the adapter's data with the answered page; false makes it
     * append that page.
     */
    private boolean isRefresh = false;
    /** A load-more request is out; basicFailure also hears of failed downloads. */
    private boolean isLoadingMore = false;
    private View notDataView;
    /**
     * Filter sent with every request: null for the all label, 2 for normal and 0 for unusual, as
     * set in initVariables.
     */
    private Integer state;
    private boolean isVisible;
    private int mPosition;
    private String downloadFilePath;
    private String llsApkDir;

    @OnClick(R.id.tv_down)
    void downLoad() {
        // The presenter's answer arrives in downloadSuccess, or in basicFailure if the request
        // fails.
        mPresenter.downLoad();
    }

    public RoomFragment() {
        // Required empty public constructor
    }

    /**
     * The label is stored under "STATE" in the fragment arguments and read back under the same key
     * in initVariables.
     */
    static RoomFragment newInstance(String state) {
        RoomFragment fragment = new RoomFragment();

        Bundle bundle = new Bundle();
        bundle.putString("STATE", state);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        mPresenter = new ControlRoomPresenter(this, Injection.provideUserRepository(Objects.requireNonNull(getContext())));
        Bundle bundle = getArguments();
        if (bundle != null) {
            String state = bundle.getString("STATE");
            // The argument is matched against the three label resources; for example, the normal
            // label gives state 2. A missing bundle or an unmatched label leaves state null, the
            // same as the all label.
            if (getResources().getString(R.string.tv_all).equals(state)) {
                this.state = null;
            } else if (getResources().getString(R.string.tv_normal).equals(state)) {
                this.state = 2;
            } else if (getResources().getString(R.string.tv_unusual).equals(state)) {
                this.state = 0;
            }
        }
        pageNum = 1;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_room, container, false);
        // Binding must come before initRecycleView, which uses the bound views. The Unbinder is
        // kept so onDestroyView can clear them.
        mUnbinder = ButterKnife.bind(this, view);
        initRecycleView();
        llsApkDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/tmpdir1/";
        // Registered once per created view and unregistered in onDestroyView, so onMessageEvent
        // fires only while the view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Only the unfiltered list loads here. Filtered lists depend on the reload in
        // setUserVisibleHint when they become visible.
        if (state == null) {
            pageNum = 1;
            queryData();
        }
    }

    private void initRecycleView() {
        SwipeViewTool.setColorsArray(mRefreshLayout);
        mRefreshLayout.setOnRefreshListener(this);
        mAdapter = new RoomAdapter(mTemp);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Inflated once and reused by listSuccess for every empty response.
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mRecyclerView.getParent(), false);
        EmptyManager.setEmptyResource(notDataView, R.drawable.img_blank_activity_n, noData);
        // Hooks onLoadMoreRequested to the list reaching its end.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Request code 2000 is shared with the solution screen, so onActivityResult
                // reloads after either screen returns RESULT_OK.
                startActivityForResult(new Intent(getContext(), ControlRoomDetailActivity.class)
                        .putExtra("type", mAdapter.getData().get(position).getState())
                        .putExtra("id", mAdapter.getData().get(position).getId()), 2000);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                startActivityForResult(new Intent(getActivity(), RoomSolutionActivity.class)
                        .putExtra("id", mAdapter.getData().get(position).getId()), 2000);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null. listSuccess checks mRecyclerView for this, so presenter
        // answers that arrive afterwards are dropped.
        mUnbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled screen, leaves the list untouched.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            pageNum = 1;
            isRefresh = true;
            queryData();
        }
    }

    @Override
    public void listSuccess(ControlRoomListResponse model) {
        // Null once onDestroyView has unbound the views; a response landing after that is ignored.
        if (mRecyclerView == null) {
            return;
        }
        isLoadingMore = false;
        // An empty page, whether from a refresh or a load-more, clears the whole list and shows
        // notDataView.
        if (model.getData().getData() == null || model.getData().getData().isEmpty()) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(notDataView);
        } else {
            if (mTemp != null && isRefresh) {
                mTemp.clear();
            }
            pages = model.getData().getPages();
            // mTemp is replaced by the response's own list, so item clicks read positions from the
            // adapter's data, which holds every loaded page.
            mTemp = model.getData().getData();
            if (isRefresh) {
                mAdapter.setNewData(mTemp);
                // Turns load-more off when the first page does not fill the screen, so a short
                // list does not fire onLoadMoreRequested at once.
                mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
            } else {
                mAdapter.addData(mTemp);
                // Re-arms load-more for the next time the list reaches its end.
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Runs after 500 ms. Example: with pages 3 and pageNum 3, pageNum becomes 4, which is more
        // than pages, so loadMoreEnd(true) ends paging instead of sending a query.
        new Handler().postDelayed(() -> {
            pageNum++;
            isRefresh = false;
            if (pageNum <= pages) {
                // Flags the request so that basicFailure can roll pageNum back if it fails.
                isLoadingMore = true;
                queryData();
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }, 500);
    }

    @Override
    public void onRefresh() {
        // Runs after one second. The spinner is stopped just after the request is sent, not when
        // listSuccess arrives. The null check covers views that were unbound during the delay.
        mRecyclerView.postDelayed(() -> {
            pageNum = 1;
            isRefresh = true;
            queryData();
            if (mRefreshLayout != null) {
                mRefreshLayout.setRefreshing(false);
            }
        }, 1000);
    }

    private void queryData() {
        // The one request object is overwritten on each call, with a fixed page size of 20.
        request.setPageNum(pageNum);
        request.setState(state);
        request.setPageSize(20);
        mPresenter.controlRoomList(request);
    }

    @Override
    public void basicFailure(String message) {
        // Only a failed load-more is undone. pageNum goes back by one (for example, 3 to 2) so the
        // next attempt asks for the same page, and the adapter shows its failed footer. Failures
        // of refreshes and downloads change nothing here.
        if (isLoadingMore) {
            isLoadingMore = false;
            pageNum--;
            mAdapter.loadMoreFail();
        }
    }

    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BusFlag event) {
        // A true isNotify reloads from page 1; null events or events with a false flag are
        // ignored.
        if (event != null && event.isNotify()) {
            pageNum = 1;
            isRefresh = true;
            queryData();
        }
    }

    @Override
    public void downloadSuccess(DownloadResponse model) {
        if (model != null && model.getData() != null && model.getData().getFormUrl().length() > 0) {
            //获取文件名
            String url = model.getData().getFormUrl();
            // The slash is kept: "docs/form.pdf" gives "/form.pdf", which is appended directly
            // after the tmpdir1 folder. A URL with no slash, or with its only slash at index 0, is
            // used whole.
            String filename = (url.lastIndexOf("/") > 0) ? url.substring(url.lastIndexOf("/")) : url;

            // Kept in a field because the download listener reads it again when the user opens the
            // file.
            downloadFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                    + "tmpdir1" + filename;
            // The form URL is appended to a fixed base address.
            downloadFile("http://server.example/api/" + model.getData().getFormUrl());

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        isVisible = isVisibleToUser;
        // Reloads page 1 each time the page is shown. The call is skipped until initVariables has
        // created the presenter.
        if (isVisible) {
            if (mPresenter != null) {
                pageNum = 1;
                isRefresh = true;
                queryData();
            }
        }
    }

    @Override
    public boolean getUserVisibleHint() {
        // Returns the flag recorded in setUserVisibleHint rather than the framework's own value.
        return isVisible;
    }

    private void downloadFile(String url) {
        // Only completed does anything; the remaining callbacks are empty.
        FileDownloadListener queueTarget = new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                CustomStyleDialog.defaultDialog(getContext(), "文件下载完毕，是否打开?", "",
                        new CustomStyleDialog.DialogOnClickCallBack() {
                            @Override
                            public void leftOnClick() {
                                // Null only if no download path has been set yet.
                                if (downloadFilePath != null) {
                                    try {
                                        File file = new File(downloadFilePath);
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        Uri uri;
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            uri = FileProvider.getUriForFile(Objects.requireNonNull(getContext()), Objects.requireNonNull(getActivity()).getApplicationContext().
                                                    getPackageName() + ".provider", file);
                                        } else {
                                            uri = Uri.fromFile(file);
                                        }
                                        // The MIME type is chosen by substring, so ".docx" also
                                        // matches ".doc" and ".xlsx" matches ".xls". Any other
                                        // file is sent as plain text.
                                        if (downloadFilePath.contains(".doc")) {
                                            intent.setDataAndType(uri, "application/msword");
                                        } else if (downloadFilePath.contains(".xls")) {
                                            intent.setDataAndType(uri, "application/vnd.ms-excel");
                                        } else if (downloadFilePath.contains(".pdf")) {
                                            intent.setDataAndType(uri, "application/pdf");
                                        } else {
                                            intent.setDataAndType(uri, "text/PLAIN");
                                        }
                                        startActivity(intent);

                                    } catch (Exception e1) {

                                        // Reached when no app handles the type, or when
                                        // getUriForFile or startActivity throws.
                                        DtLog.showMessage(getContext(), "没有找到打开该文件的应用程序");
                                    }
                                } else {
                                    DtLog.showMessage(getContext(), "请选择或输入文件路径");
                                }
                            }
                        });

            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {


            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
            }
        };
        // The file is written to downloadFilePath, the same path that completed then offers to
        // open.
        FileDownloader.getImpl().create(url).setPath(downloadFilePath).setListener(queueTarget).start();
    }

}
