/*
 * Loads the stall list and a single stall's detail for the StallManageListener. Each call shows
 * the loading indicator, subscribes to the matching UserRepository request, and delivers the
 * result on the Android main thread to onListSuccess or onDetailSuccess. Failures become a
 * MagicBoxResponseException whose prompt goes to basicFailure, and completion hides the indicator.
 * Both Subscriptions go into the inherited mSubscriptions. The two calls are independent and may
 * run at the same time.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.BaseRequest;
import cn.com.zenvifen.httpclient.network.model.response.StallDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.StallListResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.StallManageListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class StallManagePresenter extends BasePresenter {
    private StallManageListener listener;
    private UserRepository userRepository;

    public StallManagePresenter(StallManageListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    /**
     * The BaseRequest is forwarded unchanged to the repository's stallList.
     */
    public void getStallList(BaseRequest request) {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.stallList(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<StallListResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        MagicBoxResponseException exception = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(exception.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(StallListResponse response) {
                        listener.onListSuccess(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * stallId is passed as is with no range check, so zero or a negative id is sent like any
     * other.
     */
    public void getStallDetail(int stallId) {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.stallDetail(stallId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<StallDetailResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        MagicBoxResponseException exception = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(exception.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(StallDetailResponse response) {
                        // Detail results have their own callback, separate from onListSuccess, so
                        // the view never has to tell list and detail apart by type.
                        listener.onDetailSuccess(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }
}
