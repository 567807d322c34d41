/*
 * Runs the security-punch requests through the UserRepository and reports each outcome to a
 * SecurityManageListener. Every public method follows the same path. It shows the loading progress
 * and subscribes to the repository's observable, with results delivered on the Android main
 * thread. It then forwards a success to a listener callback and hides the progress when the stream
 * completes or fails. Failures become a MagicBoxResponseException, and only its prompt text
 * reaches the listener. Each subscription is stored in the inherited mSubscriptions, so it stays
 * tracked with the presenter's other work.
 */
package com.obrinia.roadport.ui.securityManagement;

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

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SecurityManagePresenter extends BasePresenter {

    /**
     * Receives every progress, success and failure callback. It is set once in the constructor,
     * and because of observeOn all result callbacks reach it on the main thread.
     */
    private SecurityManageListener listener;

    /**
     * Source of the observable for every request; this class only chooses where results are
     * observed, not where the work runs.
     */
    private UserRepository userRepository;


    public SecurityManagePresenter(SecurityManageListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    /**
     * Fetches the punch user info with no arguments and hands the PunchUserInfoResponse to
     * onSuccess.
     */
    public void securityApp() {
        listener.showLoadingProgress();
        // Results are observed on the main thread because each callback ends up changing the
        // listener's views.
        Subscription subscription = userRepository.securityApp()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<PunchUserInfoResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // Turns any throwable into the app's response exception so a user-facing
                        // prompt can be shown. In Rx an error ends the stream without a completion
                        // call, so the progress has to be hidden here as well.
                        MagicBoxResponseException exception = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(exception.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(PunchUserInfoResponse punchUserInfoResponse) {
                        listener.onSuccess(punchUserInfoResponse);
                    }

                    @Override
                    public void onCustomCompleted() {
                        // Runs only after a successful stream and hides the progress shown at the
                        // start of the call.
                        listener.hideLoadingProgress();
                    }
                });
        // Keeps the subscription in the base class collection alongside the presenter's other
        // requests.
        mSubscriptions.add(subscription);
    }

    /**
     * Loads punch records for the given time string, which goes to the repository unchanged. The
     * list response uses the same onSuccess name as securityApp, so the overload is picked by the
     * response type.
     */
    public void securityAppList(String time) {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.securityAppList(time)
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
                    public void onCustomNext(PunchRecordListResponse punchUserInfoResponse) {
                        listener.onSuccess(punchUserInfoResponse);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }
    /**
     * Submits an add request. Unlike the read calls, success is reported through onGoWorkSuccess
     * with the plain NormalResponse.
     */
    public void securityAppAdd(SecurityAppAddRequest addRequest) {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.securityAppAdd(addRequest)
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
                    public void onCustomNext(NormalResponse punchUserInfoResponse) {
                        listener.onGoWorkSuccess(punchUserInfoResponse);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }
    /**
     * Submits an update request. Both outcomes have their own callbacks, onOffWorkSuccess and
     * onOffWorkFailure, instead of onSuccess and basicFailure, so a listener must implement those
     * to see the result.
     */
    public void securityAppUpdate(SecurityAppUpdateRequest updateRequest) {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.securityAppUpdate(updateRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<NormalResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        MagicBoxResponseException exception = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.onOffWorkFailure(exception.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(NormalResponse punchUserInfoResponse) {
                        listener.onOffWorkSuccess(punchUserInfoResponse);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }
    /**
     * Sends a note update. Success goes to onSuccess with the NormalResponse and failure goes to
     * basicFailure.
     */
    public void securityAppUpdateNote(SecurityAppUpdateNoteRequest updateRequest) {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.securityAppUpdateNote(updateRequest)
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
                    public void onCustomNext(NormalResponse punchUserInfoResponse) {
                        listener.onSuccess(punchUserInfoResponse);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Asks for the download information. The SchedulingDownLoadResponse goes to ondownloadSuccess,
     * which in SecurityPunchActivity starts the actual file transfer.
     */
    public void securityAppDownLoad() {
        listener.showLoadingProgress();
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
                    public void onCustomNext(SchedulingDownLoadResponse downLoadResponse) {
                        listener.ondownloadSuccess(downLoadResponse);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }


}
