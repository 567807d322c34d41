/*
 * Shows the daily attendance punch screen. When it becomes visible or resumes, it asks the
 * presenter for the user's punch info, and onSuccess fills the header, stores the punch point,
 * date and range, and chooses which punch panels show. Meanwhile a location client started in
 * initView delivers a fix every second, and the listener measures the distance to the stored point
 * and sets inRange and the range labels. Clicks on the two punch panels and the update link read
 * latitude, longitude, currentDate and inRange to build add or update requests, and the
 * presenter's go-work and off-work callbacks then swap the panels. A handler redraws the two clock
 * labels every second until onDestroyView clears its messages.
 */
package com.obrinia.roadport.ui.securityManagement;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.zenvifen.generalui.fragment.AbstractMutualBaseFragment;
import cn.com.zenvifen.httpclient.network.model.request.SecurityAppAddRequest;
import cn.com.zenvifen.httpclient.network.model.request.SecurityAppUpdateRequest;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.httpclient.network.model.response.PunchUserInfoResponse;
import cn.com.zenvifen.repository.Injection;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.R;
import com.obrinia.roadport.tool.CustomStyleDialog;
import com.obrinia.roadport.tool.Glide4Engine;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class DailyPunchFragment extends AbstractMutualBaseFragment implements SecurityManageListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_Department)
    TextView tvDepartment;
    @BindView(R.id.tv_punch_time)
    TextView tvPunchTime;
    @BindView(R.id.tv_Off_work_punch_time)
    TextView tvOffWorkPunchTime;
    @BindView(R.id.tv_updateTime)
    TextView tvUpdateTime;
    @BindView(R.id.rl_punch_point)
    RelativeLayout rl_punch_point;
    @BindView(R.id.ll_punch)
    LinearLayout ll_punch;
    @BindView(R.id.ll_punch_card)
    LinearLayout llPunchCard;
    @BindView(R.id.ll_punch_card_v)
    LinearLayout llPunchCard_v;
    @BindView(R.id.ll_punch_after_work_v)
    LinearLayout llPunchAfterWork_v;
    @BindView(R.id.tv_punch_after_title)
    TextView tvPunchAfterTitle;
    @BindView(R.id.ll_punch_after_work)
    LinearLayout llPunchAfterWork;
    @BindView(R.id.tv_dateTime)
    TextView tvDateTime;
    @BindView(R.id.tv_after_work_time)
    TextView tvAfterWorkTime;
    @BindView(R.id.tv_punch_range)
    TextView tvPunchRange;
    @BindView(R.id.tv_off_punch_range)
    TextView tvOffPunchRange;

    private String mParam1;
    private String mParam2;
    private Unbinder unbinder;
    /**
     * Punch point latitude and longitude as text, split from the server's "lat,lng" string in
     * onSuccess. They stay null until then, and the click handlers and the location listener test
     * them before acting.
     */
    private String latitude;
    private String longitude;
    /**
     * Server-supplied date prefix. Each punch timestamp is this value, a space and the device's
     * HH:mm:ss, for example the date followed by " 08:30:05".
     */
    private String currentDate;
    /**
     * Server time in milliseconds, compared with the device clock in onSuccess.
     */
    private long serviceTime;

    private OnFragmentInteractionListener mListener;
    private String goWorkPunchTime;
    private String offWorkPunchTime;
    private int page = 1;
    private int pageSize = 20;
    SecurityManagePresenter presenter;
    private int totalPage;
    /**
     * Allowed distance from the punch point, compared in the location listener with the distance
     * from the current fix.
     */
    private int range;
    /**
     * Sent unchanged in every add and update request.
     */
    private int state;
    /**
     * Backs the overridden getUserVisibleHint, so loadData only queries the presenter after
     * setUserVisibleHint(true).
     */
    private boolean isVisible;
    /**
     * Result of the latest successful fix. It is false until the first fix after the punch point
     * is known, so punches are refused until then.
     */
    private boolean inRange;


    public DailyPunchFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment DailyPunchFragment.
     */
    public static DailyPunchFragment newInstance(String param1) {
        DailyPunchFragment fragment = new DailyPunchFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_daily_punch, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Waits for the first layout so ll_punch has a real height. The punch-point bar is then
        // sized to that height minus 10dp; for example, a 300px area at density 2 gives 300 - 20 =
        // 280px.
        ll_punch.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ll_punch.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //此方法被多次调用，需调用removeGlobalOnLayoutListener()方法，移除Layout事件监听
                //获取打卡点控件的布局参数
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_punch_point.getLayoutParams();
                //高度设为打卡区域高度减去10dp
                layoutParams.height = ll_punch.getHeight()-UIUtil.dip2px(getActivity(),10);
                // Layout params are in raw pixels, so this width is 20px, not 20dp.
                layoutParams.width = 20;
                //重新将宽高赋值给打卡点控件
                rl_punch_point.setLayoutParams(layoutParams);
            }
        });
        // Starts the clock loop. handleMessage reposts itself, so this one message keeps both time
        // labels ticking until onDestroyView removes pending messages.
        handler.sendEmptyMessage(1);
        // Fixes go to mAMapLocationListener every 1000 ms in high-accuracy mode, and the client
        // keeps running until onDestroyView stops and destroys it.
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        // 设置定位回调监听
        mLocationClient.setLocationListener(mAMapLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位间隔,单位毫秒
        mLocationOption.setInterval(1000);
        mLocationOption.setNeedAddress(true);
        // Mock locations are accepted as fixes.
        mLocationOption.setMockEnable(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
        return view;
    }

    /**
     * Formats the device clock, not the server time, as HH:mm:ss. It is used both for the ticking
     * labels and for the time part of punch timestamps.
     */
    private String currentTimeOfDay(){
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        return sdf.format(new Date());
    }
    /**
     * Handles the three ButterKnife-bound clicks. All three need the punch point from onSuccess;
     * without it a message says the coordinates are unavailable.
     */
    @OnClick({R.id.ll_punch_card, R.id.ll_punch_after_work,R.id.tv_updateTime})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_updateTime:
                if(!TextUtils.isEmpty(latitude)&&!TextUtils.isEmpty(longitude)){
                    // Asks for confirmation, then resends the off-work time using the current
                    // device time. Only leftOnClick is overridden, and it sends the update; this
                    // path does not consult inRange.
                    CustomStyleDialog.defaultDialog(getActivity(), "确定要更新此次打卡记录？", "", "确定", "取消", new CustomStyleDialog.DialogOnClickCallBack() {
                        @Override
                        public void leftOnClick() {
                            if(!TextUtils.isEmpty(currentDate)){
                                SecurityAppUpdateRequest request = new SecurityAppUpdateRequest();
                                // offWorkPunchTime is saved before sending so onOffWorkSuccess can
                                // show the same time that was sent.
                                offWorkPunchTime = currentTimeOfDay();
                                request.setDownTime(currentDate+" "+offWorkPunchTime);
                                // The latitude field of the request carries the stored punch point
                                // as "lat,lng", not the device position.
                                request.setLatitude(latitude+","+longitude);
                                request.setState(state);
                                presenter.securityAppUpdate(request);
                            }
                        }
                    });
                }else {
                    DtLog.showMessage(getActivity(),"无法获取经纬度信息");
                }
                break;
            case R.id.ll_punch_card:
                // A punch is sent only after onSuccess has filled both the point and the date,
                // and only while the last location fix is inside range.
                if(!TextUtils.isEmpty(latitude)&&!TextUtils.isEmpty(longitude)) {
                    if(!inRange){
                        DtLog.showMessage(getActivity(),"您未进入打卡范围内");
                    }else if(!TextUtils.isEmpty(currentDate)) {
                        SecurityAppAddRequest addRequest = new SecurityAppAddRequest();
                        addRequest.setLatitude(latitude + "," + longitude);
                        addRequest.setState(state);
                        // Kept in a field so onGoWorkSuccess can display the time that was sent.
                        goWorkPunchTime = currentTimeOfDay();
                        addRequest.setUpTime(currentDate + " " + goWorkPunchTime);
                        presenter.securityAppAdd(addRequest);
                    }
                }else {
                    DtLog.showMessage(getActivity(),"无法获取经纬度信息");
                }
                break;
            // Off-work punch applies the same coordinate and range checks as the go-work punch,
            // but sends an update request with a down time.
            case R.id.ll_punch_after_work:
                if(!TextUtils.isEmpty(latitude)&&!TextUtils.isEmpty(longitude)) {
                    if(!inRange){
                        DtLog.showMessage(getActivity(),"您未进入打卡范围内");
                    }else if(!TextUtils.isEmpty(currentDate)) {
                        SecurityAppUpdateRequest request = new SecurityAppUpdateRequest();
                        offWorkPunchTime = currentTimeOfDay();
                        request.setDownTime(currentDate + " " + offWorkPunchTime);
                        request.setLatitude(latitude + "," + longitude);
                        request.setState(state);
                        presenter.securityAppUpdate(request);
                    }
                }else {
                    DtLog.showMessage(getActivity(),"无法获取经纬度信息");
                }
                break;
        }

    }

    @Override
    protected void initVariables() {
        super.initVariables();
        // The presenter is built here and nulled in onDestroyView. setUserVisibleHint only calls
        // loadData while it is non-null.
        presenter = new SecurityManagePresenter(this,
                Injection.provideUserRepository(getActivity())
        );
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // onResume, setUserVisibleHint and onOffWorkFailure all come through here, but a request
        // goes out only while the fragment is marked visible.
        if(getUserVisibleHint()){
            presenter.securityApp();
        }
    }

    @Override
    public void onOffWorkFailure(String description) {
        DtLog.showMessage(getActivity(),description);
        // Reloads after the error so the panels again reflect the server's record.
        loadData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Clearing messages ends the self-reposting clock loop. Stopping and destroying the
        // location client ends the fix callbacks that write to the views.
        handler.removeCallbacksAndMessages(null);
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        presenter = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint is stored locally and not passed to the base class. A true hint triggers a load
        // once the presenter exists.
        isVisible = isVisibleToUser;
        if (isVisible) {
            if(presenter != null){
                loadData();
            }
        }
    }

    @Override
    public boolean getUserVisibleHint() {
        return isVisible;
    }

    @Override
    public void basicFailure(String description) {
        DtLog.showMessage(getActivity(),description);
    }

    @Override
    public void onSuccess(NormalResponse response) {

    }

    @Override
    public void onSuccess(PunchUserInfoResponse response) {
        if (response != null && response.getData() != null) {
            PunchUserInfoResponse.DataBean dataBean = response.getData();
            Glide4Engine.loadCircleImage(getActivity(),"http://punch.example/api/"+dataBean.getHeadUrl(),imgHead);
            tvUserName.setText(dataBean.getName());
            tvDepartment.setText(dataBean.getDepartmentName());
            String latitudeAndLongitude = dataBean.getLatitudeAndLongitude();
            // Only a string with a comma after its first character and at least two parts is
            // split. For example, "30.1,120.2" gives latitude 30.1 and longitude 120.2; any other
            // string leaves the previous point in place.
            if(!TextUtils.isEmpty(latitudeAndLongitude)&&latitudeAndLongitude.indexOf(",")>0&&latitudeAndLongitude.split(",").length>1){
                latitude = latitudeAndLongitude.split(",")[0];
                longitude = latitudeAndLongitude.split(",")[1];
            }
            // The server clock is trusted over the device: a device running more than 30 s behind
            // or ahead of the server closes the screen.
            serviceTime = dataBean.getTime();
            // For example, a device clock 31000 ms off gives 31000 > 30000 and closes the screen,
            // while one 29000 ms off passes.
            if(Math.abs(serviceTime-System.currentTimeMillis())>30*1000){
                DtLog.showMessage(getActivity(),"当前时间和服务器时间不符，请重新设置系统时间");
                getActivity().finish();
            }
            // currentDate and range are refreshed from every successful response.
            currentDate = dataBean.getDates();
            range = dataBean.getRange();
            // Three layouts are possible. With both times, both are shown, and the update link
            // appears when check is 0. With only an up time, that time shows and the off-work
            // panel opens. Otherwise only the go-work punch panel shows.
            if(!TextUtils.isEmpty(dataBean.getUpTime())&&!TextUtils.isEmpty(dataBean.getDownTime())){
                llPunchCard_v.setVisibility(View.GONE);
                tvPunchTime.setVisibility(View.VISIBLE);
                tvPunchTime.setText("打卡时间"+dataBean.getUpTime());
                tvOffWorkPunchTime.setVisibility(View.VISIBLE);
                llPunchAfterWork_v.setVisibility(View.GONE);
                tvOffWorkPunchTime.setText("打卡时间"+dataBean.getDownTime());
                if(dataBean.getCheck() == 0){
                    tvUpdateTime.setVisibility(View.VISIBLE);
                }else {
                    tvUpdateTime.setVisibility(View.GONE);
                }
                setLayoutParams();
            }else if(!TextUtils.isEmpty(dataBean.getUpTime())){
                llPunchCard_v.setVisibility(View.GONE);
                tvPunchTime.setVisibility(View.VISIBLE);
                tvPunchTime.setText("打卡时间"+dataBean.getUpTime());
                tvOffWorkPunchTime.setVisibility(View.GONE);
                llPunchAfterWork_v.setVisibility(View.VISIBLE);
                setLayoutParams();
            }else {
                llPunchCard_v.setVisibility(View.VISIBLE);
                tvPunchTime.setVisibility(View.GONE);
                tvOffWorkPunchTime.setVisibility(View.GONE);
                llPunchAfterWork_v.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onGoWorkSuccess(NormalResponse response) {
        llPunchCard_v.setVisibility(View.GONE);
        tvPunchTime.setVisibility(View.VISIBLE);
        llPunchAfterWork_v.setVisibility(View.VISIBLE);
        setLayoutParams();
        tvPunchTime.setText("打卡时间"+goWorkPunchTime);
    }

    /**
     * Once a go-work time exists, the punch-point bar gets a fixed 105dp height and 20px width,
     * and the off-work title gets a 40dp top margin, replacing the size measured in initView.
     */
    private void setLayoutParams(){
        //获取打卡点控件的布局参数
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_punch_point.getLayoutParams();
        //高度设为105dp
        layoutParams.height = UIUtil.dip2px(getContext(),105);
        layoutParams.width = 20;
        //重新将宽高赋值给打卡点控件
        rl_punch_point.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) tvPunchAfterTitle.getLayoutParams();
        layoutParams1.setMargins(0, UIUtil.dip2px(getContext(),40), 0, 0);
        tvPunchAfterTitle.setLayoutParams(layoutParams1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads punch info whenever the fragment resumes, subject to the visibility check in
        // loadData.
        loadData();
    }

    @Override
    public void onOffWorkSuccess(NormalResponse response) {
        tvOffWorkPunchTime.setVisibility(View.VISIBLE);
        llPunchAfterWork_v.setVisibility(View.GONE);
        tvOffWorkPunchTime.setText("打卡时间"+offWorkPunchTime);
        tvUpdateTime.setVisibility(View.VISIBLE);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    AMapLocationListener mAMapLocationListener = new AMapLocationListener(){

        // getDrawable(id, theme) below needs API 21, which this annotation declares.
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Error code 0 means a usable fix. Other codes are only logged and leave inRange at
            // its previous value.
            if (aMapLocation.getErrorCode() == 0) {
                aMapLocation.getLocationType();//可在其中解析amapLocation获取相应内容。
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                aMapLocation.getAddress();
                // Distance is measured only once the punch point is known; before that, inRange
                // stays false.
                if(!TextUtils.isEmpty(latitude)&&!TextUtils.isEmpty(longitude)) {
                    float distance = CoordinateConverter.calculateLineDistance(new DPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()), new DPoint(Double.valueOf(latitude), Double.valueOf(longitude)));
                    // Both values are compared as BigDecimal, and range must be strictly greater.
                    // For example, with range 100, a distance of 99.5 is in range but a distance
                    // of 100.0 is not.
                    BigDecimal range1 = new BigDecimal(range);
                    BigDecimal distance1 = new BigDecimal(distance);
                    inRange = range1.compareTo(distance1)>0;
                    if (inRange){//在范围内
                        tvPunchRange.setText("您已进入打卡范围内");
                        tvPunchRange.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_property_right_n,null), null, null, null);
                        tvOffPunchRange.setText("您已进入打卡范围内");
                        tvOffPunchRange.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_property_right_n,null), null, null, null);
                    }else {
                        tvPunchRange.setText("您未进入打卡范围内");
                        tvPunchRange.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_property_warning_n,null), null, null, null);
                        tvOffPunchRange.setText("您已进入打卡范围内");
                        tvOffPunchRange.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.ic_property_warning_n,null), null, null, null);
                        tvOffPunchRange.setText("您未进入打卡范围内");
                    }
                }

            } else {
                //定位失败,可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                Log.e("AmapError","location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    };

    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment. Each
     * message updates both labels and then posts the next one a second later.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both labels show the device time.
            tvDateTime.setText(currentTimeOfDay());
            tvAfterWorkTime.setText(currentTimeOfDay());
            handler.sendEmptyMessageDelayed(1,1000);//利用handler进行更新时间
        }
    };
}
