/*
 * Connects a PurchaseOrderActivity to the views in its content. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the activity. It also wires
 * the pay_again button to the activity's onViewClicked. The one-argument constructor searches from
 * the window's decor view. unbind clears the activity fields and the button's listener, and a
 * second call throws because target is already null.
 */
package com.obrinia.roadport.ui.RechargeElectricity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class PurchaseOrderActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs, and set to null there. A null value means the bindings are already
     * cleared, which is how a repeated unbind is detected.
     */
    private PurchaseOrderActivity target;

    /**
     * Keeps the pay_again view so unbind can still detach its click listener after the activity's
     * payAgain field has been nulled.
     */
    private View view7f08011a;

    @UiThread
    public PurchaseOrderActivity_ViewBinding(PurchaseOrderActivity target) {
        // Searching from the decor view covers the whole window, so this form only finds the views
        // once the activity has set its content view. Otherwise every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurchaseOrderActivity_ViewBinding(final PurchaseOrderActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws, naming the field, if the id is absent or the
        // view has a different type. A layout missing any of these ids stops binding at that line.
        target.ivPayResult = Utils.findRequiredViewAsType(source, R.id.iv_pay_result, "field 'ivPayResult'", ImageView.class);
        target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
        // This view is both a field and a click target, so it is looked up once untyped and then
        // cast. The description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.pay_again, "field 'payAgain' and method 'onViewClicked'");
        target.payAgain = Utils.castView(view, R.id.pay_again, "field 'payAgain'", Button.class);
        view7f08011a = view;
        // The debouncing base ignores further clicks until the main thread runs the re-enable it
        // posts. A quick double tap on pay again therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlPayFail = Utils.findRequiredViewAsType(source, R.id.rl_pay_fail, "field 'rlPayFail'", RelativeLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        // viewLine and viewLineEnd need no particular subclass, so they are stored as plain View
        // without a cast check.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.transactionType = Utils.findRequiredViewAsType(source, R.id.transaction_type, "field 'transactionType'", TextView.class);
        target.tvTransactionType = Utils.findRequiredViewAsType(source, R.id.tv_transaction_type, "field 'tvTransactionType'", TextView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.place = Utils.findRequiredViewAsType(source, R.id.place, "field 'place'", TextView.class);
        target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
        target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.payTime = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'payTime'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.viewLineEnd = Utils.findRequiredView(source, R.id.view_line_end, "field 'viewLineEnd'");
        target.rlPaySuccess = Utils.findRequiredViewAsType(source, R.id.rl_pay_success, "field 'rlPaySuccess'", RelativeLayout.class);
        target.llPayResult = Utils.findRequiredViewAsType(source, R.id.ll_pay_result, "field 'llPayResult'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchaseOrderActivity target = this.target;
        // Reading and clearing target first makes a second unbind fail right away instead of
        // writing into an already cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPayResult = null;
        target.tvPayState = null;
        target.tvQuestion = null;
        target.payAgain = null;
        target.rlPayFail = null;
        target.tvMoney = null;
        target.viewLine = null;
        target.transactionType = null;
        target.tvTransactionType = null;
        target.number = null;
        target.tvNumber = null;
        target.place = null;
        target.tvPlace = null;
        target.payType = null;
        target.tvPayType = null;
        target.payTime = null;
        target.tvPayTime = null;
        target.viewLineEnd = null;
        target.rlPaySuccess = null;
        target.llPayResult = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the
        // button no longer keeps the activity reachable.
        view7f08011a.setOnClickListener(null);
        view7f08011a = null;
    }
}
