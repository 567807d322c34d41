/*
 * Reads its page description from the intent extras in initVariables, sets up title, WebView and
 * sign-up button in initView, and in loadData either fetches a news item through
 * GetNewsDetailPresenter or loads an address straight into the WebView. The presenter answers
 * through getNewsDetailSuccess, whose HTML is rendered inline. initView and loadData depend on the
 * fields set in initVariables.
 */
package com.obrinia.roadport.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.common.util.CommonConstant.WebFromActivityStatus;
import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.response.NewsDetailResponse;
import cn.com.zenvifen.repository.Injection;

import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.GetNewsDetailListener;
import com.obrinia.roadport.presenter.GetNewsDetailPresenter;
import com.obrinia.roadport.tool.HttpAppendUrlUtil;
import com.obrinia.roadport.ui.doing.RegisterInformationActivity;
import com.obrinia.roadport.widget.TitleBar;

/**
 * The in-app web page. Extras: h5Url (a full address or a path on the app's server), STATIC_JUMP (which
 * page it is), ID (an int or a String) and TITLE_NAME. A news item given by ID is loaded through its
 * detail; an activity given by ID can be signed up for.
 */
public class WebActivity extends MutualBaseActivity implements GetNewsDetailListener {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.btn_sign_up)
    Button btnSignUp;

    private String h5Url;
    private String jump;
    private int id;
    private String title;
    private GetNewsDetailPresenter presenter;

    public static void openActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // Without extras an empty bundle is used, so the reads below fall back to null, "" and 0.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        h5Url = extras.getString(WebFromActivityStatus.h5Url);
        jump = extras.getString(WebFromActivityStatus.STATIC_JUMP, "");
        title = extras.getString(WebFromActivityStatus.TITLE_NAME, "");
        // An Integer is used as is; anything else is parsed when its text is all digits: "42"
        // gives 42, a Long 5 gives 5, and "4a" or null give 0. isEmpty is tested because
        // isDigitsOnly accepts an empty string.
        Object value = extras.get(WebFromActivityStatus.ID);
        id = value instanceof Integer ? (Integer) value
                : value != null && TextUtils.isDigitsOnly(value.toString()) && !value.toString().isEmpty()
                ? Integer.parseInt(value.toString()) : 0;
        presenter = new GetNewsDetailPresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        titleBar.setTitle(title);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        boolean activity = "active".equals(jump) || "activity".equals(jump);
        // Without a positive id there is nothing to sign up for, so the button stays hidden.
        btnSignUp.setVisibility(activity && id > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // A news page with a positive id is fetched and h5Url is ignored; with neither case
        // nothing loads.
        if ("news".equals(jump) && id > 0) {
            presenter.getNewsDetail(id);
        } else if (!TextUtils.isEmpty(h5Url)) {
            webView.loadUrl(HttpAppendUrlUtil.Append(h5Url));
        }
    }

    @Override
    public void getNewsDetailSuccess(NewsDetailResponse newsDetailResponse) {
        NewsDetailResponse.DataBean news = newsDetailResponse.getData();
        titleBar.setTitle(news.getTitle());
        webView.loadDataWithBaseURL(null, news.getContent(), "text/html", "utf-8", null);
    }

    @OnClick(R.id.btn_sign_up)
    public void onSignUpClicked() {
        RegisterInformationActivity.openActivityResult(this, id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK hides the button; a cancelled registration leaves it
        // shown.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            btnSignUp.setVisibility(View.GONE);
        }
    }
}
