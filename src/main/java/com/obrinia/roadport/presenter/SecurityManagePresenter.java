/*
 * Drives the duty-record screens. Each public method shows a loading indicator, starts one
 * UserRepository request as an Rx Observable, and passes the result or a converted error prompt to
 * the SecurityManageListener on the Android main thread. The methods share only the constructor's
 * listener and repository, plus the inherited mSubscriptions, which receives every request's
 * Subscription. Calls do not wait on each other, so starting and ending a shift (securityAppAdd,
 * securityAppUpdate) can be in flight together. Successes go to operation-specific callbacks, and
 * failures go to basicFailure, except the end-of-shift update, which reports through
 * onOffWorkFailure.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.SecurityAppAddRequest;
import cn.com.zenvifen.httpclient.network.model.request.SecurityAppUpdateNoteRequest;
import cn.com.zenvifen.httpclient.network.model.request.SecurityAppUpdateRequest;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.httpclient.network.model.response.PunchRecordListResponse;
import cn.com.zenvifen.httpclient.network.model.response.PunchUserInfoResponse;
import cn.com.zenvifen.httpclient.network.model.response.SchedulingDownLoadResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.tool.AbstractCustomSubscriber;
import com.obrinia.roadport.ui.securityManagement.SecurityManageListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@SuppressWarnings("ALL")
public class SecurityManagePresenter extends BasePresenter {

    /**
     * Target of every UI callback. Each method calls it before its request starts, with no null
     * check, so it must be non-null whenever any method here is called.
     */
    private SecurityManageListener listener;
    /**
     * Source of every request. This class only chooses where results are observed, so the thread
     * the work runs on is left to the repository.
     */
    private UserRepository userRepository;

    public SecurityManagePresenter(SecurityManageListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    /**
     * 当前用户的执勤信息
     */
    public void securityApp() {
        // The indicator is shown before subscribing, so it is already visible if the request fails
        // at once. The error or completion hook hides it again.
        listener.showLoadingProgress();
        // observeOn moves the next, error and completion notifications to the Android main thread,
        // so the listener can update views from them.
        Subscription subscription = userRepository.securityApp()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<PunchUserInfoResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // Whatever Throwable arrives is wrapped into a MagicBoxResponseException.
                        // Its result message supplies the prompt text that the listener shows.
                        MagicBoxResponseException exception = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(exception.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(PunchUserInfoResponse response) {
                        // No progress change happens here, so the indicator stays up while the
                        // listener handles the response, until the completion hook runs.
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        // Added to the inherited mSubscriptions so the base presenter holds every request this
        // presenter started.
        mSubscriptions.add(subscription);
    }

    /**
     * 执勤记录列表
     */
    public void securityAppList(String month) {
        // month ("yyyy-MM") is passed to the repository unchanged. Each call starts a separate
        // request; an earlier one still in flight is not cancelled.
        listener.showLoadingProgress();
        // The record list arrives through the same onSuccess name as the current duty info, so the
        // listener can tell the two apart only by argument type.
        Subscription subscription = userRepository.securityAppList(month)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<PunchRecordListResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        MagicBoxResponseException exception = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(exception.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(PunchRecordListResponse response) {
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
     * 执勤记录创建（上班）
     */
    public void securityAppAdd(SecurityAppAddRequest request) {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.securityAppAdd(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<NormalResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        MagicBoxResponseException exception = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(exception.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(NormalResponse response) {
                        // Starting a shift reports through its own callback, onGoWorkSuccess, not
                        // onSuccess. The view can therefore react to it apart from a note update,
                        // which also yields a NormalResponse.
                        listener.onGoWorkSuccess(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * 执勤记录更新（下班）
     */
    public void securityAppUpdate(SecurityAppUpdateRequest request) {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.securityAppUpdate(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<NormalResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        MagicBoxResponseException exception = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            // This is the only error path in this presenter that does not go
                            // through basicFailure, so an end-of-shift failure can be handled on
                            // its own.
                            listener.onOffWorkFailure(exception.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(NormalResponse response) {
                        // Ending a shift likewise has its own success callback, onOffWorkSuccess.
                        listener.onOffWorkSuccess(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * 执勤记录更新
     */
    public void securityAppUpdateNote(SecurityAppUpdateNoteRequest request) {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.securityAppUpdateNote(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<NormalResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        MagicBoxResponseException exception = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(exception.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(NormalResponse response) {
                        // In this presenter, onSuccess with a NormalResponse is reached only from
                        // the note update, because starting and ending a shift use their own
                        // callbacks.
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
     * 站点下载
     */
    public void securityAppDownLoad() {
        listener.showLoadingProgress();
        // The request takes no arguments. Any filtering of what is downloaded is up to the
        // repository.
        Subscription subscription = userRepository.securityAppDownLoad()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<SchedulingDownLoadResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        MagicBoxResponseException exception = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(exception.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(SchedulingDownLoadResponse response) {
                        // The SchedulingDownLoadResponse is passed on as received; nothing in it
                        // is examined here.
                        listener.ondownloadSuccess(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }
}
