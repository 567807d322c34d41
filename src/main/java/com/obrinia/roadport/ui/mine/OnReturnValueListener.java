/*
 * Single-method callback that hands subscribeNo, subscribeTime and notifyId to its implementer.
 */
package com.obrinia.roadport.ui.mine;

public interface OnReturnValueListener {
    void onReturnValue(String subscribeNo, String subscribeTime, int notifyId);
}
