/*
 * Loads parking payment data for a ParkPaymentListener. It can fetch a list of payment records,
 * the order message for a licence plate, or the detail of one order by id. Each method shows the
 * loading indicator, subscribes to the matching UserRepository observable on the Android main
 * thread, and routes the response to its own success callback. Errors become a prompt for
 * basicFailure, and the indicator is hidden on error or completion. Each subscription joins the
 * inherited mSubscriptions.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.ParkPayMentRecordRequest;
import cn.com.zenvifen.httpclient.network.model.response.ParkOrderAppDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.PartOrderAppListResponse;
import cn.com.zenvifen.httpclient.network.model.response.PartOrderAppMessageResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.ParkPaymentListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * All three requests report to one listener, but each result type has its own callback:
 * onRecordSuccess, onSuccess and onDetailSuccess.
 */
public class ParkPaymentPresenter extends BasePresenter {
    private ParkPaymentListener listener;
    private UserRepository userRepository;

    public ParkPaymentPresenter(ParkPaymentListener listener,
                                UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }


    /**
     * The ParkPayMentRecordRequest goes to the repository unchanged, and the resulting
     * PartOrderAppListResponse is passed to onRecordSuccess.
     */
    public void getParkOrderAppList(ParkPayMentRecordRequest baseRequest) {
        // Shown before subscribing so the indicator covers the whole request; the error and
        // completion hooks both hide it.
        listener.showLoadingProgress();
        Subscription subscription = userRepository.getParkOrderAppList(baseRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<PartOrderAppListResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // The prompt shown to the user comes from the converted exception's result
                        // message, not from the raw throwable.
                        MagicBoxResponseException convertApiThrowable = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(convertApiThrowable.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(PartOrderAppListResponse response) {
                        listener.onRecordSuccess(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        // The subscription joins mSubscriptions alongside any other request of this presenter.
        mSubscriptions.add(subscription);
    }

    /**
     * The licence plate is passed to the repository unchanged; no check for null or empty is made
     * here.
     */
    public void getParkOrderAppMessage(String license) {
        // Same loading pattern as the record list; a PartOrderAppMessageResponse is passed to the
        // generic onSuccess callback.
        listener.showLoadingProgress();
        Subscription subscription = userRepository.getParkOrderAppMessage(license)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<PartOrderAppMessageResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        MagicBoxResponseException convertApiThrowable = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(convertApiThrowable.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(PartOrderAppMessageResponse response) {
                        // onSuccess is the callback for the plate-based order message only; the
                        // other two requests use their own callbacks.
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
     * The order id is forwarded as given, and a ParkOrderAppDetailResponse is reported through
     * onDetailSuccess.
     */
    public void getParkOrderAppDetail(String id) {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.getParkOrderAppDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<ParkOrderAppDetailResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        MagicBoxResponseException convertApiThrowable = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(convertApiThrowable.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(ParkOrderAppDetailResponse response) {
                        // A detail response reaches the listener only through this callback.
                        listener.onDetailSuccess(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        // This subscription is kept the same way as the other two.
        mSubscriptions.add(subscription);
    }
}
