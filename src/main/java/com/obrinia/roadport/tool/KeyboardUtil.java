/*
 * Drives the platform KeyboardView for plate entry. The constructor looks up the views and loads
 * both Keyboard layouts. showKeyboard installs this instance's action listener. onKey then keeps
 * the cell counter and the layout in step with each key before passing the key on. Of the listener
 * callbacks only onKey does anything.
 */
package com.obrinia.roadport.tool;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.obrinia.roadport.R;

/**
 * The licence-plate keyboard. It drives the activity's KeyboardView (R.id.keyboard_view) with two
 * layouts: the province abbreviations (京, 津, 沪 ...) for the first character and the letters
 * and digits for the others. Each key press goes to the OnInputClickListener; the screen writes
 * the characters into its own cells.
 * <p>
 * It follows the cell that the next key goes into, as the screens count it: showKeyboard(position)
 * sets it, a key moves it on (to at most one past the last cell: 7 cells, or 8 for a new-energy
 * plate), a delete moves it back. Cell 0 gets the province keyboard, every other cell the letters
 * and digits.
 * <p>
 * Showing and hiding acts on the keyboard's container (R.id.ll_keyboard_view, holding the
 * KeyboardView and the done button) when the screen has one, otherwise on the KeyboardView.
 * Several instances may share one KeyboardView: the one shown last receives the keys.
 */
public class KeyboardUtil {

    private static final int PLATE_LENGTH = 7;
    private static final int NEW_ENERGY_PLATE_LENGTH = 8;

    public interface OnInputClickListener {
        void onInput(String value);

        void onDelete();
    }

    private final Activity activity;
    private final EditText editText;
    private final KeyboardView keyboardView;
    private final View keyboardLayout;
    private final Keyboard provinceKeyboard;
    private final Keyboard letterKeyboard;
    /**
     * The cell the next key goes into.
     */
    private int position;
    /**
     * onKey reads this on every key to choose the cap of 7 or 8.
     */
    private boolean isNewEnergy;
    private OnInputClickListener inputClickListener;

    /**
     * One listener serves every key of both layouts. Only showKeyboard installs it on the
     * KeyboardView, so after the constructor alone the keys still go to whatever listener the view
     * had before.
     */
    private final KeyboardView.OnKeyboardActionListener actionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // A delete never moves position below 0, but it is still reported through onDelete, so
            // the screen can clear cell 0.
            if (primaryCode == Keyboard.KEYCODE_DELETE) {
                if (position > 0) {
                    position--;
                }
                if (inputClickListener != null) {
                    inputClickListener.onDelete();
                }
            } else {
                // Any other code counts as a character. E.g. on an ordinary plate position stops
                // at 7, so an eighth key still reaches onInput but leaves position at 7.
                if (position < (isNewEnergy ? NEW_ENERGY_PLATE_LENGTH : PLATE_LENGTH)) {
                    position++;
                }
                if (inputClickListener != null) {
                    // The primary code is cast straight to one UTF-16 char, so each key in the
                    // layout xml has to carry the character's code as its code.
                    inputClickListener.onInput(String.valueOf((char) primaryCode));
                }
            }
            // After every key the layout follows the new position. Back at 0 gives the provinces,
            // anything past it gives the letters and digits; e.g. a delete at position 1 brings
            // the provinces back.
            changeKeyboard(position > 0);
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeUp() {
        }
    };

    /**
     * @param position the cell being edited (0 is the province)
     * @param editText the field holding the plate; hideSoftInputMethod keeps the system keyboard
     *                 away from it
     */
    public KeyboardUtil(Activity activity, int position, EditText editText) {
        this.activity = activity;
        this.editText = editText;
        this.position = position;
        // keyboard_view is used without a null check on the next lines, so it must be in the
        // activity's layout; ll_keyboard_view is optional.
        keyboardView = activity.findViewById(R.id.keyboard_view);
        View container = activity.findViewById(R.id.ll_keyboard_view);
        keyboardLayout = container != null ? container : keyboardView;
        provinceKeyboard = new Keyboard(activity, R.xml.keyboard_province);
        letterKeyboard = new Keyboard(activity, R.xml.keyboard_letter);
        // With previews off, pressing a key shows no enlarged popup.
        keyboardView.setPreviewEnabled(false);
        keyboardView.setKeyboard(position > 0 ? letterKeyboard : provinceKeyboard);
    }

    public void setInputClickListener(OnInputClickListener inputClickListener) {
        this.inputClickListener = inputClickListener;
    }

    /**
     * Shows the keyboard for the given cell and takes the keys for this instance.
     */
    public void showKeyboard(int position) {
        this.position = position;
        // Setting the listener again here is what lets the instance shown last receive the keys
        // when several instances share the view.
        keyboardView.setOnKeyboardActionListener(actionListener);
        changeKeyboard(position > 0);
        keyboardView.setVisibility(View.VISIBLE);
        // Both views are made visible; when keyboardLayout is the KeyboardView itself, this second
        // call just repeats the first.
        keyboardLayout.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        // Only the layout is hidden; the action listener stays installed on the view.
        keyboardLayout.setVisibility(View.GONE);
    }

    /**
     * Keeps the system keyboard from opening for the plate field.
     */
    public void hideSoftInputMethod() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // TYPE_NULL stops the field from asking for the system keyboard when it takes focus, and
        // the window mode keeps that keyboard hidden when the window opens.
        editText.setInputType(InputType.TYPE_NULL);
    }

    /**
     * @param isNumber true for the letters and digits, false for the provinces
     */
    public void changeKeyboard(boolean isNumber) {
        Keyboard keyboard = isNumber ? letterKeyboard : provinceKeyboard;
        // The reference check skips setKeyboard when that layout is already shown, so the view is
        // not reset on every key.
        if (keyboardView.getKeyboard() != keyboard) {
            keyboardView.setKeyboard(keyboard);
        }
    }

    /**
     * A new-energy plate has 8 cells instead of 7.
     */
    public void setNewEnergy(boolean isNewEnergy) {
        // This only changes the cap the next onKey uses; position itself is left as it is.
        this.isNewEnergy = isNewEnergy;
    }
}
