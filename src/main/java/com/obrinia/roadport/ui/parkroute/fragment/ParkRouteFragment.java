/*
 * Runs one search page of the route screen: type 1 searches by route name, and type 2 searches by
 * business name, as its hint text says. It opens on a search history panel (llRecord) with the
 * result list hidden. The search key or a tap on a history tag builds a ParkRouteRequest and sends
 * it through ParkRouteListPresenter. Results return to gardenRouteListSuccess, which fills
 * ParkRouteAdapter or shows an empty view. Clearing the text brings the history panel back. Search
 * history is stored per type through SearchTools, and the fields type, route and businessName
 * carry the search state between these handlers.
 */
package com.obrinia.roadport.ui.parkroute.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.fragment.AbstractMutualBaseFragment;
import cn.com.zenvifen.httpclient.network.model.request.ParkRouteRequest;
import cn.com.zenvifen.httpclient.network.model.response.ActionCenterListResponse;
import cn.com.zenvifen.httpclient.network.model.response.ParkRouteResponse;
import cn.com.zenvifen.repository.Injection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.ParkRouteListListener;
import com.obrinia.roadport.manager.EmptyManager;
import com.obrinia.roadport.presenter.ParkRouteListPresenter;
import com.obrinia.roadport.tool.SearchTools;
import com.obrinia.roadport.ui.adapter.SearchRecordAdapter;
import com.obrinia.roadport.ui.parkroute.adapter.ParkRouteAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.LinkedList;
import java.util.List;

public class ParkRouteFragment extends AbstractMutualBaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ParkRouteListListener {

    @BindView(R.id.et_search_record)
    EditText etSearchRecord;
    @BindView(R.id.img_talent_delete_all)
    ImageView imgTalentDeleteAll;
    @BindView(R.id.search_record_flowlayout)
    TagFlowLayout searchRecordFlowlayout;
    /**
     * Set in initView before tagAdapter is created, because its getView inflates each tag with
     * this inflater.
     */
    LayoutInflater mInflater;
    @BindView(R.id.srl_content)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;
    Unbinder unbinder;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.search_text)
    TextView searchText;
    SearchRecordAdapter tagAdapter;
    @BindView(R.id.search_text_name)
    TextView searchTextName;
    private List<ActionCenterListResponse.DataBeanX.DataBean> data = new LinkedList<>();
    private ParkRouteAdapter mAdapter;
    /**
     * onLoadMoreRequested increments pageNum and compares it with pages to decide whether to fetch
     * or end loading.
     */
    private int pages = 0;
    private int pageNum = 1;
    private boolean isRefresh = false;
    private View notDataView;
    /**
     * Read from the arguments in initView; it selects the hint, which term is sent and which
     * history list is used.
     */
    private int type;
    private String route;
    private String businessName;
    private ParkRouteListPresenter presenter;

    /**
     * The type goes into the arguments, so the value is restored when the system recreates the
     * fragment.
     */
    public static ParkRouteFragment newInstance(int type) {
        ParkRouteFragment parkRouteFragment = new ParkRouteFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        parkRouteFragment.setArguments(bundle);
        return parkRouteFragment;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Results for this presenter come back to this fragment through gardenRouteListSuccess and
        // basicFailure.
        presenter = new ParkRouteListPresenter(this, Injection.provideUserRepository(getActivity()));
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_park_route, container, false);
        unbinder = ButterKnife.bind(this, view);
        // getArguments is non-null only when the fragment was made through newInstance; otherwise
        // this line throws NullPointerException.
        type = getArguments().getInt("type");
        if (type == 2) {
            etSearchRecord.setHint("请输入您想要查询的企业名称");
        } else {
            etSearchRecord.setHint("请输入您想要查询的路线名称");
        }
        // Initial state: the history panel is visible and the results list is hidden until a
        // search runs.
        mRefreshLayout.setVisibility(View.GONE);
        llRecord.setVisibility(View.VISIBLE);
        etSearchRecord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is handled. Returning false leaves the action unconsumed,
                // so the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the field matching type is ever assigned in this fragment, so this
                    // direct request carries a single term even though it skips getData.
                    if (type == 1) {
                        route = etSearchRecord.getText().toString();
                    } else {
                        businessName = etSearchRecord.getText().toString();
                    }
                    ParkRouteRequest request = new ParkRouteRequest();
                    request.setBusinessName(businessName);
                    request.setRoute(route);
                    request.setType(type);
                    presenter.gardenRouteList(request);

                    // History stores the trimmed text, so " A1 " is saved as "A1", while the
                    // request above carries the text as typed.
                    SearchTools.saveSearchHistory(type, etSearchRecord.getText().toString().trim());
                    // Rebinding the tags right after saving keeps the tag positions in line with
                    // the stored list that onTagClick reads.
                    tagAdapter.setNewData(SearchTools.getSearchHistory(type));
                    mRefreshLayout.setVisibility(View.VISIBLE);
                    llRecord.setVisibility(View.GONE);
                }
                return false;
            }
        });
        etSearchRecord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only an empty box switches back to the history panel; non-empty typing leaves
                // the current view until the next search. The history size check chooses between
                // the empty-history label and the tags with the delete icon.
                if (etSearchRecord.getText().toString().length() == 0) {
                    llRecord.setVisibility(View.VISIBLE);
                    mRefreshLayout.setVisibility(View.GONE);
                    if (SearchTools.getSearchHistory(type).size() == 0) {
                        searchTextName.setVisibility(View.VISIBLE);
                        imgTalentDeleteAll.setVisibility(View.GONE);
                        searchRecordFlowlayout.setVisibility(View.GONE);
                    } else {
                        searchTextName.setVisibility(View.GONE);
                        imgTalentDeleteAll.setVisibility(View.VISIBLE);
                        searchRecordFlowlayout.setVisibility(View.VISIBLE);
                    }
                }

            }

        });

        // This snapshot only drives the initial visibility below; the adapter receives its own
        // copy of the list.
        List<String> searchHistory = SearchTools.getSearchHistory(type);
        mInflater = LayoutInflater.from(getActivity());
        tagAdapter = new SearchRecordAdapter<String>(getActivity(), searchRecordFlowlayout, SearchTools.getSearchHistory(type)) {
            @SuppressLint("SetTextI18n")
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                View view = mInflater.inflate(R.layout.serach_record_del, searchRecordFlowlayout, false);
                TextView textView = view.findViewById(R.id.tv_record);
                // Labels longer than 10 characters are cut, so a 12-character entry shows its
                // first 10 characters plus "...". Null or empty text is shown as is.
                if (!TextUtils.isEmpty(o) && o.length() > 10) {
                    textView.setText(o.substring(0, 10) + "...");
                } else {
                    textView.setText(o);
                }
                return view;
            }
        };

        if (searchHistory.size() > 0) {
            searchRecordFlowlayout.setVisibility(View.VISIBLE);
            searchTextName.setVisibility(View.GONE);
            imgTalentDeleteAll.setVisibility(View.VISIBLE);
        } else {
            searchRecordFlowlayout.setVisibility(View.GONE);
            searchTextName.setVisibility(View.VISIBLE);
            imgTalentDeleteAll.setVisibility(View.GONE);
        }
        searchRecordFlowlayout.setAdapter(tagAdapter);
        searchRecordFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (type == 1) {
                    // position indexes the stored history list, which matches the tags shown as
                    // long as tagAdapter was last given that list.
                    route = SearchTools.getSearchHistory(type).get(position);
                } else {
                    businessName = SearchTools.getSearchHistory(type).get(position);
                }
                // Unlike the search key path, a tag tap neither saves history nor changes the edit
                // text.
                getData();
                mRefreshLayout.setVisibility(View.VISIBLE);
                llRecord.setVisibility(View.GONE);
                return false;
            }
        });
        initRecyclerView();
        return view;
    }

    private void initRecyclerView() {
        mRefreshLayout.setColorSchemeResources(R.color.red, R.color.yellow, R.color.colorAccent);
        mRefreshLayout.setOnRefreshListener(this);

        // Passing the RecyclerView's parent as root without attaching gives the empty view correct
        // layout params; gardenRouteListSuccess installs it when a result is empty.
        notDataView = getLayoutInflater().inflate(R.layout.view_empty,
                (ViewGroup) mRecyclerView.getParent(), false);
        EmptyManager.setEmptyResource(notDataView, R.drawable.img_blank_activity_n, "暂无数据");
        mAdapter = new ParkRouteAdapter();
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the list scrolls
        // to its end.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off so it cannot start while the list is being reset, and it is
        // turned back on inside the posted block.
        mAdapter.setEnableLoadMore(false);
        mRecyclerView.post(() -> {
            if (data != null) {
                data.clear();
            }
            pageNum = 1;
            isRefresh = true;
            getData();
            // The posted block can run after unbind has nulled the views. The spinner stops right
            // after getData returns, not from the success callback.
            if (mRefreshLayout != null) {
                mRefreshLayout.setRefreshing(false);
                mAdapter.setEnableLoadMore(true);
            }
        });
    }


    @OnClick({R.id.img_talent_delete_all})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_talent_delete_all:
                // Clears only the stored history for this page's type, then switches the panel to
                // its empty-history look.
                SearchTools.removeAllRecord(type);
                searchTextName.setVisibility(View.VISIBLE);
                searchRecordFlowlayout.setVisibility(View.GONE);
                imgTalentDeleteAll.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The Handler is created on the UI thread inside the adapter callback, so the increment
        // and check run after the current callback finishes.
        new Handler().post(() -> {
            pageNum++;
            // With pages = 3, calls two and three fetch and the fourth ends loading;
            // loadMoreEnd(true) hides the end-of-list footer.
            if (pageNum <= pages) {
                isRefresh = false;
                getData();
            } else {
                mAdapter.loadMoreEnd(true);
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();

    }

    /**
     * The field that does not belong to type is nulled first, so the request sends only the route
     * for type 1 or only the business name for type 2.
     */
    private void getData() {
        if (type == 1) {
            businessName = null;
        } else {
            route = null;
        }
        ParkRouteRequest request = new ParkRouteRequest();
        request.setBusinessName(businessName);
        request.setRoute(route);
        request.setType(type);
        presenter.gardenRouteList(request);
    }

    @Override
    public void basicFailure(String error) {
        // Shows the presenter's error text to the user.
        DtLog.showMessage(getActivity(), error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void gardenRouteListSuccess(ParkRouteResponse response) {
        // response.getData must be non-null. Non-empty data replaces all rows, and
        // disableLoadMoreIfNotFullPage turns load-more off when the rows do not fill the screen.
        if (response.getData().size() > 0) {
            mAdapter.setNewData(response.getData());
            mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            // Null clears the rows, so the empty view set on the next line is what appears.
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(notDataView);
        }
    }

    /**
     * A second binding of the same fields, made in onCreateView; it is released in onDestroyView,
     * while unbinder is released in onDestroy. Each Unbinder may be unbound only once.
     */
    Unbinder unbinder1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields again to the view returned by the base class's onCreateView.
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // No null check is needed here because onCreateView always assigns unbinder1 before the
        // view can be destroyed.
        unbinder1.unbind();
    }
}
