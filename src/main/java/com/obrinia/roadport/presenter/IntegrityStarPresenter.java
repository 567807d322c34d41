/*
 * Loads integrity-star data for a view. integrityStar sends the request through UserRepository and
 * delivers the outcome to an IntegrityStarListener on the Android main thread. A response goes to
 * getIntegrityStarSuccess, and an error becomes a prompt text for basicFailure. The loading
 * indicator is hidden when the call either fails or completes.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.BaseRequest;
import cn.com.zenvifen.httpclient.network.model.response.IntegrityStarAppResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.IntegrityStarListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class IntegrityStarPresenter extends BasePresenter {
    private IntegrityStarListener listener;
    private UserRepository userRepository;

    public IntegrityStarPresenter(IntegrityStarListener listener,
                                  UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }


    /**
     * This method never calls showLoadingProgress; it only hides the indicator at the end, so any
     * indicator is shown by the caller.
     */
    public void integrityStar(BaseRequest baseRequest) {
        // observeOn moves every callback below onto the Android main thread, so the listener can
        // touch views from them.
        Subscription subscription = userRepository.integrityStar(baseRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<IntegrityStarAppResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // The raw throwable is converted so that its result message can supply the
                        // prompt text shown to the user.
                        MagicBoxResponseException convertApiThrowable = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(convertApiThrowable.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(IntegrityStarAppResponse response) {
                        listener.getIntegrityStarSuccess(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        // The subscription goes into the inherited mSubscriptions rather than being dropped once
        // this method returns.
        mSubscriptions.add(subscription);
    }
}
