/*
 * Sends a pay-state check through UserRepository and hands the outcome to a CheckPayStateListener
 * on the Android main thread. The constructor stores both collaborators, and checkPayState
 * subscribes to the repository call. It routes a response to getCheckPayStateSuccess, and any
 * error or completion to hideLoadingProgress, with an error also reaching basicFailure.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.CheckPayStateRequest;
import cn.com.zenvifen.httpclient.network.model.response.CheckPayStateResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.CheckPayStateListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CheckPayStatePresenter extends BasePresenter {

    /**
     * Receives every callback, and must be set before checkPayState runs because that method calls
     * it directly.
     */
    private CheckPayStateListener listener;
    private UserRepository userRepository;

    public CheckPayStatePresenter(CheckPayStateListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    public void checkPayState(CheckPayStateRequest request){
        listener.hideLoadingProgress();
        // observeOn delivers the subscriber callbacks on the main thread, so the listener may
        // update views from them.
        Subscription subscription = userRepository.checkPayState(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<CheckPayStateResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // The raw throwable is converted so that its result message's prompt can
                        // be shown. The listener is null-checked only here, while the other
                        // callbacks call it directly.
                        MagicBoxResponseException convertApiThrowable = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(convertApiThrowable.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(CheckPayStateResponse checkPayStateResponse) {
                        listener.getCheckPayStateSuccess(checkPayStateResponse);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        // Keeps the running request in the inherited mSubscriptions collection with the
        // presenter's other subscriptions.
        mSubscriptions.add(subscription);
    }
}
