/*
 * Presenter for password login whose login call reports straight to the listener's loginSuccess,
 * with no network request involved.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.generalui.presenter.BasePresenter;

import com.obrinia.roadport.listener.PasswordLoginListener;

public class PasswordLoginPresenter extends BasePresenter {
    private PasswordLoginListener mListener;

    public PasswordLoginPresenter(PasswordLoginListener listener) {
        mListener = listener;
    }

    public void login(String account, String password) {
        mListener.loginSuccess();
    }
}
