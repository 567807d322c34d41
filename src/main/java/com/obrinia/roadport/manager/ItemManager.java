/*
 * Builds form rows in place. inflateOnce looks up a row by its id inside the container and
 * inflates one only when it is absent, so every init call after the first just rewrites the title,
 * value and hint. getLinearEdit reads back the text of an edit row.
 */
package com.obrinia.roadport.manager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obrinia.roadport.R;

/**
 * Fills the form rows of a screen: each row container gets its inner views from
 * R.layout.manager_item_magic (title, value and an arrow) or R.layout.manager_item_edit (title
 * and input) the first time it is set, and is only updated after that.
 */
public class ItemManager {

    private ItemManager() {
    }

    /**
     * Shows title and value in the row. selectable shows the arrow and a "please choose" hint
     * while the value is empty, for rows whose value is picked by tapping the row; read-only rows
     * pass false.
     */
    public static void initLinearMagic(ViewGroup layout, String title, String value, boolean selectable) {
        View row = inflateOnce(layout, R.id.ll_item_magic, R.layout.manager_item_magic);
        ((TextView) row.findViewById(R.id.tv_item_title)).setText(title);
        TextView valueView = (TextView) row.findViewById(R.id.tv_item_value);
        valueView.setText(value);
        // A null hint clears any hint left by an earlier selectable call.
        valueView.setHint(selectable ? layout.getContext().getString(R.string.manager_hint_select) : null);
        row.findViewById(R.id.tv_item_arrow).setVisibility(selectable ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows title and an input of the given android.text.InputType in the row.
     */
    public static void initLinearEdit(ViewGroup layout, String title, int inputType) {
        View row = inflateOnce(layout, R.id.ll_item_edit, R.layout.manager_item_edit);
        ((TextView) row.findViewById(R.id.tv_item_edit_title)).setText(title);
        EditText edit = (EditText) row.findViewById(R.id.et_item_edit);
        edit.setInputType(inputType);
        // The hint is the input prompt string followed by the title.
        edit.setHint(layout.getContext().getString(R.string.manager_hint_input) + title);
    }

    /**
     * The text typed into a row set up with initLinearEdit.
     */
    public static String getLinearEdit(ViewGroup layout) {
        // Works only after initLinearEdit has added the edit row; before that, findViewById
        // returns null and this line throws.
        EditText edit = (EditText) layout.findViewById(R.id.et_item_edit);
        return edit.getText().toString();
    }

    private static View inflateOnce(ViewGroup layout, int rowId, int layoutRes) {
        View row = layout.findViewById(rowId);
        if (row == null) {
            // With attachToRoot false, the inflated root keeps its own layout parameters when
            // addView adds it. A container that already holds the other kind of row gets this one
            // added beside it.
            row = LayoutInflater.from(layout.getContext()).inflate(layoutRes, layout, false);
            layout.addView(row);
        }
        return row;
    }
}
