/*
 * Fills notification rows through BaseQuickAdapter, which calls convert for each item with a
 * holder that may be reused. The item's type selects one of two cards inside the same row layout.
 * Types 1 and 2 are reservations shown in card_view_one, and types 3 to 6 are approval, device,
 * payment and balance notices shown in card_view_two. Because rows are reused, each branch sets
 * the visibility of both cards.
 */
package com.obrinia.roadport.ui.mine;

import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.com.zenvifen.httpclient.network.model.response.NotifyAppResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

import java.util.List;

public class NotifyListAdapter extends BaseQuickAdapter<NotifyAppResponse.DataBeanX.DataBean, BaseViewHolder> {

    public NotifyListAdapter(@Nullable List<NotifyAppResponse.DataBeanX.DataBean> data) {
        // Passes item_notify as the single row layout for every item, whatever its type.
        super(R.layout.item_notify, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, NotifyAppResponse.DataBeanX.DataBean item) {
        // Creation time is set for every item; an item whose type is outside 1 to 6 gets only this
        // update and keeps the rest of the reused row.
        helper.setText(R.id.createTime, item.getCreateTime());
        if (item.getType() == 1) {
            // Type 1 is a stall reservation (档口预约); the plate number and the reservation time get
            // fixed prefixes.
            helper.setText(R.id.type_one, "档口预约 ");
            helper.setText(R.id.plateNo, "车牌号： " + item.getPlateNo());
            helper.setText(R.id.subscribeTime, "预约时间： " + item.getSubscribeTime());
            helper.getView(R.id.card_view_two).setVisibility(View.GONE);
            helper.getView(R.id.card_view_one).setVisibility(View.VISIBLE);
            TextView stateTv = helper.getView(R.id.state);
            // The first time a TextView is bound, its original ColorStateList is saved under the
            // R.id.state tag key. Later binds keep that first value, so a success row reads the
            // unaltered color even after the same view was shown red.
            if (stateTv.getTag(R.id.state) == null) stateTv.setTag(R.id.state, stateTv.getTextColors());
            // State "0" shows the failure text (预约失败), and state "1" shows the success text
            // (预约成功).
            if (item.getSubscribeState().equals("0")) {
                stateTv.setText("预约失败");
                // The failure case sets the failure color. The success case restores the
                // view's original color.
                stateTv.setTextColor(mContext.getResources().getColor(R.color.color_FA5555));
            } else if (item.getSubscribeState().equals("1")) {
                stateTv.setText("预约成功");
                stateTv.setTextColor((ColorStateList) stateTv.getTag(R.id.state));
            }
        }else if (item.getType() == 2){
            // Type 2, a parking lot reservation (停车场预约), repeats the type 1 steps, including the
            // color tag handling, with only the label changed.
            helper.setText(R.id.type_one, "停车场预约 ");
            helper.setText(R.id.plateNo, "车牌号： " + item.getPlateNo());
            helper.setText(R.id.subscribeTime, "预约时间： " + item.getSubscribeTime());
            helper.getView(R.id.card_view_two).setVisibility(View.GONE);
            helper.getView(R.id.card_view_one).setVisibility(View.VISIBLE);
            TextView stateTv = helper.getView(R.id.state);
            if (stateTv.getTag(R.id.state) == null) stateTv.setTag(R.id.state, stateTv.getTextColors());
            if (item.getSubscribeState().equals("0")) {
                stateTv.setText("预约失败");
                stateTv.setTextColor(mContext.getResources().getColor(R.color.color_FA5555));
            } else if (item.getSubscribeState().equals("1")) {
                stateTv.setText("预约成功");
                stateTv.setTextColor((ColorStateList) stateTv.getTag(R.id.state));
            }
        }else if (item.getType() == 3){
            // Type 3, an activity approval (活动审批), shows the activity name and its start and end
            // times with a fixed pending-approval message.
            helper.setText(R.id.type_two, "活动审批 ");
            helper.setText(R.id.title, "活动名称：" + item.getTitle());
            helper.setText(R.id.startTime, "活动开始时间： " + item.getStartTime());
            helper.setText(R.id.endTime, "活动结束时间： " +  item.getEndTime());
            helper.getView(R.id.endTime).setVisibility(View.VISIBLE);
            helper.setText(R.id.approvalState, "您有一个活动待您审批");
            helper.getView(R.id.card_view_one).setVisibility(View.GONE);
            helper.getView(R.id.card_view_two).setVisibility(View.VISIBLE);
        }else if (item.getType() == 4){
            helper.setText(R.id.type_two, "设备管理 ");
            helper.setText(R.id.title, "设备名称：" + item.getTitle());
            // For device rows, the startTime view carries the device address rather than a time.
            helper.setText(R.id.startTime, "设备地点： " + item.getAddress());
            helper.setText(R.id.endTime, "设备结束时间： " +  item.getEndTime());
            // endTime is hidden for device rows; types 3, 5 and 6 make it visible again.
            helper.getView(R.id.endTime).setVisibility(View.GONE);
            // proState picks the message: "1" means the maintenance date is near, "2" means the
            // annual inspection date is near, and "3" means the device is about to expire.
            if (item.getProState().equals("1")){
                helper.setText(R.id.approvalState, "即将到达维保日期");
            }else if (item.getProState().equals("2")){
                helper.setText(R.id.approvalState, "即将到达年检日期");
            }else if (item.getProState().equals("3")){
                helper.setText(R.id.approvalState, "即将过期");
            }
            helper.getView(R.id.card_view_one).setVisibility(View.GONE);
            helper.getView(R.id.card_view_two).setVisibility(View.VISIBLE);
        }else if (item.getType() == 5){
            // Types 5 and 6 take the title and both detail lines from getBaseContentVo without any
            // added prefix; type 5 is a payment reminder (缴费提醒).
            helper.setText(R.id.type_two, "缴费提醒 ");
            helper.setText(R.id.title, item.getBaseContentVo().getContent());
            helper.setText(R.id.startTime, item.getBaseContentVo().getParamFirst());
            helper.setText(R.id.endTime, item.getBaseContentVo().getParamTwo());
            helper.setText(R.id.approvalState, "您有一个缴费提醒");
            helper.getView(R.id.endTime).setVisibility(View.VISIBLE);
            helper.getView(R.id.card_view_one).setVisibility(View.GONE);
            helper.getView(R.id.card_view_two).setVisibility(View.VISIBLE);
        }else if (item.getType() == 6){
            // Type 6, insufficient balance (余额不足), fills the same views as type 5 and differs only
            // in its label and message.
            helper.setText(R.id.type_two, "余额不足 ");
            helper.setText(R.id.title, item.getBaseContentVo().getContent());
            helper.setText(R.id.startTime, item.getBaseContentVo().getParamFirst());
            helper.setText(R.id.endTime, item.getBaseContentVo().getParamTwo());
            helper.setText(R.id.approvalState, "您有一个余额不足信息");
            helper.getView(R.id.endTime).setVisibility(View.VISIBLE);
            helper.getView(R.id.card_view_one).setVisibility(View.GONE);
            helper.getView(R.id.card_view_two).setVisibility(View.VISIBLE);
        }


    }
}
