/*
 * Sends an action-center hang-up request and tells ActionCenterHangUpListener when it has gone
 * through. actionCenterHangUp shows a loading indicator and subscribes to
 * UserRepository.actionCenterHangUp, observing on the Android main thread. It hides the indicator
 * when the stream completes or fails, and a failure's prompt goes to basicFailure. The
 * subscription joins mSubscriptions from BasePresenter.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.ActionCenterHangUpRequest;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.ActionCenterHangUpListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ActionCenterHangUpPresenter extends BasePresenter {

    private ActionCenterHangUpListener listener;
    private UserRepository userRepository;

    public ActionCenterHangUpPresenter(ActionCenterHangUpListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    public void actionCenterHangUp(ActionCenterHangUpRequest actionCenterHangUpRequest) {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.actionCenterHangUp(actionCenterHangUpRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<NormalResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // Converting to MagicBoxResponseException gives the user-facing prompt.
                        // Progress is also hidden here because an erroring Rx stream never reaches
                        // completion.
                        MagicBoxResponseException e1 = MagicBoxResponseException.convertApiThrowable(e);

                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(e1.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(NormalResponse response) {
                            // The NormalResponse is not inspected, so any emitted item counts as
                            // success and fires the no-argument callback.
                            listener.actionCenterHangUp();
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

}
