/* Stand-in for Android-PickerView's OnTimeSelectListener (not served by any registry): only the members this app calls. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Told the picked date when the time picker is confirmed; v is the view that confirmed it, or
 * null when returnData() was called by the app.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
