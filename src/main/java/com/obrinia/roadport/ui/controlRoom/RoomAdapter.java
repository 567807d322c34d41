/*
 * Binds each control-room list entry to the item_control_room row, filling the title, handover
 * person, matters and time, then setting the type label, its color and the state button from the
 * entry's state code. replaceBlank strips whitespace from the matters text before it is shown, and
 * state 0 is the only case that exposes the state button as a clickable child.
 */
package com.obrinia.roadport.ui.controlRoom;

import android.support.annotation.Nullable;

import cn.com.zenvifen.httpclient.network.model.response.ControlRoomListResponse;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obrinia.roadport.R;

import java.util.List;
import java.util.regex.Pattern;

public class RoomAdapter extends BaseQuickAdapter<ControlRoomListResponse.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * The \s* branch matches runs of any whitespace, so replaceAll removes all whitespace; the
     * tab, carriage return and newline branches are already covered by \s.
     */
    private static Pattern p = Pattern.compile("\\s*|\t|\r|\n");

    /**
     * Returns an empty string for null, otherwise the text with all whitespace removed, for
     * example "a b\nc" becomes "abc".
     */
    public static String replaceBlank(String str) {
        if (str == null) {
            return "";
        } else {
            return p.matcher(str).replaceAll("");
        }
    }

    public RoomAdapter(@Nullable List<ControlRoomListResponse.DataBeanX.DataBean> data) {
        // Every row is inflated from item_control_room; a null list is passed on to
        // BaseQuickAdapter as is.
        super(R.layout.item_control_room, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ControlRoomListResponse.DataBeanX.DataBean item) {
        // Each nullable field is shown as an empty string after its label rather than the word
        // null.
        helper.setText(R.id.tv_room_title, item.getFormName())
                .setText(R.id.tv_room_name, "交班人：" + (item.getHandoverMan() == null ? "" : item.getHandoverMan()))
                .setText(R.id.tv_room_event, "交接事项：" + (replaceBlank(item.getHandoverMatters()) == null ? "" : replaceBlank(item.getHandoverMatters())))
                .setText(R.id.tv_room_time, "交接时间：" + (item.getHandoverTime() == null ? "" : item.getHandoverTime()));
        // setGone(id, false) sets the view to GONE, so a missing state hides both the state row
        // and the button.
        if (item.getState() == null) {
            helper.setGone(R.id.ll_state, false);
            helper.setGone(R.id.tv_state, false);
        } else {
            if (item.getState() == 0) {//进行处理
                helper.setGone(R.id.ll_state, true);
                helper.setText(R.id.tv_room_type, "异常");
                helper.setTextColor(R.id.tv_room_type, mContext.getResources().getColor(R.color.red));
                helper.setGone(R.id.tv_state, true);
                helper.setText(R.id.tv_state, "进行处理");
                // addOnClickListener makes tv_state report clicks to the adapter's item-child
                // click listener, which is how the caller learns the button was pressed.
                helper.addOnClickListener(R.id.tv_state);
            } else if (item.getState() == 1) {
                helper.setGone(R.id.tv_state, true);
                helper.setGone(R.id.ll_state, true);
                helper.setText(R.id.tv_room_type, "异常");
                helper.setTextColor(R.id.tv_room_type, mContext.getResources().getColor(R.color.red));
                helper.setText(R.id.tv_state, "已解决");
                // Rows are recycled, so a holder last used for a state 0 entry would still have
                // its click listener; clearing it and turning off clickable keeps the resolved
                // label inert.
                helper.getView(R.id.tv_state).setOnClickListener(null);
                helper.getView(R.id.tv_state).setClickable(false);
            } else if (item.getState() == 2) {
                // State 2 shows the normal label in the gray font color and hides only the button;
                // ll_state keeps whatever visibility the recycled row had.
                helper.setGone(R.id.tv_state, false);
                helper.setText(R.id.tv_room_type, "正常");
              helper.setTextColor(R.id.tv_room_type, mContext.getResources().getColor(R.color.font_color_73));
            }else {
                // Any other state code hides both the state row and the button.
                helper.setGone(R.id.ll_state, false);
                helper.setGone(R.id.tv_state, false);
            }
        }
    }
}
