/*
 * Drives four asynchronous UserRepository requests for a fee screen: a fee list, one fee detail
 * and two payment calls. Each public method first shows the listener's loading indicator and then
 * subscribes to the repository observable, with callbacks moved to the Android main thread. Every
 * outcome goes back to the same FeeAppListener, which all four requests share with the repository.
 * Nothing orders the calls, so several may be in flight at once, and each one hides the indicator
 * on its own when its stream ends. Every Subscription is added to the inherited mSubscriptions.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.AliFeePayRequest;
import cn.com.zenvifen.httpclient.network.model.request.FeeAppListRequest;
import cn.com.zenvifen.httpclient.network.model.response.AliPayResponse;
import cn.com.zenvifen.httpclient.network.model.response.FeeAppDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.FeeAppListResponse;
import cn.com.zenvifen.httpclient.network.model.response.WxPayResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.FeeAppListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class FeeAppPresenter extends BasePresenter {

    /**
     * Receives every progress, result and failure callback of this presenter; it is set once in
     * the constructor and never replaced.
     */
    private FeeAppListener listener;
    private UserRepository userRepository;

    public FeeAppPresenter(FeeAppListener listener,UserRepository userRepository){
        this.listener=listener;
        this.userRepository=userRepository;
    }


    /**
     * Requests the fee list described by request and hands the response to onListSuccess, or the
     * failure prompt to basicFailure.
     */
    public void getFeeAppList(FeeAppListRequest request){

        listener.showLoadingProgress();
        Subscription subscription = userRepository.feeAppList(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<FeeAppListResponse>() {
                    @Override
                    public void onCustomError(Throwable ex) {
                        // Normalises the raw throwable into a MagicBoxResponseException, whose
                        // result message supplies the prompt text passed to basicFailure.
                        MagicBoxResponseException e = MagicBoxResponseException.convertApiThrowable(ex);
                        if (listener != null) {
                            // An RxJava stream that errors never completes, so the indicator shown
                            // at the start is hidden here rather than in onCustomCompleted.
                            listener.hideLoadingProgress();
                            listener.basicFailure(e.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(FeeAppListResponse o) {
                        // Runs before completion, so the loading indicator is still visible while
                        // the listener handles the list.
                        listener.onListSuccess(o);
                    }


                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();

                    }
                });

        // Recorded in the inherited mSubscriptions alongside the other requests this presenter
        // starts.
        mSubscriptions.add(subscription);
    }

    /**
     * Fetches one fee entry by its id and delivers it through onDetailSuccess.
     */
    public void getFeeAppDetail(int id){
        listener.showLoadingProgress();
        // Same flow as the list request, with the id passed unchanged to feeAppDetail.
        Subscription subscription = userRepository.feeAppDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<FeeAppDetailResponse>() {
                    @Override
                    public void onCustomError(Throwable ex) {
                        MagicBoxResponseException e = MagicBoxResponseException.convertApiThrowable(ex);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(e.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(FeeAppDetailResponse o) {
                        listener.onDetailSuccess(o);
                    }


                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();

                    }
                });

        mSubscriptions.add(subscription);
    }

    /**
     * Submits a fee payment through feePay and passes the AliPayResponse to onFeePaySuccess; a
     * failure goes through basicFailure like the other requests.
     */
    public void getFeePay(AliFeePayRequest request){
        listener.showLoadingProgress();
        Subscription subscription = userRepository.feePay(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<AliPayResponse>() {
                    @Override
                    public void onCustomError(Throwable ex) {
                        MagicBoxResponseException e = MagicBoxResponseException.convertApiThrowable(ex);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(e.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(AliPayResponse o) {
                        listener.onFeePaySuccess(o);
                    }


                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();

                    }
                });

        mSubscriptions.add(subscription);
    }

    public void getWxFeePay(AliFeePayRequest request){
        listener.showLoadingProgress();
        // Takes the same AliFeePayRequest type as getFeePay but calls wxFeePay, and the resulting
        // WxPayResponse goes to onWxFeePaySuccess instead.
        Subscription subscription = userRepository.wxFeePay(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<WxPayResponse>() {
                    @Override
                    public void onCustomError(Throwable ex) {
                        MagicBoxResponseException e = MagicBoxResponseException.convertApiThrowable(ex);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(e.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(WxPayResponse o) {
                        listener.onWxFeePaySuccess(o);
                    }


                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();

                    }
                });

        mSubscriptions.add(subscription);
    }



}
