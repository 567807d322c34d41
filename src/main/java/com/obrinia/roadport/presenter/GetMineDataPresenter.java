/*
 * Fetches a MineDataResponse from UserRepository.getMineData and passes it to a
 * GetMineDataListener, with callbacks on the Android main thread. getMineData shows no loading
 * indicator itself but hides it on completion and on error. Before the error is converted, its raw
 * message is logged through DtLog.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.response.MineDataResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.listener.GetMineDataListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class GetMineDataPresenter extends BasePresenter {
    private GetMineDataListener listener;
    private UserRepository userRepository;

    public GetMineDataPresenter(GetMineDataListener listener, UserRepository userRepository){
        this.listener=listener;
        this.userRepository=userRepository;
    }

    public void getMineData(){
        Subscription subscription = userRepository.getMineData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<MineDataResponse>() {
                    @Override
                    public void onCustomError(Throwable ex) {
                        listener.hideLoadingProgress();
                        // Logs the unconverted message under the getMineData tag, so the original
                        // cause is recorded as well as the prompt that the conversion below
                        // produces.
                        DtLog.e("getMineData",ex.getMessage());
                        MagicBoxResponseException e = MagicBoxResponseException.convertApiThrowable(ex);
                        if (listener != null) {
                            // The prompt comes from the converted exception's result message.
                            listener.basicFailure(e.getResultMessage().prompt);
                            listener.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onCustomNext(MineDataResponse o) {
                        // Called before completion with the response as emitted.
                        listener.getMineDataSuccess(o);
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
