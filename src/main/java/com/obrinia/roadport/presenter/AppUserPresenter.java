/*
 * Sends an app-user request and notifies AppUserListener once it succeeds. appUser shows a loading
 * indicator and subscribes to UserRepository.appUser with callbacks on the Android main thread. It
 * hides the indicator on completion or error, and sends failures to basicFailure with the
 * converted prompt. The subscription is stored in BasePresenter's mSubscriptions.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.AppUserRequest;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.AppUserListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class AppUserPresenter extends BasePresenter {

    private AppUserListener listener;
    private UserRepository userRepository;

    public AppUserPresenter(AppUserListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    public void appUser(AppUserRequest appUserRequest) {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.appUser(appUserRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<NormalResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // The MagicBoxResponseException conversion provides the prompt text.
                        // Progress is hidden here because an Rx error ends the stream without
                        // completing it.
                        MagicBoxResponseException e1 = MagicBoxResponseException.convertApiThrowable(e);

                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(e1.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(NormalResponse response) {
                            // The NormalResponse content is ignored, so any emitted item triggers
                            // the no-argument appUser callback.
                            listener.appUser();
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

}
