/*
 * Loads the center-type data, which needs no parameters, and hands it to a GetCenterTypeListener.
 * getCenterType shows the loading indicator and subscribes to UserRepository.centerType, with
 * callbacks on the Android main thread. On success it forwards the CenterTypeResponse. When the
 * stream completes or fails it hides the indicator, and a failure also passes the converted
 * exception's prompt to basicFailure.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.response.CenterTypeResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.GetCenterTypeListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class GetCenterTypePresenter extends BasePresenter {

    private GetCenterTypeListener listener;
    private UserRepository userRepository;


    public GetCenterTypePresenter(GetCenterTypeListener listener,UserRepository userRepository){
        this.listener=listener;
        this.userRepository=userRepository;
    }

    public void getCenterType(){
        listener.showLoadingProgress();
        Subscription subscription = userRepository.centerType()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<CenterTypeResponse>() {
                    @Override
                    public void onCustomError(Throwable ex) {
                        // The converted exception's result message supplies the user-facing prompt
                        // text.
                        MagicBoxResponseException e = MagicBoxResponseException.convertApiThrowable(ex);
                        if (listener != null) {
                            // An errored stream never reaches onCustomCompleted, so this is the
                            // only place the indicator is hidden on failure.
                            listener.hideLoadingProgress();
                            listener.basicFailure(e.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(CenterTypeResponse o) {
                        listener.getCenterTypeSuccess(o);
                    }


                    @Override
                    public void onCustomCompleted() {
                        // Runs after the success callback, so the indicator stays up while the
                        // listener handles the response.
                        listener.hideLoadingProgress();

                    }
                });

        // Recorded in the inherited mSubscriptions.
        mSubscriptions.add(subscription);
    }
}
