/*
 * Fetches apply records with UserRepository.applyRecord, which takes no arguments. The
 * ApplyRecordResponse goes to ApplyRecordListener.applyRecordSuccess, or the converted error
 * prompt goes to basicFailure. Results are observed on the Android main thread. The loading
 * indicator is hidden on completion or error, and the subscription is added to mSubscriptions from
 * BasePresenter.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.response.ApplyRecordResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.ApplyRecordListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ApplyRecordPresenter extends BasePresenter {

    private ApplyRecordListener listener;
    private UserRepository userRepository;

    public ApplyRecordPresenter(ApplyRecordListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    public void applyRecord() {
        listener.hideLoadingProgress();
        Subscription subscription = userRepository.applyRecord()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<ApplyRecordResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // The throwable is converted so its result message prompt can be shown.
                        // Progress is hidden here because a failed Rx stream never completes.
                        MagicBoxResponseException e1 = MagicBoxResponseException.convertApiThrowable(e);

                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(e1.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(ApplyRecordResponse response) {
                        // The response is delivered whole, and onCustomCompleted then hides the
                        // indicator.
                        listener.applyRecordSuccess(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

}
