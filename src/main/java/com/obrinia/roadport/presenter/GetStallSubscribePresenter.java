/*
 * Loads stall subscription data with no parameters and delivers it to a GetStallSubscribeListener.
 * getStallSubscribe shows the loading indicator and subscribes to UserRepository.stallSubscribe,
 * with callbacks on the Android main thread. A StallSubscribeResponse goes to
 * getStallSubScribeSucess. The indicator is hidden on completion or failure, and a failure also
 * reports the converted prompt through basicFailure.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.response.StallSubscribeResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.GetStallSubscribeListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class GetStallSubscribePresenter extends BasePresenter {
    private GetStallSubscribeListener listener;
    private UserRepository userRepository;

    public GetStallSubscribePresenter(GetStallSubscribeListener listener,UserRepository userRepository){
        this.userRepository=userRepository;
        this.listener=listener;
    }

    /**
     * Each call starts a new request, so repeated calls can leave several subscriptions in flight
     * at once.
     */
    public void getStallSubscribe(){

        listener.showLoadingProgress();
        Subscription subscription = userRepository.stallSubscribe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<StallSubscribeResponse>() {
                    @Override
                    public void onCustomError(Throwable ex) {
                        // The converted exception's result message supplies the prompt text.
                        MagicBoxResponseException e = MagicBoxResponseException.convertApiThrowable(ex);
                        if (listener != null) {
                            // Errored streams skip onCustomCompleted, so the indicator is hidden
                            // here as well.
                            listener.hideLoadingProgress();
                            listener.basicFailure(e.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(StallSubscribeResponse o) {
                        // Called before completion, while the indicator is still shown.
                        listener.getStallSubScribeSucess(o);
                    }


                    @Override
                    public void onCustomCompleted() {
                        // Hides the indicator once the stream finishes normally.
                        listener.hideLoadingProgress();

                    }
                });

        // Recorded in the inherited mSubscriptions.
        mSubscriptions.add(subscription);

    }
}
