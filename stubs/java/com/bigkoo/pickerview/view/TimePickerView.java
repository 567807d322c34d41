/* Stand-in for Android-PickerView's TimePickerView (not served by any registry): only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.obrinia.roadport.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * A date and time picker: one NumberPicker column for each field that setType asks for (year,
 * month, day, hour, minute, second), kept within the range of setRangDate. Fields without a
 * column keep the value of the date set. Confirming hands the date to the OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int MONTH = 1;
    private static final int DAY = 2;

    /** The picked value of each field; the month is 0-11 as in java.util.Calendar. */
    private final int[] value = new int[6];
    private final int[] start;
    private final int[] end;
    private final NumberPicker[] columns = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options, R.id.timepicker);
        start = fields(options.startDate != null ? options.startDate : date(1900, 0, 1, 0, 0, 0));
        end = fields(options.endDate != null ? options.endDate : date(2100, 11, 31, 23, 59, 59));
        for (int i = 0; i < 6; i++) {
            if (i < options.type.length && options.type[i]) {
                // Each field gets a plain NumberPicker column in this stub, unlike the library,
                // which lays out its own wheel views for the fields.
                columns[i] = addColumn();
                final int field = i;
                columns[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        value[field] = field == MONTH ? newVal - 1 : newVal;
                        refresh();
                    }
                });
            }
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    /** Shows this date, moved into the range if it lies outside. */
    public void setDate(Calendar date) {
        int[] picked = fields(date);
        System.arraycopy(picked, 0, value, 0, 6);
        refresh();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar picked = date(value[0], value[1], value[2], value[3], value[4], value[5]);
            mPickerOptions.timeSelectListener.onTimeSelect(picked.getTime(), clickView);
        }
    }

    /**
     * Limits each field, from year down to second, to what the range allows given the fields
     * above it, and shows the result in the columns.
     */
    private void refresh() {
        for (int i = 0; i < 6; i++) {
            int min = samePrefix(start, i) ? start[i] : lowest(i);
            int max = samePrefix(end, i) ? end[i] : highest(i);
            value[i] = Math.max(min, Math.min(max, value[i]));
            if (columns[i] != null) {
                int shift = i == MONTH ? 1 : 0;
                showColumn(i, min + shift, max + shift, value[i] + shift);
            }
        }
    }

    /** Shows a column's range, each value followed by its label; hours, minutes and seconds in two digits. */
    private void showColumn(int field, int min, int max, int shown) {
        String label = mPickerOptions.labels != null && mPickerOptions.labels[field] != null
                ? mPickerOptions.labels[field] : "";
        String[] names = new String[max - min + 1];
        for (int v = min; v <= max; v++) {
            names[v - min] = (field > DAY ? String.format(Locale.US, "%02d", v) : String.valueOf(v)) + label;
        }
        NumberPicker column = columns[field];
        column.setDisplayedValues(null);
        setRange(column, min, max, shown);
        column.setDisplayedValues(names);
    }

    /** Whether the fields above {@code field} equal those of the bound. */
    private boolean samePrefix(int[] bound, int field) {
        for (int i = 0; i < field; i++) {
            if (value[i] != bound[i]) {
                return false;
            }
        }
        return true;
    }

    private static int lowest(int field) {
        return field == DAY ? 1 : 0;
    }

    private int highest(int field) {
        switch (field) {
            case MONTH:
                return 11;
            case DAY:
                return date(value[0], value[1], 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private static int[] fields(Calendar calendar) {
        int[] result = new int[6];
        for (int i = 0; i < 6; i++) {
            result[i] = calendar.get(FIELDS[i]);
        }
        return result;
    }

    private static Calendar date(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }
}
