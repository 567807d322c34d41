/*
 * Static keyboard helper that puts a touch listener on the activity's content root, so the soft
 * keyboard is dismissed when the user taps outside any input.
 */
package com.obrinia.roadport.tool;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard helpers.
 */
public class KeyboardTool {

    private KeyboardTool() {
    }

    /**
     * Hides the soft keyboard when the user touches a blank part of the screen, i.e. a touch that
     * no child view takes, and takes the focus away from the EditText being edited. Call it after
     * setContentView.
     */
    public static void hideClickBlankArea(final Activity activity) {
        // The content root only receives a touch that no child consumes, and that is what makes
        // the tap a blank area; the root is looked up here, so setContentView must already have
        // run.
        View content = activity.findViewById(android.R.id.content);
        content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    View focus = activity.getCurrentFocus();
                    // Only a focused EditText triggers the hiding; a touch with nothing focused,
                    // or with another view focused, does nothing.
                    if (focus instanceof EditText) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                        focus.clearFocus();
                    }
                }
                // Returning false leaves the touch unconsumed, so the content view's normal
                // handling still runs.
                return false;
            }
        });
    }
}
