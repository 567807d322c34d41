/*
 * Fills each row of a route result list from ParkRouteResponse.DataBean. Each row shows the
 * address, the company name and phone inserted into string resource patterns, and the direct and
 * transfer routes. The transfer row is hidden when the transfer route text is empty.
 */
package com.obrinia.roadport.ui.parkroute.adapter;

import android.view.View;

import cn.com.zenvifen.httpclient.network.model.response.ParkRouteResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

public class ParkRouteAdapter extends BaseQuickAdapter<ParkRouteResponse.DataBean, BaseViewHolder> {
    public ParkRouteAdapter() {
        // Every row inflates adapter_park_route_item.
        super(R.layout.adapter_park_route_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkRouteResponse.DataBean dataBean) {

        helper.setText(R.id.tv_stall_name, dataBean.getAddress());
        // The resource pattern's placeholder receives the business name; the phone line below
        // works the same way.
        helper.setText(R.id.tv_company_name, String.format(mContext.getString(R.string.str_company_name), dataBean.getBusinessName()));

        helper.setText(R.id.tv_contact_number, String.format(mContext.getString(R.string.str_contact_number), dataBean.getPhone()));
        helper.setText(R.id.tv_operating_route, dataBean.getRouteNonstop());
        helper.setText(R.id.tv_transfer_route, dataBean.getRouteTransfer());

        // getRouteTransfer must be non-null here, because isEmpty is called on it directly. Both
        // branches set visibility because rows are recycled: a row that was hidden earlier would
        // stay hidden for a later record that has a transfer route.
        if (dataBean.getRouteTransfer().isEmpty()) {
            helper.getView(R.id.ll_transfer_route).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_transfer_route).setVisibility(View.VISIBLE);
        }
    }
}
