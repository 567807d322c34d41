/*
 * Gives every screen one progress dialog, built on first use and shared by all its requests, and a
 * failure message shown through DtLog. The two context fields are set before the hooks run.
 * Teardown hides the dialog and then unsubscribes every presenter held in a field.
 */
package cn.com.zenvifen.generalui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.obrinia.common.util.DtLog;

import cn.com.zenvifen.generalui.presenter.BasePresenter;

/**
 * Base of every screen: onCreate runs initVariables(), then initView(savedInstanceState), then
 * loadData(). It shows a loading indicator for the presenters and releases their requests when the
 * screen goes.
 */
public class MutualBaseActivity extends AppCompatActivity {
    protected Activity activity;
    protected Context mContext;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields are set before the hooks, so initVariables, initView and loadData may
        // already use them.
        activity = this;
        mContext = this;
        initVariables();
        initView(savedInstanceState);
        loadData();
    }

    protected void initVariables() {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void loadData() {
    }

    public void showLoadingProgress() {
        // A finishing screen's window is being torn down, so no dialog is shown on it.
        if (isFinishing()) {
            return;
        }
        // Built once and kept, so later calls reuse the same dialog and its message.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        // Repeated calls while it is up do nothing, so overlapping requests share one dialog and
        // the first hide closes it for all of them.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void basicFailure(String msg) {
        DtLog.showMessage(this, msg);
    }

    @Override
    protected void onDestroy() {
        // The dialog goes first, then presenters are released, so no pending answer calls back
        // into a destroyed screen.
        hideLoadingProgress();
        BasePresenter.releaseAll(this);
        super.onDestroy();
    }
}
