/*
 * Fetches one property entry by id and delivers it to a GetPropertyDetailListener.
 * getPropertyDetail shows the loading indicator and subscribes to
 * UserRepository.propertyAppDetail, with callbacks on the Android main thread. The
 * PropertyAppDetailResponse is forwarded on success. The indicator is hidden at completion or on
 * failure, and a failure also passes the converted prompt to basicFailure.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.response.PropertyAppDetailResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.GetPropertyDetailListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class GetPropertyDetailPresenter extends BasePresenter {
    private  GetPropertyDetailListener listener;

    private UserRepository userRepository;

    public GetPropertyDetailPresenter(GetPropertyDetailListener listener, UserRepository userRepository){
        this.listener=listener;
        this.userRepository=userRepository;
    }


    /**
     * Takes the id as a String, unlike the int ids of the fee and news detail requests, and
     * forwards it unchanged.
     */
    public void getPropertyDetail(String id){
        listener.showLoadingProgress();
        Subscription subscription = userRepository.propertyAppDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<PropertyAppDetailResponse>() {
                    @Override
                    public void onCustomError(Throwable ex) {
                        // Conversion yields the result message whose prompt is shown.
                        MagicBoxResponseException e = MagicBoxResponseException.convertApiThrowable(ex);
                        if (listener != null) {
                            // A failed stream never completes, so the indicator is hidden here
                            // too.
                            listener.hideLoadingProgress();
                            listener.basicFailure(e.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(PropertyAppDetailResponse o) {
                        // The listener callback shares this method's name but receives the
                        // response, not an id.
                        listener.getPropertyDetail(o);
                    }


                    @Override
                    public void onCustomCompleted() {
                        // Runs after the success callback.
                        listener.hideLoadingProgress();

                    }
                });

        // Recorded in the inherited mSubscriptions.
        mSubscriptions.add(subscription);

    }
}
