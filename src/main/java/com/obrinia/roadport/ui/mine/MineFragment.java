/*
 * Shows the user's profile header and a menu whose entries each open another screen. initView
 * inflates the layout and picks the header from whether the stored TOKEN string is non-empty: with
 * a token it shows the name and loads the avatar from UserLocalData, and without one it shows the
 * not-logged-in prompt. onViewClicked routes every menu click. The profile header opens the user
 * center for a result, so onActivityResult can redraw the name and avatar under the same request
 * code 1000. The view fields are filled by ButterKnife in initView and released in onDestroyView.
 */
package com.obrinia.roadport.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.fragment.AbstractMutualBaseFragment;
import cn.com.zenvifen.repository.datasource.local.UserLocalData;

import com.obrinia.common.util.SpEditor;
import com.obrinia.roadport.R;
import com.obrinia.roadport.tool.Glide4Engine;
import com.obrinia.roadport.tool.HttpAppendUrlUtil;
import com.obrinia.roadport.tool.WindowTool;
import com.obrinia.roadport.ui.home.CompanyBillActivity;
import com.obrinia.roadport.ui.home.UserCenterActivity;
import com.obrinia.roadport.ui.home.WeChatPublicNumberActivity;
import com.obrinia.roadport.ui.home.WebActivity;
import com.obrinia.roadport.ui.login.LoginActivity;

public class MineFragment extends AbstractMutualBaseFragment {

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.ll_mine_view)
    LinearLayout llMineView;
    @BindView(R.id.tv_not_login)
    TextView tvNotLogin;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.rl_user_bg)
    RelativeLayout rlUserBg;
    @BindView(R.id.ll_center_message)
    LinearLayout llCenterMessage;
    @BindView(R.id.ll_stall_manage)
    LinearLayout llStallManage;
    @BindView(R.id.ll_enterprise_bill)
    LinearLayout llEnterpriseBill;
    @BindView(R.id.ll_weChat_account)
    LinearLayout llWeChatAccount;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_User_Agreement)
    LinearLayout llUserAgreement;
    /**
     * unbinder is the binding made in initView, and it is the one onDestroyView releases;
     * unbinder1 holds the binding made in onCreateView.
     */
    Unbinder unbinder;
    Unbinder unbinder1;

    /**
     * Attaches an empty arguments Bundle, so getArguments() on the new fragment returns that
     * Bundle rather than null.
     */
    public static MineFragment newInstance() {
        MineFragment mineFragment = new MineFragment();
        Bundle args = new Bundle();
        mineFragment.setArguments(args);
        return mineFragment;
    }

    @Nullable
    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // The bound fields are used on the following lines, so ButterKnife.bind must stay ahead of
        // them.
        unbinder = ButterKnife.bind(this, view);
        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        llMineView.setPadding(0, WindowTool.getStatusBarHeight(),0,0);
        // Login state is judged only by a non-empty TOKEN string from SpEditor; no server check is
        // made here.
        if (!TextUtils.isEmpty(SpEditor.getInstance(getActivity()).loadStringInfo("TOKEN"))) {
            tvNotLogin.setVisibility(View.GONE);
            tvName.setVisibility(View.VISIBLE);
            // The company text is filled, but its view stays GONE in both branches.
            tvCompany.setVisibility(View.GONE);
            tvCompany.setText(UserLocalData.getInstance(getActivity()).getCompany());
            tvName.setText(UserLocalData.getInstance(getActivity()).getName());

            // The avatar is loaded only when a head image URL is stored; the stored value goes
            // through HttpAppendUrlUtil.Append before Glide4Engine loads it as a circle.
            if (!TextUtils.isEmpty(UserLocalData.getInstance(getActivity()).getHeadImgUrl())){
                Glide4Engine.loadCircleImage(getActivity(), HttpAppendUrlUtil.Append(UserLocalData.getInstance(getActivity()).getHeadImgUrl()),mIvAvatar);
            }
        } else {
            tvNotLogin.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
            tvCompany.setVisibility(View.GONE);
        }
        return view;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds the view returned by the base class again and keeps that second binding in
        // unbinder1.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the initView binding, which sets the bound view fields to null; code that reads
        // them after this point gets null.
        unbinder.unbind();
    }

    /**
     * Has no body, so calling it leaves the tab unchanged.
     */
    public void refreshTabData() {

    }


    /**
     * A single handler serves all eight clickable views and dispatches on the view id. The user
     * agreement entry passes h5Url set to "protocal" to WebActivity.
     */
    @OnClick({R.id.ll_about_us, R.id.ll_center_message, R.id.ll_enterprise_bill, R.id.ll_stall_manage, R.id.ll_weChat_account, R.id.rl_user_bg, R.id.tv_not_login, R.id.ll_User_Agreement})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ll_about_us:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.ll_center_message:
                MessageCenterActivity.openActivity(getActivity());
                break;
            case R.id.ll_enterprise_bill:
                CompanyBillActivity.openActivity(getActivity());
                break;
            case R.id.ll_stall_manage:
                StallManagerActivity.openActivity(getActivity());
                break;
            case R.id.ll_weChat_account:
                startActivity(new Intent(getActivity(), WeChatPublicNumberActivity.class));
                break;
            case R.id.ll_User_Agreement:
                bundle = new Bundle();
                bundle.putString("h5Url", "protocal");
                WebActivity.openActivity(getActivity(), bundle);
                break;
            case R.id.tv_not_login:
                LoginActivity.openActivity(getActivity());
                break;
            case R.id.rl_user_bg:
                // Without a token the header is made non-clickable and nothing opens; with a token
                // the user center opens under request code 1000.
                if (TextUtils.isEmpty(SpEditor.getInstance(getActivity()).loadStringInfo("TOKEN"))) {
                    rlUserBg.setClickable(false);
                } else {
                    startActivityForResult(new Intent(getActivity(), UserCenterActivity.class), 1000);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 is handled and resultCode is not checked, so the name and avatar
        // are reloaded from UserLocalData whenever the user center returns; the company text is
        // not refreshed.
        if (requestCode == 1000) {
            tvName.setText(UserLocalData.getInstance(getActivity()).getName());
            if (!TextUtils.isEmpty(UserLocalData.getInstance(getActivity()).getHeadImgUrl())){
                Glide4Engine.loadCircleImage(getActivity(), HttpAppendUrlUtil.Append(UserLocalData.getInstance(getActivity()).getHeadImgUrl()),mIvAvatar);
            }
        }
    }

}
