/*
 * Keeps a row of TextView cells, a write position and a plate EditText in step with the plate
 * keyboard. open creates one KeyboardUtil on its first call and gives it a listener whose onInput
 * and onDelete write cells and move pos. Every change rebuilds the EditText from all the cells.
 * KeyboardUtil counts its own position separately, and open sets both counters to the same cell.
 * The recent-plate chips and setPlate fill the cells directly, without moving pos.
 */
package com.obrinia.roadport.tool;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrinia.roadport.R;

import java.util.Arrays;
import java.util.List;

/**
 * A row of licence-plate cells typed on the plate keyboard (KeyboardUtil), one character a cell.
 * The selected cell is the one the next key writes to; the whole plate is mirrored into an
 * EditText, whose TextWatcher the screen uses to enable its confirm button.
 * <p>
 * An ordinary plate fills only the first cells (7 of the 8 plate cells; the trailer row uses all
 * 6); after setNewEnergy it fills them all.
 */
public class PlateCells {

    private final Activity activity;
    private final EditText plateText;
    private final TextView[] cells;
    /**
     * The cells an ordinary plate fills.
     */
    private final int length;
    /**
     * Null until the first open, which creates it; later calls reuse it, and hideKeyboard and
     * setNewEnergy check for null.
     */
    private KeyboardUtil keyboardUtil;
    /**
     * The cell the next key writes to; one past the last cell once that is filled.
     */
    private int pos;
    /**
     * True after a key was written (pos is then one past it), false after a cell was tapped.
     */
    private boolean inputComplete;
    /**
     * Only setNewEnergy sets this, and nothing here clears it; it decides length().
     */
    private boolean isEnergy;

    /**
     * @param plateText the field mirroring the plate
     * @param length    the cells an ordinary plate fills; a new-energy plate fills all of them
     */
    public PlateCells(Activity activity, EditText plateText, int length, TextView... cells) {
        this.activity = activity;
        this.plateText = plateText;
        this.length = length;
        this.cells = cells;
    }

    /**
     * The cells in use: all of them for a new-energy plate.
     */
    private int length() {
        // E.g. with 8 cells and length 7, an ordinary plate uses 7 cells and a new-energy plate
        // uses 8.
        return isEnergy ? cells.length : length;
    }

    /**
     * A new-energy plate: all cells are used and the keyboard accepts as many keys. The screen
     * shows the extra cell itself.
     */
    public void setNewEnergy() {
        isEnergy = true;
        // Before the first open there is no keyboard yet; open then passes isEnergy to it itself.
        if (keyboardUtil != null) {
            keyboardUtil.setNewEnergy(true);
        }
    }

    /**
     * Fills the cells with the given plate (the cells past its end are emptied).
     */
    public void setPlate(String plate) {
        // The loop covers every cell, not just length(), so a 7-character plate empties the eighth
        // cell and characters beyond the last cell are dropped; plate must not be null.
        for (int i = 0; i < cells.length; i++) {
            cells[i].setText(i < plate.length() ? String.valueOf(plate.charAt(i)) : "");
        }
        showPlate();
    }

    /**
     * Fills row with a chip per recent plate; a tap copies the plate into the cells, after newEnergy
     * has switched the screen to a new-energy plate when the plate is longer than an ordinary one.
     */
    public void showRecentPlates(LinearLayout row, List<String> plates, Runnable newEnergy) {
        // Old chips are removed first so that repeated calls do not stack, and a null list leaves
        // the row empty.
        row.removeAllViews();
        if (plates == null) {
            return;
        }
        for (String plate : plates) {
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_recent_car_view, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 5dp side margins, e.g. 15px on each side at density 3.0.
            params.setMargins(DensityUtil.dip2px(5), 0, DensityUtil.dip2px(5), 0);
            view.setLayoutParams(params);
            TextView textView = view.findViewById(R.id.tv_number_plate);
            textView.setText(plate);
            textView.setOnClickListener(v -> {
                // More than 7 characters marks a new-energy plate; newEnergy runs first, so the
                // screen switches before the cells are filled.
                if (plate.length() > 7) {
                    newEnergy.run();
                }
                setPlate(plate);
            });
            row.addView(view);
        }
    }

    /**
     * Opens the keyboard at the tapped cell.
     */
    public void open(View cell) {
        // indexOf matches by equals, so cell must be one of the views passed to the constructor;
        // any other view gives -1.
        open(Arrays.asList(cells).indexOf(cell));
    }

    /**
     * Selects the cell and shows the keyboard for it. The keyboard is made on the first call; its
     * listener reads pos from here, so later calls only move pos.
     */
    public void open(int index) {
        pos = index;
        // After a tap the selected cell itself is the one to replace, so a delete now clears pos
        // and not pos - 1.
        inputComplete = false;
        selectCell(index);
        if (keyboardUtil == null) {
            keyboardUtil = new KeyboardUtil(activity, index, plateText);
            keyboardUtil.setNewEnergy(isEnergy);
            keyboardUtil.setInputClickListener(new KeyboardUtil.OnInputClickListener() {
                @Override
                public void onInput(String value) {
                    // used is read on every key, so switching to a new-energy plate in the middle
                    // of entry makes the extra cell usable at once.
                    int used = length();
                    // Once the last cell is filled, further keys overwrite it.
                    if (pos == used) {
                        cells[used - 1].setText(value);
                    } else {
                        cells[pos].setText(value);
                        pos++;
                        inputComplete = true;
                    }
                    // The selection never goes past the last used cell; e.g. an ordinary plate at
                    // pos 7 keeps cell 6 selected.
                    selectCell(Math.min(pos, used - 1));
                    showPlate();
                }

                @Override
                public void onDelete() {
                    if (pos > 0) {
                        // After a key, pos is one past the written cell, so pos - 1 is cleared;
                        // after a tap, pos itself is cleared. E.g. typing into cells 0 to 2 leaves
                        // pos at 3, and a delete then clears cell 2 and sets pos to 2.
                        int cell = inputComplete ? pos - 1 : pos;
                        cells[cell].setText("");
                        selectCell(cell);
                        pos = cell;
                        // With this set, the next delete again steps back one cell from the new
                        // pos, e.g. from pos 2 it clears cell 1.
                        inputComplete = true;
                    } else {
                        // At pos 0 the province cell is cleared, and the keyboard goes back to the
                        // provinces with its own position reset to 0.
                        cells[0].setText("");
                        selectCell(0);
                        keyboardUtil.changeKeyboard(false);
                        keyboardUtil.showKeyboard(0);
                    }
                    showPlate();
                }
            });
            // This is done only once; the window mode and the input type stay in force for later
            // opens.
            keyboardUtil.hideSoftInputMethod();
        }
        // This also moves KeyboardUtil's own position to index and makes this instance's listener
        // the one on the shared KeyboardView.
        keyboardUtil.showKeyboard(index);
    }

    /**
     * Opens the keyboard at the cell after the plate typed so far, or at the last cell when all
     * are filled.
     */
    public void openAfterText() {
        // E.g. 3 typed characters open cell 3, while a full 7-character ordinary plate gives
        // min(7, 6) = 6.
        open(Math.min(plateText.getText().length(), length() - 1));
    }

    public void hideKeyboard() {
        if (keyboardUtil != null) {
            keyboardUtil.hideKeyboard();
        }
    }

    private void selectCell(int index) {
        // Every cell is cleared first, so exactly one cell stays selected.
        for (TextView cell : cells) {
            cell.setSelected(false);
        }
        cells[index].setSelected(true);
    }

    /**
     * The plate is always rebuilt from all cells.
     */
    private void showPlate() {
        // Empty cells add nothing, so the text is the typed characters in cell order; setText
        // fires the screen's TextWatcher on every change.
        StringBuilder plate = new StringBuilder();
        for (TextView cell : cells) {
            plate.append(cell.getText());
        }
        plateText.setText(plate.toString());
    }
}
