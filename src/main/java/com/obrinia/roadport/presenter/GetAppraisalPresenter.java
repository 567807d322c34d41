/*
 * Sends one AppraisalRequest through UserRepository and reports the outcome to a
 * GetAppraisalListener. Callbacks are delivered on the Android main thread. A NormalResponse goes
 * to geiAppraisalSuccess, and a failure's converted prompt goes to basicFailure.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.AppraisalRequest;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.GetAppraisalListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class GetAppraisalPresenter extends BasePresenter {
    private GetAppraisalListener listener;

    private UserRepository userRepository;


    public GetAppraisalPresenter(GetAppraisalListener listener,UserRepository userRepository){
        this.listener=listener;
        this.userRepository=userRepository;
    }

    /**
     * Subscribes at once, and hideLoadingProgress is called again at the end of either the error
     * path or the completion path.
     */
    public void appraisal(AppraisalRequest request){
        listener.hideLoadingProgress();
        Subscription subscription = userRepository.appraisal(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<NormalResponse>() {
                    @Override
                    public void onCustomError(Throwable ex) {
                        // Converts the throwable so that its result message can supply the prompt
                        // shown through basicFailure.
                        MagicBoxResponseException e = MagicBoxResponseException.convertApiThrowable(ex);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(e.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(NormalResponse o) {
                        // The success callback receives the response object exactly as the
                        // repository emitted it.
                        listener.geiAppraisalSuccess(o);
                    }


                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();

                    }
                });

        // Kept in the inherited mSubscriptions with any other subscription this presenter starts.
        mSubscriptions.add(subscription);

    }


}
