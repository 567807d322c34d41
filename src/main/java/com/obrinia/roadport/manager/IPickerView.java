package com.obrinia.roadport.manager;

import android.view.View;

/**
 * Callbacks of the pickers that PickerViewManager builds.
 */
public interface IPickerView {

    /**
     * Callbacks of an options picker.
     */
    interface IPickerViewOptions {

        /**
         * The picker was confirmed with these indexes; v is the view that confirmed it.
         */
        void onOptionsSelect(int options1, int option2, int options3, View v);

        /**
         * The user turned a column to these indexes.
         */
        void onOptionsSelectChanged(int options1, int option2, int options3);
    }
}
