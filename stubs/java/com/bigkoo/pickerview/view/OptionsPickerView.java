/* Stand-in for Android-PickerView's OptionsPickerView (not served by any registry): only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.obrinia.roadport.R;

import java.util.List;

/**
 * A one-level options picker: one NumberPicker column listing the items' text. Confirming hands
 * the picked index to the OnOptionsSelectListener as options1 (options2 and options3 are 0).
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker column;

    public OptionsPickerView(PickerOptions options) {
        super(options, R.id.optionspicker);
        // One NumberPicker column stands in for the picker here, unlike the library, which draws
        // its own wheel views and can link up to three levels of options.
        column = addColumn();
        column.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (mPickerOptions.optionsSelectChangeListener != null) {
                    mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(newVal, 0, 0);
                }
            }
        });
        setPicker(null);
    }

    /** Lists the items (by toString) and shows the builder's setSelectOptions index. */
    public void setPicker(List<T> optionsItems) {
        int size = optionsItems == null ? 0 : optionsItems.size();
        String[] names = new String[Math.max(size, 1)];
        names[0] = "";
        for (int i = 0; i < size; i++) {
            names[i] = String.valueOf(optionsItems.get(i));
        }
        column.setDisplayedValues(null);
        int selected = Math.max(0, Math.min(mPickerOptions.option1, names.length - 1));
        setRange(column, 0, names.length - 1, selected);
        column.setDisplayedValues(names);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(column.getValue(), 0, 0, clickView);
        }
    }
}
