/*
 * Fetches application notices for a NotifyAppListener. notifyApp shows the loading indicator and
 * subscribes to UserRepository.notifyApp on the Android main thread. It passes a response to the
 * listener's notifyApp callback and reports a failure as a prompt text. The indicator is hidden on
 * failure or completion.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.response.NotifyAppResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.NotifyAppListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class NotifyAppPresenter extends BasePresenter {
    private NotifyAppListener listener;
    private UserRepository userRepository;

    public NotifyAppPresenter(NotifyAppListener listener,
                              UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    public void notifyApp() {
        // The indicator is shown before the request starts, and only onCustomError or
        // onCustomCompleted hides it again.
        listener.showLoadingProgress();
        Subscription subscription = userRepository.notifyApp()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<NotifyAppResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // The throwable is converted first, so its prompt text is ready when the
                        // error branch hides the indicator and reports the failure.
                        MagicBoxResponseException convertApiThrowable = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(convertApiThrowable.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(NotifyAppResponse response) {
                        // The listener's callback shares the name notifyApp with this method; here
                        // it receives the NotifyAppResponse.
                        listener.notifyApp(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        // The subscription is stored in the inherited mSubscriptions.
        mSubscriptions.add(subscription);
    }
}
