/*
 * Drives the parking-stall appointment screens: it loads the booking page data, books a stall,
 * cancels a booking, lists the user's appointment records and shows one appointment's detail.
 * Every public method follows the same sequence. It shows the listener's loading indicator, calls
 * the matching UserRepository request and switches delivery to the Android main thread. It then
 * hands the response to listener.onSuccess and hides the indicator on completion or failure. The
 * listener and repository are set once in the constructor and shared by all calls, and each
 * subscription goes into the inherited mSubscriptions.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.AddStallAppointmentRequest;
import cn.com.zenvifen.httpclient.network.model.request.StallAppointMentRecordRequest;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.httpclient.network.model.response.PartAppointMentInfoResponse;
import cn.com.zenvifen.httpclient.network.model.response.StallAppointmentDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.StallAppointmentRecordResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.ParkReservationListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ParkingReservationPresenter extends BasePresenter {

    /**
     * View-side callback for progress, failure prompts and results; all five methods report
     * through the same onSuccess, each passing its own response type.
     */
    private ParkReservationListener listener;

    /**
     * Source of the Observables for every request; it is not null-checked, so it must be supplied
     * before any method is called.
     */
    private UserRepository userRepository;
    public ParkingReservationPresenter(ParkReservationListener listener, UserRepository userRepository){
        this.listener = listener;
        this.userRepository = userRepository;
    }

    /**
     * 查询预约页面信息
     */
    public void parkSubscribeAppMessage(){
        // Shown before the request starts; each path below must hide it again, since nothing else
        // in this class does.
        listener.showLoadingProgress();
        // observeOn moves every callback onto the Android main thread, so the listener may touch
        // views directly from them.
        Subscription subscription =
                userRepository.parkSubscribeAppMessage()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AbstractCustomSubscriber<PartAppointMentInfoResponse>() {
                            @Override
                            public void onCustomError(Throwable e) {
                                // The raw throwable is converted so that only the prompt of its
                                // result message reaches the view; the indicator is hidden here
                                // too because failure is handled apart from completion.
                                MagicBoxResponseException ex = MagicBoxResponseException.convertApiThrowable(e);
                                if (listener != null) {
                                    listener.hideLoadingProgress();
                                    listener.basicFailure(ex.getResultMessage().prompt);
                                }
                            }

                            @Override
                            public void onCustomNext(PartAppointMentInfoResponse response) {
                                // Called for each emitted response; the indicator stays visible
                                // until the completion callback runs.
                                listener.onSuccess(response);
                            }

                            @Override
                            public void onCustomCompleted() {
                                listener.hideLoadingProgress();
                            }
                        });
        // Registering the subscription in the inherited mSubscriptions keeps it alongside the
        // presenter's other in-flight requests.
        mSubscriptions.add(subscription);
    }


    /**
     * 预约
     */
    public void addParkSubscribeApp(AddStallAppointmentRequest request){
        // Sends the booking request exactly as built by the caller; no field is checked here.
        listener.showLoadingProgress();
        Subscription subscription =
                userRepository.addParkSubscribeApp(request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AbstractCustomSubscriber<NormalResponse>() {
                            @Override
                            public void onCustomError(Throwable e) {
                                MagicBoxResponseException ex = MagicBoxResponseException.convertApiThrowable(e);
                                if (listener != null) {
                                    listener.hideLoadingProgress();
                                    listener.basicFailure(ex.getResultMessage().prompt);
                                }
                            }

                            @Override
                            public void onCustomNext(NormalResponse response) {
                                // Booking and cancelling both deliver a NormalResponse to the same
                                // onSuccess, so the view cannot tell them apart by type if both
                                // are pending.
                                listener.onSuccess(response);
                            }

                            @Override
                            public void onCustomCompleted() {
                                listener.hideLoadingProgress();
                            }
                        });
        mSubscriptions.add(subscription);
    }


    /***
     * 取消预约
     */
    public void parkSubscribeAppCancel(String id){
        // The appointment id string is passed to the repository unchanged.
        listener.showLoadingProgress();
        Subscription subscription =
                userRepository.parkSubscribeAppCancel(id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AbstractCustomSubscriber<NormalResponse>() {
                            @Override
                            public void onCustomError(Throwable e) {
                                MagicBoxResponseException ex = MagicBoxResponseException.convertApiThrowable(e);
                                if (listener != null) {
                                    listener.hideLoadingProgress();
                                    listener.basicFailure(ex.getResultMessage().prompt);
                                }
                            }

                            @Override
                            public void onCustomNext(NormalResponse response) {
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
     * 查询预约记录记录
     */
    public void getparkSubscribeAppMyList(StallAppointMentRecordRequest request){
        // The request object carries the query for the user's own appointment records and is
        // forwarded as given.
        listener.showLoadingProgress();
        Subscription subscription =
                userRepository.getparkSubscribeAppMyList(request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AbstractCustomSubscriber<StallAppointmentRecordResponse>() {
                            @Override
                            public void onCustomError(Throwable e) {
                                MagicBoxResponseException ex = MagicBoxResponseException.convertApiThrowable(e);
                                if (listener != null) {
                                    listener.hideLoadingProgress();
                                    listener.basicFailure(ex.getResultMessage().prompt);
                                }
                            }

                            @Override
                            public void onCustomNext(StallAppointmentRecordResponse response) {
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
     * 查看预约详情
     */
    public void getParkSubscribeAppDetail(String id){
        // Unlike the other methods, this one subscribes with a plain rx Subscriber and implements
        // onCompleted, onError and onNext directly.
        listener.showLoadingProgress();
        Subscription subscription =
                userRepository.getParkSubscribeAppDetail(id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<StallAppointmentDetailResponse>() {
                            @Override
                            public void onCompleted() {
                                listener.hideLoadingProgress();
                            }

                            // Under the Rx contract an error ends the stream without onCompleted,
                            // so the indicator must be hidden here or it would stay on screen.
                            @Override
                            public void onError(Throwable e) {
                                MagicBoxResponseException ex = MagicBoxResponseException.convertApiThrowable(e);
                                if (listener != null) {
                                    listener.hideLoadingProgress();
                                    listener.basicFailure(ex.getResultMessage().prompt);
                                }
                            }

                            @Override
                            public void onNext(StallAppointmentDetailResponse response) {
                                // Delivered through the same onSuccess as the other calls,
                                // carrying the detail response type.
                                listener.onSuccess(response);
                            }
                        });
        mSubscriptions.add(subscription);
    }



}
