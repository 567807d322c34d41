/*
 * Runs the two network calls of the login screen. getSmsCode asks for a verification code for a
 * phone number, and login submits a LoginRequest. Each call subscribes to a UserRepository
 * observable and hands results to the LoginListener on the Android main thread. Errors become a
 * prompt text for basicFailure, and the loading indicator is hidden whether a call fails or
 * completes. Both subscriptions are added to the inherited mSubscriptions.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.LoginRequest;
import cn.com.zenvifen.httpclient.network.model.response.LoginResponse;
import cn.com.zenvifen.httpclient.network.model.response.SmsResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.listener.LoginListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class LoginPresenter extends BasePresenter {
    private LoginListener listener;
    private UserRepository userRepository;

    public LoginPresenter(LoginListener listener,
                          UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    /**
     * The phone number is passed on unchanged. Like login, this method does not show a loading
     * indicator; it only hides one when the call ends.
     */
    public void getSmsCode(String phone) {
        Subscription subscription = userRepository.getSmsCode(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<SmsResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // The raw error message goes to the log first. The user sees only the
                        // converted prompt from convertApiThrowable.
                        listener.hideLoadingProgress();
                        DtLog.e("getSmsCode", e.getMessage());
                        MagicBoxResponseException convertApiThrowable = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.basicFailure(convertApiThrowable.getResultMessage().prompt);
                            listener.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onCustomNext(SmsResponse response) {
                        // The SmsResponse is passed on as it is; any check of its content is up to
                        // the listener.
                        listener.getSmsCodeSuccess(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        // This hides the indicator on normal completion, and the error branch
                        // above does the same on failure.
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * This follows the same flow as getSmsCode, except that the LoginRequest is sent and a
     * successful response goes to loginSuccess.
     */
    public void login(LoginRequest baseRequest) {
        Subscription subscription = userRepository.login(baseRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<LoginResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        listener.hideLoadingProgress();
                        DtLog.e("getSmsCode", e.getMessage());
                        // convertApiThrowable wraps the throwable so that
                        // getResultMessage().prompt can be shown through basicFailure.
                        MagicBoxResponseException convertApiThrowable = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.basicFailure(convertApiThrowable.getResultMessage().prompt);
                            listener.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onCustomNext(LoginResponse response) {
                        // The LoginResponse is handed over unchanged; handling the login result is
                        // left to the listener.
                        listener.loginSuccess(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        // This subscription is kept in mSubscriptions, the same as the SMS request.
        mSubscriptions.add(subscription);
    }
}
