/*
 * Shows one device's details in six labelled rows under a fixed header. It reads a string id from
 * the launching intent, and loadData asks the presenter for that device. The presenter answers
 * through getPropertyDetail, which fills the rows and title, or through basicFailure, which leaves
 * them empty. The rows are drawn with empty values in initView, so they show before the answer
 * arrives.
 */
package com.obrinia.roadport.ui.doing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.generalui.activity.MutualBaseActivity;
import cn.com.zenvifen.httpclient.network.model.response.PropertyAppDetailResponse;
import cn.com.zenvifen.repository.Injection;

import com.obrinia.roadport.R;
import com.obrinia.roadport.listener.GetPropertyDetailListener;
import com.obrinia.roadport.manager.ItemManager;
import com.obrinia.roadport.presenter.GetPropertyDetailPresenter;
import com.obrinia.roadport.widget.TitleBar;

public class DeviceDetailsActivity extends MutualBaseActivity implements GetPropertyDetailListener {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_header)
    TextView tvHeader;
    @BindView(R.id.ll_device_name)
    LinearLayout mDeviceName;
    @BindView(R.id.ll_device_address)
    LinearLayout mDeviceAddress;
    @BindView(R.id.ll_device_start)
    LinearLayout mDeviceStart;
    @BindView(R.id.ll_device_end)
    LinearLayout mDeviceEnd;
    @BindView(R.id.ll_device_status)
    LinearLayout mDeviceStatus;
    @BindView(R.id.ll_device_depart)
    LinearLayout mDeviceDepart;
    private String id;
    private GetPropertyDetailPresenter presenter;

    /**
     * The id travels as a plain string extra, which initView reads back under the same key.
     */
    public static void openActivity(Context context, String id) {
        Intent intent = new Intent(context, DeviceDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Reads the id from a Bundle stored under "bundle". Without that extra the method returns
     * early and id stays unset. Its result is replaced by the direct extra read in initView either
     * way.
     */
    private void getValueFromActivity() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle == null) {
            return;
        }
        id = bundle.getString("id");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_device_details);
        ButterKnife.bind(this);
        getValueFromActivity();
        tvHeader.setText("设备信息");
        // Overrides whatever getValueFromActivity set, and gives null when the launch carried no
        // "id" extra.
        id = getIntent().getStringExtra("id");
        // Each row is first drawn with its label and an empty value; getPropertyDetail redraws the
        // same rows with real values.
        ItemManager.initLinearMagic(mDeviceName, "设备名称", "", false);
        ItemManager.initLinearMagic(mDeviceAddress, "设备地点", "", false);
        ItemManager.initLinearMagic(mDeviceStart, "设备投入时间", "", false);
        ItemManager.initLinearMagic(mDeviceEnd, "设备到期时间", "", false);
        ItemManager.initLinearMagic(mDeviceStatus, "设备状态", "", false);
        ItemManager.initLinearMagic(mDeviceDepart, "设备所属部门", "", false);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        presenter = new GetPropertyDetailPresenter(this, Injection.provideUserRepository(this));
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The id is passed as it is, including null when the launch carried none.
        presenter.getPropertyDetail(id);
    }

    @Override
    public void basicFailure(String error) {

    }

    @Override
    public void getPropertyDetail(PropertyAppDetailResponse data) {
        // data itself is dereferenced without a check; only its payload may be null, and then
        // every row keeps its empty value.
        if (data.getData() != null) {
            data.getData();
            titleBar.setTitle(data.getData().getPropertyName());
            ItemManager.initLinearMagic(mDeviceName, "设备名称", data.getData().getPropertyName(), false);
            ItemManager.initLinearMagic(mDeviceAddress, "设备地点", data.getData().getFacilityAddress(), false);
            ItemManager.initLinearMagic(mDeviceStart, "设备投入时间", data.getData().getBeginTime(), false);
            ItemManager.initLinearMagic(mDeviceEnd, "设备到期时间", data.getData().getExpireTime(), false);
            // Each of state codes 0 to 3 gets its own status label. Any other code leaves the
            // status row as initView drew it, with an empty value.
            if(data.getData().getState() == 0){
                ItemManager.initLinearMagic(mDeviceStatus, "设备状态", "冻结", false);
            }
            if(data.getData().getState() == 1){
                ItemManager.initLinearMagic(mDeviceStatus, "设备状态", "正常", false);
            }
            if(data.getData().getState() == 2){
                ItemManager.initLinearMagic(mDeviceStatus, "设备状态", "即将到期", false);
            }
            if(data.getData().getState() == 3){
                ItemManager.initLinearMagic(mDeviceStatus, "设备状态", "已过期", false);
            }
            ItemManager.initLinearMagic(mDeviceDepart, "设备所属部门", data.getData().getDepartmentName(), false);
        }
    }
}
