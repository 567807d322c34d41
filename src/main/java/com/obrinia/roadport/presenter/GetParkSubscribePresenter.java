/*
 * Loads park subscription data with no parameters and delivers it to a GetParkSubscribeListener.
 * getParkSubscribe shows the loading indicator and subscribes to UserRepository.parkSubscribe,
 * with callbacks on the Android main thread. A ParkSubscribeResponse goes to
 * getParkSubscribeSuccess. The indicator is hidden on either completion or failure, and a failure
 * also reports the converted prompt through basicFailure.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.response.ParkSubscribeResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.GetParkSubscribeListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class GetParkSubscribePresenter extends BasePresenter {
    private GetParkSubscribeListener listener;
    private UserRepository userRepository;

    public GetParkSubscribePresenter(GetParkSubscribeListener listener,UserRepository userRepository){
        // The order of these assignments does not matter, because both fields are read only once a
        // request starts.
        this.userRepository=userRepository;
        this.listener=listener;
    }

    public void getParkSubscribe(){
        listener.showLoadingProgress();
        Subscription subscription = userRepository.parkSubscribe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<ParkSubscribeResponse>() {
                    @Override
                    public void onCustomError(Throwable ex) {
                        // Conversion yields the result message whose prompt is shown to the user.
                        MagicBoxResponseException e = MagicBoxResponseException.convertApiThrowable(ex);
                        if (listener != null) {
                            // A failed stream never completes, so the indicator is hidden here as
                            // well as in onCustomCompleted.
                            listener.hideLoadingProgress();
                            listener.basicFailure(e.getResultMessage().prompt);
                        }

                    }

                    @Override
                    public void onCustomNext(ParkSubscribeResponse o) {
                        // Called before completion, while the indicator is still visible.
                        listener.getParkSubscribeSuccess(o);
                    }


                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();

                    }
                });

        // Recorded in the inherited mSubscriptions.
        mSubscriptions.add(subscription);

    }



}
