/*
 * Connects a StopPayActivity to the views in its layout. Each view is looked up by resource id,
 * checked against its field's type and stored in the matching field of the activity. Twenty-one of
 * the views also get a click listener, and every one of those listeners forwards the click to the
 * activity's onViewClicked with the clicked view. The other five views are only stored. The
 * constructor must run on the UI thread once the views exist, and unbind undoes all of it exactly
 * once, clearing the references held on both sides.
 */
package com.obrinia.roadport.ui.home;

import android.inputmethodservice.KeyboardView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obrinia.roadport.R;

public class StopPayActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. The constructor sets it and unbind sets it to null; unbind uses
     * that null to detect a second call.
     */
    private StopPayActivity target;

    /**
     * Each of these fields keeps a view that received a click listener, so unbind can remove that
     * listener later. Views bound without a listener have no field here.
     */
    private View tvInput1View;
    private View tvInput2View;
    private View tvInput3View;
    private View tvInput4View;
    private View tvInput5View;
    private View tvInput6View;
    private View tvInput7View;
    private View tvInput8View;
    private View imgNewEnergyView;
    private View llRecentAppointmentView;
    private View tvConfirmReservationView;
    private View tvAppointmentRecordView;
    private View llWhetherHangingView;
    private View tvEndInput1View;
    private View tvEndInput2View;
    private View tvEndInput3View;
    private View tvEndInput4View;
    private View tvEndInput5View;
    private View tvEndInput6View;
    private View etEndNumberPlateView;
    private View tvCompleteView;

    /**
     * Delegates to the two-argument constructor with the window's decor view as the search root,
     * so a view anywhere in the activity's window can be found. Call it only after the content
     * view has been set, or the first lookup throws.
     */
    @UiThread
    public StopPayActivity_ViewBinding(StopPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against a caller-supplied root view instead of the whole window. Binding stops with an
     * exception at the first missing or mistyped view. A layout change that drops or retypes any
     * of these ids therefore breaks the screen at this call, not later.
     */
    @UiThread
    public StopPayActivity_ViewBinding(final StopPayActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. Every such view is fetched, cast and stored on the
        // activity, kept in its own field, and then given its listener, in that order.
        View view;
        // The description string is used only in the exception message when the id is absent from
        // the layout.
        view = Utils.findRequiredView(source, R.id.tv_input_1, "field 'tvInput1' and method 'onViewClicked'");
        target.tvInput1 = Utils.castView(view, R.id.tv_input_1, "field 'tvInput1'", TextView.class);
        tvInput1View = view;
        // Butter Knife's debouncing listener ignores further clicks handled by these listeners
        // until a task it posts to the main thread re-enables them. A quick double tap therefore
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this class calls the same method. The view passed in is the
                // only thing that tells onViewClicked which control was tapped.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_input_2, "field 'tvInput2' and method 'onViewClicked'");
        target.tvInput2 = Utils.castView(view, R.id.tv_input_2, "field 'tvInput2'", TextView.class);
        tvInput2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_input_3, "field 'tvInput3' and method 'onViewClicked'");
        target.tvInput3 = Utils.castView(view, R.id.tv_input_3, "field 'tvInput3'", TextView.class);
        tvInput3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_input_4, "field 'tvInput4' and method 'onViewClicked'");
        target.tvInput4 = Utils.castView(view, R.id.tv_input_4, "field 'tvInput4'", TextView.class);
        tvInput4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_input_5, "field 'tvInput5' and method 'onViewClicked'");
        target.tvInput5 = Utils.castView(view, R.id.tv_input_5, "field 'tvInput5'", TextView.class);
        tvInput5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_input_6, "field 'tvInput6' and method 'onViewClicked'");
        target.tvInput6 = Utils.castView(view, R.id.tv_input_6, "field 'tvInput6'", TextView.class);
        tvInput6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_input_7, "field 'tvInput7' and method 'onViewClicked'");
        target.tvInput7 = Utils.castView(view, R.id.tv_input_7, "field 'tvInput7'", TextView.class);
        tvInput7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_input_8, "field 'tvInput8' and method 'onViewClicked'");
        target.tvInput8 = Utils.castView(view, R.id.tv_input_8, "field 'tvInput8'", TextView.class);
        tvInput8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Cast to ImageView, so the layout must declare an ImageView or a subclass for this id.
        view = Utils.findRequiredView(source, R.id.img_new_Energy, "field 'imgNewEnergy' and method 'onViewClicked'");
        target.imgNewEnergy = Utils.castView(view, R.id.img_new_Energy, "field 'imgNewEnergy'", ImageView.class);
        imgNewEnergyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views are bound without a listener, so they get no field in this class.
        // Unbind clears them only on the activity.
        target.etNmberPlate = Utils.findRequiredViewAsType(source, R.id.et_number_plate, "field 'etNmberPlate'", EditText.class);
        target.tvHanging = Utils.findRequiredViewAsType(source, R.id.tv_Hanging, "field 'tvHanging'", TextView.class);
        target.llHangingView = Utils.findRequiredViewAsType(source, R.id.ll_Hanging_view, "field 'llHangingView'", LinearLayout.class);
        // A LinearLayout accepts clicks like any view, so a tap anywhere inside this row reaches
        // onViewClicked with the layout itself as the argument.
        view = Utils.findRequiredView(source, R.id.ll_Recent_appointment, "field 'llRecentAppointment' and method 'onViewClicked'");
        target.llRecentAppointment = Utils.castView(view, R.id.ll_Recent_appointment, "field 'llRecentAppointment'", LinearLayout.class);
        llRecentAppointmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_Confirm_reservation, "field 'tvConfirmReservation' and method 'onViewClicked'");
        target.tvConfirmReservation = Utils.castView(view, R.id.tv_Confirm_reservation, "field 'tvConfirmReservation'", TextView.class);
        tvConfirmReservationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_Appointment_record, "field 'tvAppointmentRecord' and method 'onViewClicked'");
        target.tvAppointmentRecord = Utils.castView(view, R.id.tv_Appointment_record, "field 'tvAppointmentRecord'", TextView.class);
        tvAppointmentRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same pattern as the other clickable rows. The activity receives the whole LinearLayout,
        // not the child that was touched.
        view = Utils.findRequiredView(source, R.id.ll_whether_Hanging, "field 'llWhetherHanging' and method 'onViewClicked'");
        target.llWhetherHanging = Utils.castView(view, R.id.ll_whether_Hanging, "field 'llWhetherHanging'", LinearLayout.class);
        llWhetherHangingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_input_1, "field 'tvEndInput1' and method 'onViewClicked'");
        target.tvEndInput1 = Utils.castView(view, R.id.tv_end_input_1, "field 'tvEndInput1'", TextView.class);
        tvEndInput1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_input_2, "field 'tvEndInput2' and method 'onViewClicked'");
        target.tvEndInput2 = Utils.castView(view, R.id.tv_end_input_2, "field 'tvEndInput2'", TextView.class);
        tvEndInput2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_input_3, "field 'tvEndInput3' and method 'onViewClicked'");
        target.tvEndInput3 = Utils.castView(view, R.id.tv_end_input_3, "field 'tvEndInput3'", TextView.class);
        tvEndInput3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_input_4, "field 'tvEndInput4' and method 'onViewClicked'");
        target.tvEndInput4 = Utils.castView(view, R.id.tv_end_input_4, "field 'tvEndInput4'", TextView.class);
        tvEndInput4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_input_5, "field 'tvEndInput5' and method 'onViewClicked'");
        target.tvEndInput5 = Utils.castView(view, R.id.tv_end_input_5, "field 'tvEndInput5'", TextView.class);
        tvEndInput5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_input_6, "field 'tvEndInput6' and method 'onViewClicked'");
        target.tvEndInput6 = Utils.castView(view, R.id.tv_end_input_6, "field 'tvEndInput6'", TextView.class);
        tvEndInput6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The end plate field is an EditText that also gets a click listener. The layout must
        // declare an EditText or a subclass here, or the cast throws.
        view = Utils.findRequiredView(source, R.id.et_end_number_plate, "field 'etEndNumberPlate' and method 'onViewClicked'");
        target.etEndNumberPlate = Utils.castView(view, R.id.et_end_number_plate, "field 'etEndNumberPlate'", EditText.class);
        etEndNumberPlateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last clickable view bound. If any earlier lookup failed, this line and the keyboard
        // bindings below are never reached.
        view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
        target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
        tvCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The keyboard and its container are bound last and without listeners. KeyboardView is the
        // platform's input-method keyboard widget.
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
        target.llKeyboardView = Utils.findRequiredViewAsType(source, R.id.ll_keyboard_view, "field 'llKeyboardView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the field into a local and nulling the field first makes a second call throw
        // IllegalStateException instead of clearing again.
        StopPayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all twenty-six view fields on the activity, including those without listeners.
        // After this, the activity no longer refers to any view.
        target.tvInput1 = null;
        target.tvInput2 = null;
        target.tvInput3 = null;
        target.tvInput4 = null;
        target.tvInput5 = null;
        target.tvInput6 = null;
        target.tvInput7 = null;
        target.tvInput8 = null;
        target.imgNewEnergy = null;
        target.etNmberPlate = null;
        target.tvHanging = null;
        target.llHangingView = null;
        target.llRecentAppointment = null;
        target.tvConfirmReservation = null;
        target.tvAppointmentRecord = null;
        target.llWhetherHanging = null;
        target.tvEndInput1 = null;
        target.tvEndInput2 = null;
        target.tvEndInput3 = null;
        target.tvEndInput4 = null;
        target.tvEndInput5 = null;
        target.tvEndInput6 = null;
        target.etEndNumberPlate = null;
        target.tvComplete = null;
        target.keyboardView = null;
        target.llKeyboardView = null;

        // Each listener captures the activity, so removing it drops the view's path back to the
        // activity; the stored field is cleared afterwards. All of these fields were assigned in
        // the constructor, so these calls assume binding completed.
        tvInput1View.setOnClickListener(null);
        tvInput1View = null;
        tvInput2View.setOnClickListener(null);
        tvInput2View = null;
        tvInput3View.setOnClickListener(null);
        tvInput3View = null;
        tvInput4View.setOnClickListener(null);
        tvInput4View = null;
        tvInput5View.setOnClickListener(null);
        tvInput5View = null;
        tvInput6View.setOnClickListener(null);
        tvInput6View = null;
        tvInput7View.setOnClickListener(null);
        tvInput7View = null;
        tvInput8View.setOnClickListener(null);
        tvInput8View = null;
        imgNewEnergyView.setOnClickListener(null);
        imgNewEnergyView = null;
        llRecentAppointmentView.setOnClickListener(null);
        llRecentAppointmentView = null;
        tvConfirmReservationView.setOnClickListener(null);
        tvConfirmReservationView = null;
        tvAppointmentRecordView.setOnClickListener(null);
        tvAppointmentRecordView = null;
        llWhetherHangingView.setOnClickListener(null);
        llWhetherHangingView = null;
        tvEndInput1View.setOnClickListener(null);
        tvEndInput1View = null;
        tvEndInput2View.setOnClickListener(null);
        tvEndInput2View = null;
        tvEndInput3View.setOnClickListener(null);
        tvEndInput3View = null;
        tvEndInput4View.setOnClickListener(null);
        tvEndInput4View = null;
        tvEndInput5View.setOnClickListener(null);
        tvEndInput5View = null;
        tvEndInput6View.setOnClickListener(null);
        tvEndInput6View = null;
        etEndNumberPlateView.setOnClickListener(null);
        etEndNumberPlateView = null;
        tvCompleteView.setOnClickListener(null);
        tvCompleteView = null;
    }
}
