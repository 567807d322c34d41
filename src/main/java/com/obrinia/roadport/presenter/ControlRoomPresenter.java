/*
 * Wraps five control-room requests to UserRepository: list, single record, download, solution
 * submission and adding a room. Each reports to one ControlRoomListener on the Android main
 * thread. Every method follows the same sequence: show the loading progress, subscribe to the
 * repository observable, and forward the single response type to its own listener callback. It
 * also converts errors into a basicFailure prompt and stores the subscription in the inherited
 * mSubscriptions. These methods use plain RxJava Subscribers, whose onCompleted and onError are
 * mutually exclusive terminal events, so each request hides the progress once whether it ends in
 * success or failure.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.AddControlRoomRequest;
import cn.com.zenvifen.httpclient.network.model.request.InspectRequest;
import cn.com.zenvifen.httpclient.network.model.request.InspectSolutionRequest;
import cn.com.zenvifen.httpclient.network.model.response.AddInfoResponse;
import cn.com.zenvifen.httpclient.network.model.response.ControlRoomDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.ControlRoomListResponse;
import cn.com.zenvifen.httpclient.network.model.response.DownloadResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.ControlRoomListener;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ControlRoomPresenter extends BasePresenter {

    /**
     * Shared by all five requests and called synchronously at the start of each, so it must be set
     * first. Concurrent calls report to the same listener through different success callbacks.
     */
    private ControlRoomListener listener;
    private UserRepository userRepository;

    public ControlRoomPresenter(ControlRoomListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    public void controlRoomList(InspectRequest request) {
        // Shows the progress before subscribing, so a request that fails at once is still followed
        // by a matching hide in onError.
        listener.showLoadingProgress();
        // observeOn moves onNext, onError and onCompleted onto the main thread, so the listener
        // can touch views directly.
        Subscription subscription = userRepository.controlRoomList(request).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ControlRoomListResponse>() {
                    @Override
                    public void onCompleted() {
                        listener.hideLoadingProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Turns the throwable into MagicBoxResponseException so its result
                        // message's prompt can be passed on. Only the error path checks the
                        // listener for null.
                        MagicBoxResponseException convertApiThrowable = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(convertApiThrowable.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onNext(ControlRoomListResponse controlRoomListResponse) {
                        listener.listSuccess(controlRoomListResponse);
                    }
                });
        // Each call adds a new subscription. Calling controlRoomList twice runs two requests, and
        // neither replaces the other.
        mSubscriptions.add(subscription);
    }

    /**
     * Loads the control room record with the given id; the id is passed through unchanged,
     * including null.
     */
    public void controlRoomApp(Integer id) {
        // The loading indicator goes up before the id reaches the repository, so even a request
        // built from a null id gets matching show and hide calls.
        listener.showLoadingProgress();
        Subscription subscription = userRepository.controlRoomApp(id).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ControlRoomDetailResponse>() {
                    @Override
                    public void onCompleted() {
                        listener.hideLoadingProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        MagicBoxResponseException convertApiThrowable = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(convertApiThrowable.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onNext(ControlRoomDetailResponse controlRoomDetailResponse) {
                        // The detail response goes to detailSuccess, which is kept separate from
                        // the list result so one listener can handle both.
                        listener.detailSuccess(controlRoomDetailResponse);
                    }
                });
        mSubscriptions.add(subscription);

    }

    public void downLoad(){
        // The request takes no input, so every call asks the repository for the same download.
        listener.showLoadingProgress();
        Subscription subscription = userRepository.downLoad().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DownloadResponse>() {


                    @Override
                    public void onCompleted() {
                        listener.hideLoadingProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        MagicBoxResponseException convertApiThrowable = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(convertApiThrowable.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onNext(DownloadResponse downloadResponse) {
                        // The DownloadResponse is passed on unchanged, and the listener decides
                        // what to do with it.
                        listener.downloadSuccess(downloadResponse);
                    }
                });
        mSubscriptions.add(subscription);

    }

    public void controlRoomAppSolution(InspectSolutionRequest request){
        listener.showLoadingProgress();
        // Both this request and addControlRoomApp produce AddInfoResponse. The listener tells them
        // apart only by which callback fires: solutionSuccess here, addRoomSuccess below.
        Subscription subscription = userRepository.controlRoomAppSolution(request).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AddInfoResponse>() {
                    @Override
                    public void onCompleted() {
                        listener.hideLoadingProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        MagicBoxResponseException convertApiThrowable = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(convertApiThrowable.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onNext(AddInfoResponse addInfoResponse) {
                        // A solution result is reported through solutionSuccess even though its
                        // type matches the add-room result.
                        listener.solutionSuccess(addInfoResponse);
                    }
                });
        mSubscriptions.add(subscription);
    }

    public void addControlRoomApp(AddControlRoomRequest request){
        // Same show-subscribe-hide sequence as the other four requests. The progress is hidden in
        // onCompleted or onError, never in onNext.
        listener.showLoadingProgress();
        Subscription subscription = userRepository.addControlRoomApp(request).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AddInfoResponse>() {
                    @Override
                    public void onCompleted() {
                        listener.hideLoadingProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        MagicBoxResponseException convertApiThrowable = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(convertApiThrowable.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onNext(AddInfoResponse addInfoResponse) {
                        // An add-room result goes to addRoomSuccess, not solutionSuccess, despite
                        // the shared AddInfoResponse type.
                        listener.addRoomSuccess(addInfoResponse);
                    }
                });
        // Keeps this request in mSubscriptions with any others this presenter has started.
        mSubscriptions.add(subscription);

    }
}
