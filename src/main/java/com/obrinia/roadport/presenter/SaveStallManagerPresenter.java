/*
 * Saves parking-stall information. saveStallManager shows the loading indicator, sends the
 * SaveStallManagerRequest through UserRepository and observes on the Android main thread. It then
 * passes the NormalResponse to listener.saveStallManagerSuccess and hides the indicator on
 * completion. On failure the throwable is converted to a MagicBoxResponseException, the indicator
 * is hidden and the exception's prompt goes to basicFailure.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.SaveStallManagerRequest;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.SaveStallManagerListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SaveStallManagerPresenter extends BasePresenter {

    /**
     * View-side callback receiving progress, failure prompts and the save result; set once in the
     * constructor.
     */
    private SaveStallManagerListener listener;
    private UserRepository userRepository;

    public SaveStallManagerPresenter(SaveStallManagerListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }


    /**
     * 保存车位信息
     */
    public void saveStallManager(SaveStallManagerRequest request) {
        listener.showLoadingProgress();
        // The request is forwarded as given; nothing in this method validates it.
        Subscription subscription = userRepository.saveStallManager(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<NormalResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // Only the prompt from the converted exception's result message reaches
                        // the view; the indicator is hidden first because failure is handled apart
                        // from completion.
                        MagicBoxResponseException ex = MagicBoxResponseException.convertApiThrowable(e);
                        if (SaveStallManagerPresenter.this.listener != null) {
                            SaveStallManagerPresenter.this.listener.hideLoadingProgress();
                            SaveStallManagerPresenter.this.listener.basicFailure(ex.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(NormalResponse response) {
                        // Uses a dedicated callback rather than a shared onSuccess, so the view
                        // knows this acknowledgement belongs to the save.
                        listener.saveStallManagerSuccess(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        SaveStallManagerPresenter.this.listener.hideLoadingProgress();
                    }
                });
        // Registered in the inherited mSubscriptions alongside the presenter's other in-flight
        // requests.
        mSubscriptions.add(subscription);
    }
}
