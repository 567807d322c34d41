/*
 * Submits an action-center application and reports back through ActionCenterApplyListener.
 * actionCenterApply shows a loading indicator and subscribes to UserRepository.actionCenterApply
 * with callbacks delivered on the Android main thread. It then forwards either the response or the
 * prompt of the converted error to the listener. The indicator is hidden on completion or on
 * error, and the subscription is added to mSubscriptions inherited from BasePresenter.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.BaseRequest;
import cn.com.zenvifen.httpclient.network.model.response.ActionCenterApplyResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.ActionCenterApplyListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ActionCenterApplyPresenter extends BasePresenter {

    private ActionCenterApplyListener listener;
    private UserRepository userRepository;

    public ActionCenterApplyPresenter(ActionCenterApplyListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    public void actionCenterApply(BaseRequest baseRequest) {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.actionCenterApply(baseRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<ActionCenterApplyResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // The raw throwable is converted to a MagicBoxResponseException so its
                        // result message's prompt can be shown. Progress is hidden here too,
                        // because a failed Rx stream ends with an error rather than completing.
                        MagicBoxResponseException e1 = MagicBoxResponseException.convertApiThrowable(e);

                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(e1.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(ActionCenterApplyResponse response) {
                        // The response is forwarded unchanged, and the indicator stays up until
                        // onCustomCompleted runs.
                        listener.actionCenterApply(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

}
