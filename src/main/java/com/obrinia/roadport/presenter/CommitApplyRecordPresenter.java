/*
 * Submits a business apply record through UserRepository and reports the result to a
 * CommitApplyRecordListener on the Android main thread. commitApplyRecord subscribes once per
 * call. It forwards a NormalResponse to commitApplyRecordSuccess and turns an error into a
 * basicFailure prompt. Either an error or completion hides the loading progress.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.BusinessApplyRecordDTORequest;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.CommitApplyRecordListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CommitApplyRecordPresenter extends BasePresenter {

   /**
    * Called synchronously at the start of commitApplyRecord, so it must be non-null before that
    * method is used.
    */
   private CommitApplyRecordListener listener;
   private UserRepository userRepository;

    public CommitApplyRecordPresenter(CommitApplyRecordListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    public void commitApplyRecord(BusinessApplyRecordDTORequest request){
        listener.hideLoadingProgress();
        // Each call starts a separate request and subscription, and earlier ones are not
        // cancelled.
        Subscription subscription = userRepository.commitApplyRecord(request).observeOn(AndroidSchedulers.mainThread())
                                                                             .subscribe(new AbstractCustomSubscriber<NormalResponse>() {

            @Override
            public void onCustomError(Throwable e) {
                // Converting the throwable gives access to its result message, whose prompt text
                // becomes the failure message. Only this callback checks the listener for null.
                MagicBoxResponseException convertApiThrowable = MagicBoxResponseException.convertApiThrowable(e);

                if (listener != null){
                    listener.hideLoadingProgress();
                    listener.basicFailure(convertApiThrowable.getResultMessage().prompt);
                }
            }

            @Override
            public void onCustomNext(NormalResponse normalResponse) {
                listener.commitApplyRecordSuccess(normalResponse);
            }

            @Override
            public void onCustomCompleted() {
                listener.hideLoadingProgress();
            }
        });
        // Adds the subscription to the inherited mSubscriptions so the presenter holds every
        // request it has started.
        mSubscriptions.add(subscription);

    }
}
