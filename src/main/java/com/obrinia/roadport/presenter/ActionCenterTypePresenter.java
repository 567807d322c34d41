/*
 * Fetches action-center data for an integer type and reports it through ActionCenterTypeListener.
 * actionCenterType passes the int straight to UserRepository.actionCenterType, shows a loading
 * indicator, and observes the result on the Android main thread. It forwards the response or the
 * converted error prompt, and hides the indicator on completion or error. The subscription is
 * added to BasePresenter's mSubscriptions.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.response.ActionCenterTypeResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.ActionCenterTypeListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ActionCenterTypePresenter extends BasePresenter {

    private ActionCenterTypeListener listener;
    private UserRepository userRepository;

    public ActionCenterTypePresenter(ActionCenterTypeListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    public void actionCenterType(int type) {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.actionCenterType(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<ActionCenterTypeResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // The prompt from the converted MagicBoxResponseException is what the user
                        // sees. Progress is hidden here because an Rx error ends the stream
                        // without completion.
                        MagicBoxResponseException e1 = MagicBoxResponseException.convertApiThrowable(e);

                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(e1.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(ActionCenterTypeResponse response) {
                        // Forwards the response untouched, and the indicator is removed in
                        // onCustomCompleted.
                        listener.actionCenterType(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

}
