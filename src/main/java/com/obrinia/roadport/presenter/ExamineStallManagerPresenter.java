/*
 * Submits an ExamineStallManagerRequest through UserRepository and reports the
 * ExamineStallManagerResponse to an ExamineStallManagerListener on the Android main thread.
 * examineStallManager shows the loading progress, then subscribes. A response goes to
 * examineStallManagerSuccess, and an error passes the converted prompt to basicFailure. Either an
 * error or completion hides the progress, and the subscription is stored in the inherited
 * mSubscriptions.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.ExamineStallManagerRequest;
import cn.com.zenvifen.httpclient.network.model.response.ExamineStallManagerResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.ExamineStallManagerListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ExamineStallManagerPresenter extends BasePresenter {

    /**
     * Called synchronously by examineStallManager before the request is made, so it must be
     * non-null before that call.
     */
    private ExamineStallManagerListener listener;
    private UserRepository userRepository;

    public ExamineStallManagerPresenter(ExamineStallManagerListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    public void examineStallManager(ExamineStallManagerRequest request) {
        // The progress is shown before subscribing and hidden in onCustomError or
        // onCustomCompleted, not in onCustomNext.
        listener.showLoadingProgress();
        // observeOn moves the callbacks to the main thread so the listener can update views. Each
        // call starts a separate request.
        Subscription subscription = userRepository.examineStallManager(request).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<ExamineStallManagerResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // Converting the throwable exposes its result message, whose prompt
                        // becomes the failure text.
                        MagicBoxResponseException convertApiThrowable = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(convertApiThrowable.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(ExamineStallManagerResponse examineStallManagerListResponse) {
                        listener.examineStallManagerSuccess(examineStallManagerListResponse);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        // Keeps the request in mSubscriptions alongside any others this presenter has started.
        mSubscriptions.add(subscription);
    }
}
