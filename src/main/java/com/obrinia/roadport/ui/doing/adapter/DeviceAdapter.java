/*
 * Fills device rows with the property name, a labelled location and a labelled department. It then
 * maps the numeric state to one of four status words.
 */
package com.obrinia.roadport.ui.doing.adapter;

import android.widget.TextView;

import cn.com.zenvifen.httpclient.network.model.response.ProPertyAppListResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

public class DeviceAdapter extends BaseQuickAdapter<ProPertyAppListResponse.DataBeanX.DataBean, BaseViewHolder> {
    public DeviceAdapter(int status) {
        super(R.layout.item_device_manager);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProPertyAppListResponse.DataBeanX.DataBean item) {
        helper.setText(R.id.propertyName,item.getPropertyName());
        helper.setText(R.id.facilityAddress,"设备地点: "+item.getFacilityAddress());
        helper.setText(R.id.inspectionTime,"所属于部门: "+item.getDepartmentName());
        TextView state=helper.getView(R.id.state);
       // States 0, 1, 2 and 3 map to frozen, normal, expiring soon and expired; the checks are
       // separate ifs, so at most one matches, and any other value leaves the text the view
       // already had.
       if (item.getState() == 0){
           state.setText("冻结");
       }
       if (item.getState()== 1){
           state.setText("正常");
       }
       if (item.getState() == 2){
           state.setText("即将到期");
       }if (item.getState() == 3){
           state.setText("已过期");
       }
    }
}
