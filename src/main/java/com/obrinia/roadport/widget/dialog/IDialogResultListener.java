package com.obrinia.roadport.widget.dialog;

/**
 * Generic callback that receives one result value of type T.
 */
public interface IDialogResultListener<T> {
    void onDataResult(T result);
}
