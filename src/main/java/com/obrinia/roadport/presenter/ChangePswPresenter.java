/*
 * Submits a password change and reports success or failure through ChangePswListener.
 * changePassword shows a loading indicator and subscribes to UserRepository.changePassword on the
 * Android main thread. A response counts as success only when its success field is the string
 * "true". Network or API errors and unsuccessful responses both end in basicFailure, and the
 * subscription is kept in BasePresenter's mSubscriptions.
 */
package com.obrinia.roadport.presenter;

import android.support.annotation.NonNull;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.ChangePasswordRequest;
import cn.com.zenvifen.httpclient.network.model.ChangePasswordResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.listener.ChangePswListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ChangePswPresenter extends BasePresenter {

    private ChangePswListener listener;
    private UserRepository userRepository;

    public ChangePswPresenter(@NonNull ChangePswListener listener, @NonNull UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    public void changePassword(ChangePasswordRequest changePasswordRequest) {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.changePassword(changePasswordRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<ChangePasswordResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // The indicator is hidden before the raw message is logged and again after
                        // the failure is reported.
                        listener.hideLoadingProgress();
                        DtLog.e("changePassword", e.getMessage());
                        // The converted MagicBoxResponseException carries the prompt passed to
                        // basicFailure.
                        MagicBoxResponseException e1 = MagicBoxResponseException.convertApiThrowable(e);

                        if (listener != null) {
                            listener.basicFailure(e1.getResultMessage().prompt);
                            listener.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onCustomNext(ChangePasswordResponse response) {
                        // The constant goes on the left so a null success value simply fails the
                        // check. For example, success "false" or null sends response.getMsg() to
                        // basicFailure, and only "true" calls changePasswordSuccess.
                        if ("true".equals(response.getSuccess())) {
                            listener.changePasswordSuccess();
                        } else {
                            listener.basicFailure(response.getMsg());
                        }
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

}
