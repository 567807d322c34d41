/*
 * Connects a RechargeActivity to its layout. The constructor looks up each required view by id,
 * casts it to its field type and stores it on the activity. It also wires the WeChat and Alipay
 * choice images and the buy button to the activity's single onViewClick method. The one-argument
 * form searches from the window's decor view. unbind clears every field and detaches the three
 * click listeners, and calling it twice throws.
 */
package com.obrinia.roadport.ui.RechargeElectricity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class RechargeActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs. A null value means the bindings are already cleared, which lets
     * unbind reject a second call.
     */
    private RechargeActivity target;

    /**
     * The three stored views are the click targets, kept so unbind can remove their listeners
     * after the activity fields are nulled.
     */
    private View view7f0800dc;

    private View view7f0800de;

    private View view7f080067;

    @UiThread
    public RechargeActivity_ViewBinding(RechargeActivity target) {
        // The decor view only contains these ids after the activity has set its content view.
        // Otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the quoted field description if the id is missing or
        // the view has a different type, so binding stops at the first bad id.
        target.tvStallName = Utils.findRequiredViewAsType(source, R.id.tv_stall_name, "field 'tvStallName'", TextView.class);
        target.tvApprovalTitle = Utils.findRequiredViewAsType(source, R.id.tv_approval_title, "field 'tvApprovalTitle'", RelativeLayout.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.grandTotalDegree = Utils.findRequiredViewAsType(source, R.id.grand_total_degree, "field 'grandTotalDegree'", TextView.class);
        target.tvGrandTotalDegree = Utils.findRequiredViewAsType(source, R.id.tv_grand_total_degree, "field 'tvGrandTotalDegree'", TextView.class);
        target.grandTotalPayment = Utils.findRequiredViewAsType(source, R.id.grand_total_payment, "field 'grandTotalPayment'", TextView.class);
        target.tvGrandTotalPayment = Utils.findRequiredViewAsType(source, R.id.tv_grand_total_payment, "field 'tvGrandTotalPayment'", TextView.class);
        target.updateTime = Utils.findRequiredViewAsType(source, R.id.update_time, "field 'updateTime'", TextView.class);
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
        target.rechargeAmount = Utils.findRequiredViewAsType(source, R.id.recharge_amount, "field 'rechargeAmount'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.imgWx = Utils.findRequiredViewAsType(source, R.id.img_wx, "field 'imgWx'", ImageView.class);
        // Looked up untyped first because it is both a field and a click target. The cast then
        // checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.img_wx_pay, "field 'imgWxPay' and method 'onViewClick'");
        target.imgWxPay = Utils.castView(view, R.id.img_wx_pay, "field 'imgWxPay'", ImageView.class);
        view7f0800dc = view;
        // All three listeners forward to the same onViewClick, which tells them apart by view id.
        // The debouncing base ignores repeat clicks until its posted re-enable runs, so a quick
        // double tap on buy sends one payment request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.rlWx = Utils.findRequiredViewAsType(source, R.id.rl_wx, "field 'rlWx'", RelativeLayout.class);
        target.imgAli = Utils.findRequiredViewAsType(source, R.id.img_ali, "field 'imgAli'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_ali_pay, "field 'imgAliPay' and method 'onViewClick'");
        target.imgAliPay = Utils.castView(view, R.id.img_ali_pay, "field 'imgAliPay'", ImageView.class);
        view7f0800de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.rlAli = Utils.findRequiredViewAsType(source, R.id.rl_ali, "field 'rlAli'", RelativeLayout.class);
        // The buy button follows the same lookup, cast, store and listen sequence as the two
        // choice images.
        view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClick'");
        target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
        view7f080067 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeActivity target = this.target;
        // Clearing target before the fields makes a repeated unbind fail at once instead of
        // writing into an already cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStallName = null;
        target.tvApprovalTitle = null;
        target.viewLine = null;
        target.balance = null;
        target.tvBalance = null;
        target.grandTotalDegree = null;
        target.tvGrandTotalDegree = null;
        target.grandTotalPayment = null;
        target.tvGrandTotalPayment = null;
        target.updateTime = null;
        target.tvUpdateTime = null;
        target.rechargeAmount = null;
        target.mRecyclerView = null;
        target.imgWx = null;
        target.imgWxPay = null;
        target.rlWx = null;
        target.imgAli = null;
        target.imgAliPay = null;
        target.rlAli = null;
        target.btnBuy = null;
        target.mScrollView = null;

        // Removing the listeners drops each anonymous class's reference to the activity, so these
        // views no longer keep it reachable.
        view7f0800dc.setOnClickListener(null);
        view7f0800dc = null;
        view7f0800de.setOnClickListener(null);
        view7f0800de = null;
        view7f080067.setOnClickListener(null);
        view7f080067 = null;
    }
}
