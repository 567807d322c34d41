/*
 * Loads the action-center list for the given request and passes it to ActionCenterListListener.
 * actionCenterList shows a loading indicator and subscribes to UserRepository.actionCenterList
 * with callbacks on the Android main thread. It forwards the list response, or on failure the
 * converted error's prompt. The indicator is cleared on completion or error, and the subscription
 * is kept in mSubscriptions inherited from BasePresenter.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.ActionCenterListRequest;
import cn.com.zenvifen.httpclient.network.model.response.ActionCenterListResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.ActionCenterListListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ActionCenterListPresenter extends BasePresenter {

    private ActionCenterListListener listener;
    private UserRepository userRepository;

    public ActionCenterListPresenter(ActionCenterListListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    public void actionCenterList(ActionCenterListRequest baseRequest) {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.actionCenterList(baseRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<ActionCenterListResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // The throwable becomes a MagicBoxResponseException whose result message
                        // prompt is handed to basicFailure. Progress is hidden here since an Rx
                        // error ends the stream without completion.
                        MagicBoxResponseException e1 = MagicBoxResponseException.convertApiThrowable(e);

                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(e1.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(ActionCenterListResponse response) {
                        // The whole list response goes to the listener as-is, and the indicator is
                        // hidden later in onCustomCompleted.
                        listener.actionCenterList(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

}
