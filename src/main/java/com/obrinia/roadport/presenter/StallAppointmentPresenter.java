/*
 * Runs the parking-appointment flows: show booking info, book, cancel, list one's own bookings and
 * view one booking. Each flow is an independent UserRepository request whose result reaches a
 * StallAppointmentListener on the Android main thread. Each method shows the loading indicator,
 * subscribes, and adds the Subscription to the inherited mSubscriptions. Errors become a
 * MagicBoxResponseException whose prompt goes to basicFailure. All five successes, whatever the
 * response type, arrive through onSuccess, so the listener tells results apart only by argument
 * type. The detail request subscribes with a plain RxJava Subscriber rather than
 * AbstractCustomSubscriber.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.AddStallAppointmentRequest;
import cn.com.zenvifen.httpclient.network.model.request.StallAppointMentRecordRequest;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.httpclient.network.model.response.StallAppointMentInfoResponse;
import cn.com.zenvifen.httpclient.network.model.response.StallAppointmentDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.StallAppointmentRecordResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.StallAppointmentListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Description : 停车预约Presenter层
 */

public class StallAppointmentPresenter extends BasePresenter {

    /**
     * Used without a null check before every request, so it must be set when any method runs.
     */
    private StallAppointmentListener listener;
    private UserRepository userRepository;

    public StallAppointmentPresenter(StallAppointmentListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    /**
     * 预约展示
     */
    public void getStallSubscribeAppMessage() {
        listener.showLoadingProgress();
        // Takes no arguments; any scoping of the booking info returned is up to the repository.
        Subscription subscription = userRepository.getStallSubscribeAppMessage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<StallAppointMentInfoResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        MagicBoxResponseException exception = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(exception.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(StallAppointMentInfoResponse response) {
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
     * 停车预约
     */
    public void addStallSubscribeApp(AddStallAppointmentRequest request) {
        listener.showLoadingProgress();
        // The request object goes to the repository unchanged, with no validation here.
        Subscription subscription = userRepository.addStallSubscribeApp(request)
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
                        // Booking and cancelling both reply with a NormalResponse through this
                        // same onSuccess. The callback alone cannot say which of the two finished,
                        // so a view that issues both must track which one it started.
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
     * 停车预约取消
     */
    public void stallSubscribeAppCancel(String id) {
        listener.showLoadingProgress();
        // The id string is forwarded as given; a null or empty id is not rejected here.
        Subscription subscription = userRepository.stallSubscribeAppCancel(id)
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
     * 我的预约列表
     */
    public void getStallSubscribeAppMyList(StallAppointMentRecordRequest request) {
        listener.showLoadingProgress();
        // The request is forwarded unchanged, so any paging or filter values it holds are
        // interpreted by the repository.
        Subscription subscription = userRepository.getStallSubscribeAppMyList(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<StallAppointmentRecordResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        MagicBoxResponseException exception = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(exception.getResultMessage().prompt);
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
     * 我的预约详情
     */
    public void getStallSubscribeAppDetail(String id) {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.getStallSubscribeAppDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StallAppointmentDetailResponse>() {
                    @Override
                    public void onCompleted() {
                        listener.hideLoadingProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        MagicBoxResponseException exception = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(exception.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onNext(StallAppointmentDetailResponse response) {
                        // The detail response also goes through onSuccess, distinguished from the
                        // list only by its StallAppointmentDetailResponse type.
                        listener.onSuccess(response);
                    }
                });
        // Tracked in the inherited mSubscriptions like the custom-subscriber requests above.
        mSubscriptions.add(subscription);
    }
}
