/*
 * Shows one feedback record by id and, once it has been handled, lets the user rate it a single
 * time. loadData fetches the detail, and onDetailSuccess fills the fields, rebuilds the picture
 * strip and decides which rating controls to show. The star chosen on the rating bar is kept in
 * star and sent with the typed text when the confirm button is tapped. A successful appraisal
 * fetches the detail again, which then shows the saved rating read-only. Both presenters use this
 * activity as their listener, one for the detail and one for the appraisal.
 */
package com.obrinia.roadport.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.request.AppraisalRequest;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.httpclient.network.model.response.UndistributeAppDetailResponse;
import cn.com.zenvifen.repository.Injection;

import com.hedgehog.ratingbar.RatingBar;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.GetAppraisalListener;
import com.obrinia.roadport.listener.UndistributeListener;
import com.obrinia.roadport.presenter.GetAppraisalPresenter;
import com.obrinia.roadport.presenter.UndistributePresenter;
import com.obrinia.roadport.tool.DensityUtil;
import com.obrinia.roadport.tool.Glide4Engine;
import com.obrinia.roadport.tool.HttpAppendUrlUtil;
import com.obrinia.roadport.widget.TitleBar;

/**
 * 反馈详情：one problem report with its state, pictures and, once handled (state 3), its appraisal.
 * The rows the server sends no value for (refuse time, company, person, phone, handling time)
 * stay hidden.
 */
public class FeedbackDetailActivity extends MutualBaseActivity implements UndistributeListener, GetAppraisalListener {

    /**
     * Indexed by star count 1 to 5. Index 0 is empty, so an unrated value shows no label.
     */
    private static final String[] STAR_LEVELS = {"", "非常不满意", "不满意", "一般", "满意", "非常满意"};

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.tv_refuseTime)
    TextView tvRefuseTime;
    @BindView(R.id.ll_refuseTime)
    LinearLayout llRefuseTime;
    @BindView(R.id.tv_refuseReason)
    TextView tvRefuseReason;
    @BindView(R.id.ll_refuseReason)
    LinearLayout llRefuseReason;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;
    @BindView(R.id.tv_submitTime)
    TextView tvSubmitTime;
    @BindView(R.id.ll_submitTime)
    LinearLayout llSubmitTime;
    @BindView(R.id.tv_businessName)
    TextView tvBusinessName;
    @BindView(R.id.ll_businessName)
    LinearLayout llBusinessName;
    @BindView(R.id.tv_stallName)
    TextView tvStallName;
    @BindView(R.id.ll_stallName)
    LinearLayout llStallName;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_feedbackName)
    TextView tvFeedbackName;
    @BindView(R.id.ll_feedbackName)
    LinearLayout llFeedbackName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_transactionTime)
    TextView tvTransactionTime;
    @BindView(R.id.ll_transactionTime)
    LinearLayout llTransactionTime;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.ll_details_image)
    LinearLayout llDetailsImage;
    @BindView(R.id.line_company)
    View lineCompany;
    @BindView(R.id.line_stall)
    View lineStall;
    @BindView(R.id.star_rating_line)
    View starRatingLine;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.starLevel)
    RatingBar starLevel;
    @BindView(R.id.et_description)
    EditText etDescription;
    @BindView(R.id.star_rating)
    RelativeLayout starRating;
    @BindView(R.id.tv_confirm_star)
    TextView tvConfirmStar;
    @BindView(R.id.tv_starLevelString)
    TextView tvStarLevelString;
    Unbinder unbinder;

    /**
     * Record id from the intent extra, 0 when absent; used for both the detail request and the
     * appraisal.
     */
    private int id;
    /**
     * Star count last chosen on the rating bar, or the saved count for a record that is already
     * appraised; 0 until either happens.
     */
    private int star;
    private UndistributePresenter presenter;
    private GetAppraisalPresenter appraisalPresenter;

    public static void openActivity(Context context, int id) {
        Intent intent = new Intent(context, FeedbackDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        id = getIntent().getIntExtra("id", 0);
        presenter = new UndistributePresenter(this, Injection.provideUserRepository(this));
        appraisalPresenter = new GetAppraisalPresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_feedback_detail);
        unbinder = ButterKnife.bind(this);
        llRefuseTime.setVisibility(View.GONE);
        llBusinessName.setVisibility(View.GONE);
        lineCompany.setVisibility(View.GONE);
        llPerson.setVisibility(View.GONE);
        llPhone.setVisibility(View.GONE);
        llTransactionTime.setVisibility(View.GONE);
        // The bar reports a float and the cast truncates it, so the value must be a whole star
        // from 0 to 5 to index STAR_LEVELS safely.
        starLevel.setOnRatingChangeListener(ratingCount -> {
            star = (int) ratingCount;
            tvStarLevelString.setText(STAR_LEVELS[star]);
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        presenter.undistributedAppDetail(id);
    }

    @OnClick(R.id.tv_confirm_star)
    public void onClick(View view) {
        // Builds the appraisal from the record id, the typed text and star. star holds whatever
        // the rating bar last reported, or 0 if it was never touched.
        AppraisalRequest request = new AppraisalRequest();
        request.setId(id);
        request.setAppraise(etDescription.getText().toString());
        request.setStarLevel(star);
        appraisalPresenter.appraisal(request);
    }

    @Override
    public void onDetailSuccess(UndistributeAppDetailResponse response) {
        UndistributeAppDetailResponse.DataBean data = response.getData();
        if (data == null) {
            return;
        }
        // State codes 0 to 3 index this array, and any other value shows an empty state instead of
        // throwing. Example: state 2 shows 已拒绝 and also reveals the refuse reason row.
        String[] states = {"待办理", "办理中", "已拒绝", "已办理"};
        tvState.setText(data.getState() >= 0 && data.getState() < states.length ? states[data.getState()] : "");
        llRefuseReason.setVisibility(data.getState() == 2 ? View.VISIBLE : View.GONE);
        tvRefuseReason.setText(data.getRefuseReason());
        tvNumber.setText(String.valueOf(data.getId()));
        tvSubmitTime.setText(data.getSubmitTime());
        // A stall id of 0 hides the stall row and its divider; the address text is set either way.
        llStallName.setVisibility(data.getStallId() == 0 ? View.GONE : View.VISIBLE);
        lineStall.setVisibility(data.getStallId() == 0 ? View.GONE : View.VISIBLE);
        tvStallName.setText(data.getAddress());
        tvFeedbackName.setText(data.getTypeName());
        tvContent.setText(data.getContent());

        // Clearing first stops a repeat call, such as the one after appraising, from doubling the
        // pictures.
        llDetailsImage.removeAllViews();
        if (data.getUrls() != null) {
            // Each picture is an 80dp square with a 10dp right margin, loaded from its url after
            // passing through HttpAppendUrlUtil.Append.
            int size = DensityUtil.dip2px(80);
            for (String url : data.getUrls()) {
                ImageView image = new ImageView(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.rightMargin = DensityUtil.dip2px(10);
                llDetailsImage.addView(image, params);
                Glide4Engine.loadDefaultRectImage(this, HttpAppendUrlUtil.Append(url), image);
            }
        }

        // Only a handled report can be appraised, once; after that its appraisal is shown read-only.
        boolean handled = data.getState() == 3;
        // A non-empty appraise text marks the record as already rated.
        boolean appraised = !TextUtils.isEmpty(data.getAppraise());
        starRatingLine.setVisibility(handled ? View.VISIBLE : View.GONE);
        starRating.setVisibility(handled ? View.VISIBLE : View.GONE);
        etDescription.setVisibility(handled && !appraised ? View.VISIBLE : View.GONE);
        tvConfirmStar.setVisibility(handled && !appraised ? View.VISIBLE : View.GONE);
        tvDescription.setVisibility(appraised ? View.VISIBLE : View.GONE);
        if (appraised) {
            star = data.getStarLevel();
            starLevel.setmClickable(false);
            starLevel.setStar(star);
            // The range check keeps a stored level outside 1 to 5 from indexing past STAR_LEVELS;
            // 0 shows no label.
            tvStarLevelString.setText(star > 0 && star < STAR_LEVELS.length ? STAR_LEVELS[star] : "");
            tvDescription.setText(data.getAppraise());
        }
    }

    @Override
    public void geiAppraisalSuccess(NormalResponse response) {
        DtLog.showMessage(this, "评价成功");
        // Fetching the detail again is what switches the screen to the read-only appraisal,
        // because the response now carries the appraise text.
        presenter.undistributedAppDetail(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bindings are released here, after the base teardown.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
