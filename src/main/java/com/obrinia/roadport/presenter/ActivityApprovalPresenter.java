/*
 * Drives two activity-approval calls that share one ActivityApprovalListener and one loading
 * indicator: fetching the approval list and submitting a hang-up. Each method shows the indicator,
 * subscribes to its UserRepository call on the Android main thread, and adds the subscription to
 * BasePresenter's mSubscriptions. Errors from either call reach the same basicFailure callback.
 * Success is routed differently: list results go to onListSuccess, hang-up results to onSuccess.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.ActivityApprovalRequest;
import cn.com.zenvifen.httpclient.network.model.request.ApprovalProcessRequest;
import cn.com.zenvifen.httpclient.network.model.response.ActivityApprovalReponse;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.ActivityApprovalListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ActivityApprovalPresenter extends BasePresenter {

    private ActivityApprovalListener listener;
    private UserRepository userRepository;

    public ActivityApprovalPresenter(ActivityApprovalListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    /**
     * Fetches the approval list for the request, and the result arrives later in onListSuccess.
     */
    public void activityAppPeopleAppList(ActivityApprovalRequest baseRequest) {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.activityAppPeopleAppList(baseRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<ActivityApprovalReponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // The error is converted to a MagicBoxResponseException, and its prompt is
                        // shown. Progress is hidden here since a failed Rx stream does not
                        // complete.
                        MagicBoxResponseException e1 = MagicBoxResponseException.convertApiThrowable(e);

                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(e1.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(ActivityApprovalReponse reponse) {
                        // List results use onListSuccess so the listener can tell them apart from
                        // hang-up results, which use onSuccess.
                        listener.onListSuccess(reponse);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }


    /**
     * Submits a hang-up through the approval process. This uses the same listener and indicator as
     * the list call, so running both at once lets whichever finishes first hide the indicator.
     */
    public void activityAppPeopleAppHangUp(ApprovalProcessRequest baseRequest) {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.activityAppPeopleAppHangUp(baseRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<NormalResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        MagicBoxResponseException e1 = MagicBoxResponseException.convertApiThrowable(e);

                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(e1.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(NormalResponse reponse) {
                        // The NormalResponse is passed to onSuccess without being checked here.
                        listener.onSuccess(reponse);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }
}
