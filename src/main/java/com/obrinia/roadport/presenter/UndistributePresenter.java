/*
 * Adds, lists and fetches details of unassigned tasks for an UndistributeListener. Each is its own
 * UserRepository request observed on the Android main thread. Every method shows the loading
 * indicator first. A result goes to onSuccess, onListSuccess or onDetailSuccess depending on the
 * operation, a failure becomes a MagicBoxResponseException whose prompt goes to basicFailure, and
 * completion hides the indicator. Subscriptions are added to the inherited mSubscriptions. Nothing
 * ties the calls together: adding a task does not reload the list, so a view that wants the new
 * entry shown must call undistributedAppList itself after onSuccess.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.BaseRequest;
import cn.com.zenvifen.httpclient.network.model.request.UndistributedAppRequest;
import cn.com.zenvifen.httpclient.network.model.response.AddUndistributeAppResponse;
import cn.com.zenvifen.httpclient.network.model.response.UndistributeAppDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.UndistributeAppListResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.UndistributeListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Description :未分配任务Presenter层
 */

public class UndistributePresenter extends BasePresenter {

    /**
     * Dereferenced before every request without a check, so it must be non-null when any method is
     * called.
     */
    private UndistributeListener listener;
    private UserRepository userRepository;

    public UndistributePresenter(UndistributeListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    /**
     * 未分配任务添加
     */
    public void addUndistributedApp(UndistributedAppRequest request) {
        listener.showLoadingProgress();
        // The request goes to the repository unchanged. Unlike the other presenters' add calls,
        // the reply is an AddUndistributeAppResponse with its own type, not a NormalResponse.
        Subscription subscription = userRepository.addUndistributedApp(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<AddUndistributeAppResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        MagicBoxResponseException exception = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(exception.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(AddUndistributeAppResponse response) {
                        // Only the add path uses onSuccess here, so this callback always means a
                        // task was added.
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * 未分配任务列表
     */
    public void undistributedAppList(BaseRequest request) {
        listener.showLoadingProgress();
        // Takes the same BaseRequest type as the stall list and forwards it unchanged.
        Subscription subscription = userRepository.undistributedAppList(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<UndistributeAppListResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        MagicBoxResponseException exception = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(exception.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(UndistributeAppListResponse response) {
                        // List results go to onListSuccess, kept apart from the add and detail
                        // callbacks.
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
     * 未分配任务详情
     */
    public void undistributedAppDetail(int appId) {
        listener.showLoadingProgress();
        // appId is an int sent without a range check; zero or a negative value reaches the
        // repository like any other.
        Subscription subscription = userRepository.undistributedAppDetail(appId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<UndistributeAppDetailResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        MagicBoxResponseException exception = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(exception.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(UndistributeAppDetailResponse response) {
                        // Detail results go to onDetailSuccess, so each of the three operations
                        // has a distinct callback.
                        listener.onDetailSuccess(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        // Held with the other requests in the inherited mSubscriptions.
        mSubscriptions.add(subscription);
    }
}
