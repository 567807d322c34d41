/*
 * Callback run when the common dialog's close icon is clicked.
 */
package com.obrinia.roadport.widget.dialog;

public interface IDialogCancelListener {
    void onDialogCancelSuccess();
}
