/*
 * Shows the detail of an emergency plan or warning in a WebView and lets the user confirm
 * triggering it. initVariables builds the presenter and reads the screen title and record id from
 * the intent. loadData asks the presenter for the record, and the emergencySuccess callback loads
 * the plan HTML and runs an image-resizing script. The submit button opens a confirmation dialog
 * that sends the shared request through emergencyApp, and a successful reply returns RESULT_OK and
 * finishes. An inner WebViewClient is defined that repeats the resizing after a page finishes and
 * loads links in the same view.
 */
package com.obrinia.roadport.ui.emergency;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.EmergencyRequest;
import cn.com.zenvifen.httpclient.network.model.response.AddInfoResponse;
import cn.com.zenvifen.httpclient.network.model.response.EmergencyResponse;
import cn.com.zenvifen.repository.Injection;

import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.tool.ToolbarManager;

/***
 * 应急协调模块和预警模块共用详情模块
 *
 */

public class EmergencyDetailActivity extends MutualBaseActivity implements EmergencyListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.wv_emergency)
    WebView wvEmergency;
    @BindView(R.id.btn_warning_submit)
    Button btnWarningSubmit;

    private EmergencyPresenter mPresenter;
    /**
     * Read from the "text_content" extra and used both as the toolbar title and inside the
     * confirmation message.
     */
    private String title;
    /**
     * Record id from the "id" extra, or -1 when it is missing; used for the query and copied into
     * the request on submit.
     */
    private int id;
    private EmergencyRequest request = new EmergencyRequest();
    /**
     * Last loaded response, which the web client checks before resizing images.
     */
    private EmergencyResponse datas;

    @Override
    protected void initVariables() {
        super.initVariables();
        mPresenter = new EmergencyPresenter(this, Injection.provideUserRepository(this));
        title = getIntent().getStringExtra("text_content");
        id = getIntent().getIntExtra("id", -1);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_emergency_detail);
        ButterKnife.bind(this);
        ToolbarManager.setToolBarCustomize(this, toolbar, title);

    }

    @Override
    protected void loadData() {
        super.loadData();
        // The answer arrives in emergencySuccess, and errors arrive in basicFailure.
        mPresenter.queryEmergencyById(id);
    }

    @Override
    public void showLoadingProgress() {
    }

    @Override
    public void hideLoadingProgress() {
    }

    @Override
    public void basicFailure(String message) {
        DtLog.showMessage(this, message);
    }


    @Override
    public void emergencySuccess(EmergencyResponse result) {
        datas = result;
        // getData() is dereferenced without a check, and a null base URL gives relative links in
        // the HTML nothing to resolve against.
        wvEmergency.loadDataWithBaseURL(null, datas.getData().getPlanContent(), "text/html", "utf-8", null);
        imgReset();
    }

    //让网页中的图片宽度适应屏幕，高度自适应
    private void imgReset() {
        // The script sets every img to 100% width with auto height, so images fit the screen width
        // and keep their aspect ratio.
        if (null != wvEmergency) {
            wvEmergency.loadUrl("javascript:(function(){" +
                    "var obj = document.getElementsByTagName('img'); " +
                    "if(obj.length){" +
                    "for(var i=0;i<obj.length;i++) " +
                    "{" +
                    "var img = obj[i];       " +
                    "img.style.width = '100%';    " +
                    "img.style.height = 'auto';" +
                    "}" +
                    "}" +
                    "})()");
        }
    }


    @Override
    public void emergencyApp(AddInfoResponse result) {
        // Null data counts as success, the same as true.
        if (result.isData() == null || result.isData()) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @OnClick(R.id.btn_warning_submit)
    public void onViewClicked() {
        // The record id from the intent is stored through setUserId before the dialog opens.
        request.setUserId(id);
        String string = "确认进行" + title + "？ 若误报则需要接受相关惩罚";
        // The button in the negative slot carries the confirm label and sends the request; the one
        // in the positive slot carries the cancel label and only dismisses.
        new AlertDialog.Builder(this)
                .setMessage(string)
                .setNegativeButton("确定", (dialog, which) -> {
                    mPresenter.emergencyApp(request);
                })
                .setPositiveButton("取消", (dialog, which) -> {
                    dialog.cancel();
                })
                .show();
    }

    /***
     * webView加载网页监听
     */
    private class EmergencyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap facIcon) {
            super.onPageStarted(view, url, facIcon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Resizing runs only once plan content has been loaded; datas.getData() itself is
            // assumed non-null.
            if (url != null && datas != null && datas.getData().getPlanContent() != null) {
                imgReset();
            }
        }

        //网页重载加载链接
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Non-empty URLs load in the same WebView, and returning true keeps the system from
            // handling any URL, so empty ones are simply ignored.
            if (url != null && url.length() > 0) {
                view.loadUrl(url);
            }
            return true;
        }

        /**
         * Overload for API 24 and above, applying the same rule to the request's URL string.
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (!request.getUrl().toString().equals("")) {
                view.loadUrl(request.getUrl().toString());
            }
            return true;
        }
    }

}
