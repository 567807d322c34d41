/*
 * Builds option and date pickers from the Android-PickerView library with the app's own title-bar
 * layouts. The public constructor builds one options picker per instance, which the caller gets
 * from getPickerView, fills and shows. selectorHourAndMinuteDate builds and shows a new date
 * picker on every call. In both cases the layout callback runs during build() and only wires the
 * buttons; the buttons look up the picker when tapped, after build() has returned it.
 */
package com.obrinia.roadport.manager;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obrinia.roadport.R;

import java.util.Calendar;

/**
 * Builds the app's option and date pickers, both with the title bar of the app's own picker
 * layouts: cancel closes the picker, finish hands the choice to the listener and closes it.
 */
public class PickerViewManager {

    /**
     * getInstance creates this lazily through the private constructor, so it never has an options
     * picker, and getPickerView on it returns null.
     */
    private static PickerViewManager sInstance;

    /**
     * Set only by the public constructor; the button listeners read it at click time.
     */
    private OptionsPickerView mOptionsPickerView;

    private PickerViewManager() {
    }

    /**
     * An options picker titled title that opens at index selectOption; the caller fills it with
     * getPickerView().setPicker(..) and shows it.
     */
    public PickerViewManager(Context context, String title, int selectOption, final IPickerView.IPickerViewOptions listener) {
        // The select listener is reached through returnData, so the picked indexes reach listener
        // only when finish is tapped.
        mOptionsPickerView = new OptionsPickerBuilder(context, listener::onOptionsSelect)
                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    ((TextView) v.findViewById(R.id.tv_title)).setText(title);
                    v.findViewById(R.id.tv_cancel).setOnClickListener(view -> mOptionsPickerView.dismiss());
                    v.findViewById(R.id.tv_finish).setOnClickListener(view -> {
                        // returnData passes the wheels' current indexes to onOptionsSelect;
                        // dismiss then closes the picker.
                        mOptionsPickerView.returnData();
                        mOptionsPickerView.dismiss();
                    });
                })
                .setOptionsSelectChangeListener(listener::onOptionsSelectChanged)
                .setSelectOptions(selectOption)
                .setContentTextSize(18)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.manager_picker_center))
                .setBackgroundId(ContextCompat.getColor(context, R.color.manager_picker_outside))
                .build();
    }

    /**
     * The shared manager for the date pickers.
     */
    public static PickerViewManager getInstance() {
        if (sInstance == null) {
            sInstance = new PickerViewManager();
        }
        return sInstance;
    }

    public OptionsPickerView getPickerView() {
        return mOptionsPickerView;
    }

    /**
     * Shows a picker of year, month, day, hour and minute titled title, opened at date; finish
     * hands the picked date to listener.
     */
    public void selectorHourAndMinuteDate(Activity activity, Calendar date, String title, OnTimeSelectListener listener) {
        // Each picker's buttons act on that picker; the view is known only once build() returns,
        // after the layout has been handed over.
        final TimePickerView[] picker = new TimePickerView[1];
        picker[0] = new TimePickerBuilder(activity, listener)
                .setLayoutRes(R.layout.picker_view_select_date, v -> {
                    ((TextView) v.findViewById(R.id.tv_title)).setText(title);
                    v.findViewById(R.id.tv_cancel).setOnClickListener(view -> picker[0].dismiss());
                    v.findViewById(R.id.tv_finish).setOnClickListener(view -> {
                        picker[0].returnData();
                        picker[0].dismiss();
                    });
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel(activity.getString(R.string.manager_label_year), activity.getString(R.string.manager_label_month),
                        activity.getString(R.string.manager_label_day), activity.getString(R.string.manager_label_hour),
                        activity.getString(R.string.manager_label_minute), "")
                .setDate(date)
                .setContentTextSize(18)
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.manager_picker_center))
                .setBackgroundId(ContextCompat.getColor(activity, R.color.manager_picker_outside))
                .build();
        // Shown at once; the caller gets the result only through listener.
        picker[0].show();
    }
}
