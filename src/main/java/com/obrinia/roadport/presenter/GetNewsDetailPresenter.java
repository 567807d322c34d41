/*
 * Fetches one news item by numeric id and hands it to a GetNewsDetailListener. getNewsDetail shows
 * the loading indicator and subscribes to UserRepository.newsDetail, with callbacks on the Android
 * main thread. It forwards the NewsDetailResponse on success. When the stream completes or fails
 * it hides the indicator, and on failure it reports the converted exception's prompt through
 * basicFailure.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.response.NewsDetailResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.GetNewsDetailListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class GetNewsDetailPresenter extends BasePresenter {
    private GetNewsDetailListener listener;
    private UserRepository userRepository;

    public GetNewsDetailPresenter(GetNewsDetailListener listener,UserRepository userRepository){
        this.listener=listener;
        this.userRepository=userRepository;
    }

    /**
     * The id is forwarded unchanged to newsDetail; no range or existence check is made here.
     */
    public void getNewsDetail(int id){
        listener.showLoadingProgress();
        Subscription subscription = userRepository.newsDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<NewsDetailResponse>() {
                    @Override
                    public void onCustomError(Throwable ex) {
                        // The result message of the converted exception supplies the text shown by
                        // basicFailure.
                        MagicBoxResponseException e = MagicBoxResponseException.convertApiThrowable(ex);
                        if (listener != null) {
                            // Errored streams skip onCustomCompleted, so the indicator has to be
                            // hidden here too.
                            listener.hideLoadingProgress();
                            listener.basicFailure(e.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(NewsDetailResponse o) {
                        // Runs before completion, while the indicator is still shown.
                        listener.getNewsDetailSuccess(o);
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
