/* Stand-in for Android-PickerView's PickerOptions (not served by any registry): the settings that this app's builder calls hand to the picker views. */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * What the builders collect and the picker views read. Colours of 0 mean "not set".
 */
public class PickerOptions {
    public Context context;

    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;

    /** The app's own layout (0 for the built-in title bar) and who wires it. */
    public int layoutRes;
    public CustomListener customListener;

    public String textContentTitle = "";
    /** Text size of the columns, in sp. */
    public int textSizeContent = 18;
    public int textColorCenter;
    /** Colour of the area around the picker. */
    public int outSideColor;
    public boolean isDialog;

    /** Index first shown by the options column. */
    public int option1;

    /** Date first shown, and the range; null means now, 1900-01-01 and 2100-12-31. */
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** Which of year, month, day, hour, minute and second get a column. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    /** Text after the value in each of the six columns, or null for none. */
    public String[] labels;
}
