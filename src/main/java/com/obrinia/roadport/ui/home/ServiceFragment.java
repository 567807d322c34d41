/*
 * Builds the service screen: a four-column grid of sectioned service entries, plus four shortcut
 * text views at the top, where each tap opens another screen. initView inflates the layout and
 * binds views through ButterKnife. It reads the user's bind state once, builds the entry list with
 * buildServiceSections and hands that same list to a SectionAdapter. The item click handler looks
 * up each tap by its position in that list and switches on the entry's id. Several entries open
 * only when the stored bind state is 1, two need a stored token, and the Unbinder created in
 * initView is released in onDestroyView.
 */
package com.obrinia.roadport.ui.home;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.fragment.AbstractMutualBaseFragment;
import cn.com.zenvifen.httpclient.network.model.response.SeriviceResponse;
import cn.com.zenvifen.repository.datasource.local.UserLocalData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinia.common.util.DtLog;
import com.obrinia.common.util.SpEditor;
import com.obrinia.roadport.MainApplication;
import com.obrinia.roadport.R;
import com.obrinia.roadport.decoration.GridSectionAverageGapItemDecoration;
import com.obrinia.roadport.entity.MySection;
import com.obrinia.roadport.tool.WindowTool;
import com.obrinia.roadport.ui.Gridding.GriddingActivity;
import com.obrinia.roadport.ui.Integrity.StarIntegrityActivity;
import com.obrinia.roadport.ui.RechargeElectricity.ElectricityActivity;
import com.obrinia.roadport.ui.StarDriver.StarDriverActivity;
import com.obrinia.roadport.ui.adapter.SectionAdapter;
import com.obrinia.roadport.ui.controlRoom.ControlRoomActivity;
import com.obrinia.roadport.ui.doing.DeviceManagerActivity;
import com.obrinia.roadport.ui.doing.DoingApprovalActivity;
import com.obrinia.roadport.ui.doing.DoingCenterActivity;
import com.obrinia.roadport.ui.emergency.EmergencyCoordinationActivity;
import com.obrinia.roadport.ui.login.LoginActivity;
import com.obrinia.roadport.ui.management.ProjectManagementActivity;
import com.obrinia.roadport.ui.mine.CustomerServiceActivity;
import com.obrinia.roadport.ui.mine.ParkActivitiesActivity;
import com.obrinia.roadport.ui.parkroute.ParkRouteActivity;
import com.obrinia.roadport.ui.report.InspectReportActivity;
import com.obrinia.roadport.ui.securityManagement.SecurityPunchActivity;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends AbstractMutualBaseFragment {

    Unbinder unbinder;
    @BindView(R.id.ll_service_view)
    LinearLayout llServiceView;
    @BindView(R.id.tv_stop_pay)
    TextView tvStopPay;
    @BindView(R.id.tv_Stall_appointment)
    TextView tvStallAppointment;
    @BindView(R.id.tv_Weighing_appointment)
    TextView tvWeighingAppointment;
    @BindView(R.id.tv_Parking_reservation)
    TextView tvParkingReservation;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    /**
     * Backing list shared with the adapter; the click handler indexes into it by adapter position,
     * so it must stay the exact list passed to SectionAdapter.
     */
    private List<MySection> mData;
    /**
     * Snapshot of the stored bind state taken in initView; the click handler compares it with 1 to
     * gate the enterprise entries, and a later change in storage is not seen until the view is
     * created again.
     */
    private int bindState;

    /**
     * Returns a fragment with an empty argument Bundle; no values are passed in.
     */
    public static ServiceFragment newInstance() {
        ServiceFragment fragment = new ServiceFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_service, container, false);
        // Must run before any @BindView field is used, including llServiceView two lines below.
        unbinder = ButterKnife.bind(this, view);
        bindState = UserLocalData.getInstance(MainApplication.getApp()).getBindState();
        // Top padding equal to the status bar height pushes the content down below the status bar
        // area.
        llServiceView.setPadding(0, WindowTool.getStatusBarHeight(), 0, 0);

        // Four cells per row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        // 设置布局管理器
        mRecyclerView.setLayoutManager(manager);

        // 添加分割线
        GridSectionAverageGapItemDecoration itemDecorationHeader = new GridSectionAverageGapItemDecoration(10, 20, 5, 5);
        mRecyclerView.addItemDecoration(itemDecorationHeader);
        // Resulting list by index: 0 header, 1 id 0, 2 id 13, 3 header, 4 to 9 ids 5 to 10, 10
        // header, 11 id 11, 12 id 12; thirteen rows, three of them headers.
        mData = buildServiceSections();
        SectionAdapter sectionAdapter = new SectionAdapter(R.layout.item_section_content, R.layout.def_section_head, mData);
        sectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into mData, so tapping position 2 yields
                // the entry with id 13 and, when bindState is 1, opens ElectricityActivity.
                MySection mySection = mData.get(position);
                // Header rows are built from a title rather than a SeriviceResponse, so taps on
                // them fall through and do nothing.
                if (!mySection.isHeader) {
                    // ids are the ones given to the items in buildServiceSections()
                    switch (mySection.t.getId()) {
                        // The cases cover ids that buildServiceSections() does not currently add
                        // (1, 2, 4, 14 to 21). Those entries do nothing until an item with that id
                        // is added. An id with no case is silently ignored.
                        case 0:
                            // Every bind-gated entry follows this pattern: open the screen when
                            // bindState is exactly 1, otherwise show a message through DtLog and
                            // stay on this screen.
                            if (bindState == 1){
                                StallAppointMentActivity.openActivity(getActivity());
                            }else {
                                DtLog.showMessage(getActivity(), "您不是企业用户，无法点击");
                            }
                            break;
                        case 1:
                            if (bindState == 1){
                                ParkingReservationActivity.openActivity(getActivity());
                            }else {
                                DtLog.showMessage(getActivity(), "您不是企业用户，无法点击");
                            }
                            break;
                        case 2:
                            if (bindState == 1){
                                ParkPaymentActivity.openActivity(getActivity());
                            }else {
                                DtLog.showMessage(getActivity(), "您不是企业用户，无法点击");
                            }
                            break;
                        case 4:
                            if (bindState == 1){
                                FeePaymentActivity.openActivity(getActivity());
                            }else {
                                DtLog.showMessage(getActivity(), "您不是企业用户，无法点击");
                            }
                            break;
                        case 5:
                            ParkRouteActivity.openActivity(getActivity());
                            break;
                        case 6:
                            ParkActivitiesActivity.openActivity(getActivity());
                            break;
                        case 7:
                            DoingCenterActivity.openActivity(getActivity());
                            break;
                        case 8:
                            // TextUtils.isEmpty is true for null as well as an empty value, so
                            // both a missing token and an empty one show a message and then open
                            // LoginActivity instead of the target screen.
                            if (!TextUtils.isEmpty(SpEditor.getInstance(getActivity()).loadStringInfo("TOKEN"))) {
                                CustomerServiceActivity.openActivity(getActivity());
                            } else {
                                DtLog.showMessage(getActivity(), "请先登陆");
                                LoginActivity.openActivity(getActivity());
                            }
                            break;
                        case 9:
                            if (!TextUtils.isEmpty(SpEditor.getInstance(getActivity()).loadStringInfo("TOKEN"))) {
                                BusinessApplicationActivity.openActivity(getActivity());
                            } else {
                                DtLog.showMessage(getActivity(), "请先登陆");
                                LoginActivity.openActivity(getActivity());
                            }
                            break;
                        case 10:
                            // Opens a web page with no login or bind check; the Bundle carries a
                            // relative path under h5Url and a STATIC_JUMP tag for WebActivity to
                            // read.
                            Bundle bundle = new Bundle();
                            bundle.putString("h5Url", "/attractList");
                            bundle.putString("STATIC_JUMP", "attractList");
                            WebActivity.openActivity(getActivity(), bundle);
                            break;
                        case 11:
                            if (bindState == 1){
                                DeviceManagerActivity.openActivity(getActivity());
                            }else {
                                DtLog.showMessage(getActivity(), "您不是企业用户，无法点击");
                            }
                            break;
                        case 12:
                            if (bindState == 1){
                                DoingApprovalActivity.openActivity(getActivity());
                            }else {
                                DtLog.showMessage(getActivity(), "您不是企业用户，无法点击");
                            }
                            break;
                        case 13:
                            if (bindState == 1){
                                ElectricityActivity.openActivity(getActivity());
                            }else {
                                DtLog.showMessage(getActivity(), "您不是企业用户，无法点击");
                            }

                            break;
                        case 14:
                            if (bindState == 1){
                                ProjectManagementActivity.newInstance(getActivity());
                            }else {
                                DtLog.showMessage(getActivity(), "您不是企业用户，无法点击");
                            }
                            break;
                        case 15:
                            if (bindState == 1){
                                SecurityPunchActivity.newInstance(getActivity());
                            }else {
                                DtLog.showMessage(getActivity(), "您不是企业用户，无法点击");
                            }

                            break;

                        case 16:
                            if (bindState == 1){
                                InspectReportActivity.start(getActivity());
                            }else {
                                DtLog.showMessage(getActivity(), "您不是企业用户，无法点击");
                            }
                            break;
                        case 17:
                            if (bindState == 1){
                                ControlRoomActivity.openActivity(getActivity());
                            }else {
                                DtLog.showMessage(getActivity(), "您不是企业用户，无法点击");
                            }
                            break;
                        case 18:
                            if (bindState == 1){
                                EmergencyCoordinationActivity.openActivity(getActivity());
                            }else {
                                DtLog.showMessage(getActivity(), "您不是企业用户，无法点击");
                            }
                            break;
                        case 19:
                            // Like ids 5 to 7, ids 19 to 21 open their screens without any
                            // bind-state or token check.
                            GriddingActivity.openActivity(getActivity());
                            break;
                        case 20:
                            StarIntegrityActivity.openActivity(getActivity());
                            break;
                        case 21:
                            StarDriverActivity.openActivity(getActivity());
                            break;
                    }


                }
            }
        });
        // Child-view clicks are accepted but the handler body is empty, so they have no effect.
        sectionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mRecyclerView.setAdapter(sectionAdapter);

        return view;
    }

    @Override
    protected void loadData() {
        super.loadData();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and detaches the shortcut click listeners; a second call
        // throws IllegalStateException, so this must pair with exactly one bind in initView.
        unbinder.unbind();
    }

    /**
     * Reached through the debouncing listeners set up at bind time; each shortcut opens its screen
     * directly, without the bindState check that the grid entries apply.
     */
    @OnClick({R.id.tv_stop_pay, R.id.tv_Stall_appointment, R.id.tv_Weighing_appointment, R.id.tv_Parking_reservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_stop_pay:
                ParkPaymentActivity.openActivity(getActivity());
                break;
            case R.id.tv_Stall_appointment:
                StallAppointMentActivity.openActivity(getActivity());
                break;
            case R.id.tv_Weighing_appointment:
                WeighingAppointMentActivity.openActivity(getActivity());
                break;
            case R.id.tv_Parking_reservation:
                ParkingReservationActivity.openActivity(getActivity());
                break;
        }
    }

    public void refreshTabData() {

    }


    /**
     * Builds a fresh list on each call: headers are created with true as the first argument and a
     * section title, and items wrap a SeriviceResponse of id, icon and label. Row order here
     * decides adapter positions, and an item's id must match a case in the click switch to do
     * anything when tapped.
     */
    public List<MySection> buildServiceSections() {
        List<MySection> data = new ArrayList<>();
        //段落的标题
        data.add(new MySection(true, "企业服务", false));
        //段落的内容
        data.add(new MySection(new SeriviceResponse(0, R.mipmap.ic_mine_list_stall_n, "货车预约")));
        data.add(new MySection(new SeriviceResponse(13, R.mipmap.ic_mine_list_cost_n, "电费缴纳")));
        data.add(new MySection(true, "生活服务", false));
        data.add(new MySection(new SeriviceResponse(5, R.mipmap.ic_mine_list_path_n, "园区路线")));
        data.add(new MySection(new SeriviceResponse(6, R.mipmap.ic_mine_list_contact_n, "园区通讯录")));
        data.add(new MySection(new SeriviceResponse(7, R.mipmap.ic_mine_list_action_n, "活动中心")));
        data.add(new MySection(new SeriviceResponse(8, R.mipmap.ic_mine_list_message_n, "客服中心")));
        data.add(new MySection(new SeriviceResponse(9, R.mipmap.ic_mine_list_apply_n, "业务申请")));
        data.add(new MySection(new SeriviceResponse(10, R.mipmap.ic_mine_list_merchants_n, "招商信息")));
        data.add(new MySection(true, "移动办公", false));
        data.add(new MySection(new SeriviceResponse(11, R.mipmap.ic_mine_list_sp_n, "设备管理")));
        data.add(new MySection(new SeriviceResponse(12, R.mipmap.ic_mine_list_approval_n, "活动审批")));
        return data;
    }


}
