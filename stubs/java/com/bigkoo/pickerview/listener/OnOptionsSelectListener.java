/* Stand-in for Android-PickerView's OnOptionsSelectListener (not served by any registry): only the members this app calls. */
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Told the picked index of each level when the options picker is confirmed; v is the view that
 * confirmed it, or null when returnData() was called by the app.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
