/*
 * Binds stall appointment records to rows, turning approval state and, once approved, car state
 * into a coloured status label. Approval state "2" is shown as pending in blue, "3" takes its
 * wording from car state in red, "4" rejected in red and "5" cancelled in grey. The truck plate
 * and the booked entry time are filled in on every row.
 */
package com.obrinia.roadport.ui.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import cn.com.zenvifen.httpclient.network.model.response.StallAppointmentRecordResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

public class StallAppointmentRecordAdapter extends BaseQuickAdapter<StallAppointmentRecordResponse.DataBeanX.DataBean, BaseViewHolder> {
    private int currentPos = 0;

    public StallAppointmentRecordAdapter(int layoutResId) {
        super(R.layout.adapter_stall_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, StallAppointmentRecordResponse.DataBeanX.DataBean item) {
        // Starts empty, so an approval or car state not matched below leaves the status text
        // blank.
        String status = "";
        switch (item.getApprovalState()) {
            case "2":
                helper.setTextColor(R.id.tv_stall_appointment_status, ContextCompat.getColor(mContext, R.color.color_007aff));
                status = "待审核";
                break;
            case "3":
                helper.setTextColor(R.id.tv_stall_appointment_status, ContextCompat.getColor(mContext, R.color.color_FA5555));
                // Under approval state "3" the colour is fixed and only the wording varies: "0"
                // not yet entered, "1" entered, "2" exited.
                switch (item.getCarState()) {
                    case "0":
                        status = "未进场";
                        break;
                    case "1":
                        status = "已入场";
                        break;
                    case "2":
                        status = "已出场";
                        break;
                }
                break;
            case "4":
                helper.setTextColor(R.id.tv_stall_appointment_status, ContextCompat.getColor(mContext, R.color.color_FA5555));
                status = "已拒绝";
                break;
            case "5":
                helper.setTextColor(R.id.tv_stall_appointment_status, ContextCompat.getColor(mContext, R.color.font_color_73));
                status = "已取消";
                break;
        }

        //当后字段不为空时,则字符串拼接
        if (!TextUtils.isEmpty(item.getTrucksLicenseAfter())) {
            // With plate "AB123" and suffix "C" the row shows "AB123-C"; an empty or null suffix
            // shows the plate alone.
            helper.setText(R.id.tv_trucksLicense, item.getTrucksLicense() + "-" + item.getTrucksLicenseAfter());
        } else {
            helper.setText(R.id.tv_trucksLicense, item.getTrucksLicense());
        }

        helper.setText(R.id.tv_stall_appointment_status, status);
        helper.setText(R.id.tv_enterSubscribeTime, "预约时间：" + item.getEnterSubscribeTime());
    }

}
