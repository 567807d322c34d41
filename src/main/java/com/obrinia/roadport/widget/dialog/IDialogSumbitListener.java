/*
 * Callback run when the common dialog's submit button is clicked.
 */
package com.obrinia.roadport.widget.dialog;

public interface IDialogSumbitListener {
    void onSubmitSuccess();
}
