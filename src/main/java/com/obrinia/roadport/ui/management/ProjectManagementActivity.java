/*
 * Runs in one of two modes, chosen by the "id" extra. With no id (0) it shows a paged project list
 * with an add button; otherwise it shows one project's expenses and follow-up records.
 * initVariables reads the id before initView, which builds only the adapters of the chosen mode,
 * and loadData asks the presenter for the matching data. Results come back through the two
 * onSuccess overloads. List paging keeps pageNum, pages and request in step across load-more,
 * failure and reload.
 */
package com.obrinia.roadport.ui.management;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.ProjectManageRequest;
import cn.com.zenvifen.httpclient.network.model.response.ProjectManageDetailsResponse;
import cn.com.zenvifen.httpclient.network.model.response.ProjectManageResponse;
import cn.com.zenvifen.repository.Injection;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.ProjectManageListener;
import com.obrinia.roadport.presenter.ProjectManagePresenter;
import com.obrinia.roadport.ui.adapter.FollowRecordAdapter;
import com.obrinia.roadport.ui.adapter.ProductExpensesAdapter;
import com.obrinia.roadport.ui.adapter.ProjectManageAdapter;
import com.obrinia.roadport.widget.TitleBar;

/**
 * 工程台账: the project list, or, when started with a project's "id", that project's expenses and
 * follow-up records.
 */
public class ProjectManagementActivity extends MutualBaseActivity implements ProjectManageListener {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.rv_project)
    RecyclerView rvProject;
    @BindView(R.id.sv_details)
    NestedScrollView svDetails;
    @BindView(R.id.rv_expenses)
    RecyclerView rvExpenses;
    @BindView(R.id.rv_follow)
    RecyclerView rvFollow;
    @BindView(R.id.tv_add_expenses)
    TextView tvAddExpenses;
    @BindView(R.id.tv_add_follow)
    TextView tvAddFollow;
    /**
     * Kept so onDestroy can release the bindings.
     */
    Unbinder unbinder;

    ProjectManagePresenter presenter;
    private ProjectManageAdapter projectAdapter;
    private ProductExpensesAdapter expensesAdapter;
    private FollowRecordAdapter followAdapter;
    /**
     * Created in loadData and reused by load-more, which changes only its page number; it is null
     * before the first load.
     */
    private ProjectManageRequest request;
    /**
     * The 1-based page last requested. pages is the total the server reported and stays 0 until
     * the first list response.
     */
    private int pageNum = 1;
    private int pages;
    /**
     * The project shown in detail mode; 0 in list mode.
     */
    private int projectId;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, ProjectManagementActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts a second instance of this activity, in detail mode, for the tapped project.
     */
    private static void openDetails(Context context, int id, String name) {
        Intent intent = new Intent(context, ProjectManagementActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        presenter = new ProjectManagePresenter(this, Injection.provideUserRepository(this));
        // Must be read here, before initView, because initView and loadData both branch on it.
        projectId = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_project_management);
        unbinder = ButterKnife.bind(this);
        if (projectId == 0) {
            titleBar.setRightText("新增");
            titleBar.setRigntOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Started without asking for a result; onRestart reloads the list when the
                    // user comes back.
                    AddProjectActivity.openActivity(activity);
                }
            });
            projectAdapter = new ProjectManageAdapter(R.layout.item_project_manage);
            rvProject.setLayoutManager(new LinearLayoutManager(this));
            rvProject.setAdapter(projectAdapter);
            projectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ProjectManageResponse.DataBeanX.DataBean item = projectAdapter.getData().get(position);
                    openDetails(activity, item.getId(), item.getProjectName());
                }
            });
            projectAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Example: with pages at 3, once page 3 has loaded pageNum equals pages, so
                    // the next request ends loading instead of fetching page 4. While pages is
                    // still 0, nothing is fetched.
                    if (pageNum < pages) {
                        pageNum++;
                        request.setPageNum(pageNum);
                        presenter.projectManageAppList(request);
                    } else {
                        projectAdapter.loadMoreEnd(true);
                    }
                }
            }, rvProject);
        } else {
            titleBar.setTitle(getIntent().getStringExtra("name"));
            rvProject.setVisibility(View.GONE);
            svDetails.setVisibility(View.VISIBLE);
            expensesAdapter = new ProductExpensesAdapter(R.layout.item_product_expenses);
            rvExpenses.setLayoutManager(new LinearLayoutManager(this));
            rvExpenses.setAdapter(expensesAdapter);
            expensesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens the add screen with "details" and the tapped record, while the footer
                    // buttons pass only the project id.
                    AddExpensesActivity.openActivity(activity, projectId, "details", expensesAdapter.getData().get(position));
                }
            });
            followAdapter = new FollowRecordAdapter(R.layout.item_follow_record);
            rvFollow.setLayoutManager(new LinearLayoutManager(this));
            rvFollow.setAdapter(followAdapter);
            followAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    AddFollowRecordActivity.openActivity(activity, projectId, "details", followAdapter.getData().get(position));
                }
            });
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        if (projectId == 0) {
            // A reload always starts over from page 1 with a new request, so onSuccess replaces
            // the list rather than appending to it.
            pageNum = 1;
            request = new ProjectManageRequest();
            request.setPageNum(pageNum);
            request.setPageSize(20);
            presenter.projectManageAppList(request);
        } else {
            presenter.projectManageAppId(projectId);
        }
    }

    /**
     * Back from AddProjectActivity, which returns no result: the list is loaded again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (projectId == 0) {
            loadData();
        }
    }

    /**
     * An expense or follow-up was added (request code 1 of the add screens).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with code 1 refreshes. In detail mode, loadData fetches both
        // lists again.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadData();
        }
    }

    @OnClick({R.id.tv_add_expenses, R.id.tv_add_follow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_expenses:
                AddExpensesActivity.openActivity(activity, projectId);
                break;
            case R.id.tv_add_follow:
                AddFollowRecordActivity.openActivity(activity, projectId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(ProjectManageResponse response) {
        if (response.getData() == null) {
            return;
        }
        // pageNum here is the page this response answers: page 1 replaces the list, and later
        // pages append to it.
        pages = response.getData().getPages();
        if (pageNum == 1) {
            projectAdapter.setNewData(response.getData().getData());
        } else {
            projectAdapter.addData(response.getData().getData());
        }
        projectAdapter.loadMoreComplete();
    }

    @Override
    public void onSuccess(ProjectManageDetailsResponse response) {
        if (response.getData() == null) {
            return;
        }
        // Each list is replaced whole, because the detail call returns both lists together.
        expensesAdapter.setNewData(response.getData().getFeeOuts());
        followAdapter.setNewData(response.getData().getProjectFollows());
    }

    @Override
    public void basicFailure(String msg) {
        DtLog.showMessage(activity, msg);
        // Only a failed load-more is rolled back. pageNum steps back so the next load-more retries
        // the same page. Detail mode has no projectAdapter, and a failure on the first page keeps
        // pageNum at 1.
        if (projectAdapter != null && pageNum > 1) {
            pageNum--;
            projectAdapter.loadMoreFail();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
