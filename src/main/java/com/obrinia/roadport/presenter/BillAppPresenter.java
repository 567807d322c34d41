/*
 * Loads the bill app list and passes it to BillAppListener. billApp shows a loading indicator and
 * calls UserRepository.billAppList, observing on the Android main thread. It forwards the
 * BillAppListResponse to listener.billApp, or on failure the converted error prompt to
 * basicFailure. The indicator is hidden on completion or error, and the subscription joins
 * BasePresenter's mSubscriptions.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.BaseRequest;
import cn.com.zenvifen.httpclient.network.model.response.BillAppListResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.BillAppListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class BillAppPresenter extends BasePresenter {

    private BillAppListener listener;
    private UserRepository userRepository;

    public BillAppPresenter(BillAppListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    public void billApp(BaseRequest baseRequest) {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.billAppList(baseRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<BillAppListResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // MagicBoxResponseException supplies the prompt that basicFailure shows.
                        // Progress is hidden here because an erroring Rx stream does not complete.
                        MagicBoxResponseException e1 = MagicBoxResponseException.convertApiThrowable(e);

                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(e1.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(BillAppListResponse response) {
                        // The response is forwarded unchanged, and the indicator clears in
                        // onCustomCompleted.
                        listener.billApp(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

}
