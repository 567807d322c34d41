/* Stand-in for Android-PickerView's OnOptionsSelectChangeListener (not served by any registry): only the members this app calls. */
package com.bigkoo.pickerview.listener;

/**
 * Told the current index of each level whenever the user turns a column.
 */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
