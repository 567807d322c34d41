/*
 * Binds parking appointment records: the plate, the appointment time and a status label. The plate
 * is optionally joined to a second plate part with a hyphen. The approval state sets the label's
 * colour and text, and for state 3 the text comes from the car's entry state instead.
 */
package com.obrinia.roadport.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import cn.com.zenvifen.httpclient.network.model.response.StallAppointmentRecordResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

public class ParkSubscribeRecordAdapter extends BaseQuickAdapter<StallAppointmentRecordResponse.DataBeanX.DataBean, BaseViewHolder> {
    private int currentPos = 0;


    public ParkSubscribeRecordAdapter(int layoutResId) {
        super(R.layout.adapter_park_subscribe_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, StallAppointmentRecordResponse.DataBeanX.DataBean item) {
        String apvs = item.getApprovalState();
        String status = "";
        // The approval state must be non-null, because a switch on a null String throws
        // NullPointerException. States 2 to 5 set a colour and a label. Any other value leaves the
        // status empty and keeps whatever colour the recycled row had.
        switch (apvs) {
            case "2":
                helper.setTextColor(R.id.tv_appointment_status, ContextCompat.getColor(mContext, R.color.color_007aff));
                status = "待审核";
                break;
            case "3":
                helper.setTextColor(R.id.tv_appointment_status, ContextCompat.getColor(mContext, R.color.color_FA5555));

                String state = "";
                // Car states 0, 1 and 2 map to not entered, entered and exited. Any other value
                // gives an empty label, and a null car state throws NullPointerException as the
                // outer switch does.
                switch (item.getCarState()) {
                    case "0":
                        state = "未进场";
                        break;
                    case "1":
                        state = "已入场";
                        break;
                    case "2":
                        state = "已出场";
                        break;
                }
                status = state;
                break;
            case "4":
                helper.setTextColor(R.id.tv_appointment_status, ContextCompat.getColor(mContext, R.color.color_FA5555));
                status = "已拒绝";
                break;
            case "5":
                helper.setTextColor(R.id.tv_appointment_status, ContextCompat.getColor(mContext, R.color.font_color_73));
                status = "已取消";
                break;

        }
        //车牌区域
        if (!TextUtils.isEmpty(item.getTrucksLicenseAfter())) {
            helper.setText(R.id.tv_trucksLicense, item.getTrucksLicense() + "-" + item.getTrucksLicenseAfter());
        } else {
            helper.setText(R.id.tv_trucksLicense, item.getTrucksLicense());
        }
        //预约状态
        helper.setText(R.id.tv_appointment_status, status);


        helper.setText(R.id.tv_enterSubscribeTime, "预约时间：" + item.getEnterSubscribeTime());


    }
}
