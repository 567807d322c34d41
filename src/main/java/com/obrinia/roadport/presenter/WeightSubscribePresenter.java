/*
 * Runs five weight-subscription requests through UserRepository and reports each outcome to a
 * WeightSubscribeListener. Every public method follows the same sequence: show a loading
 * indicator, subscribe to the repository's observable with delivery moved to the Android main
 * thread, hand any emitted response to a listener callback, and hide the indicator on completion
 * or error. Errors become a MagicBoxResponseException whose prompt text goes to basicFailure. All
 * five methods share one listener and one repository, and each subscription joins mSubscriptions
 * from BasePresenter.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.AddWeightSubscribeRequest;
import cn.com.zenvifen.httpclient.network.model.request.WeightSubscribeListRequest;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.httpclient.network.model.response.WeightSubscribeAppCarsResponse;
import cn.com.zenvifen.httpclient.network.model.response.WeightSubscribeDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.WeightSubscribeListResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.WeightSubscribeListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class WeightSubscribePresenter extends BasePresenter {

    /**
     * Receives progress toggles, results and failure prompts; because of observeOn, these
     * callbacks run on the main thread.
     */
    private WeightSubscribeListener listener;
    private UserRepository userRepository;

    /**
     * Neither argument is checked for null; the loading, success and completion paths call the
     * listener without a null check, and only the error paths test it.
     */
    public WeightSubscribePresenter(WeightSubscribeListener listener, UserRepository userRepository){
        this.listener = listener;
        this.userRepository = userRepository;
    }

    //appCars
    public void getWeighSubscribeAppCars(){
        // The indicator is shown before subscribing; onCustomCompleted or onCustomError hides it
        // again, so a stream that never terminates leaves it visible.
        listener.showLoadingProgress();
        // observeOn only moves delivery of results to the main thread; the thread the request runs
        // on is set by the repository's observable.
        Subscription subscription = userRepository.getWeighSubscribeAppCars()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<WeightSubscribeAppCarsResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // convertApiThrowable turns any throwable into a
                        // MagicBoxResponseException, and the prompt of its result message is the
                        // text handed to basicFailure.
                        MagicBoxResponseException responseException = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null){
                            listener.hideLoadingProgress();
                            listener.basicFailure(responseException.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(WeightSubscribeAppCarsResponse response) {
                        // A response emitted and then completed calls onSuccess first and hides
                        // the indicator afterwards, so the indicator is still up while the
                        // listener handles the data.
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        // Kept in the base presenter's mSubscriptions together with the other calls'
        // subscriptions.
        mSubscriptions.add(subscription);
    }


    //addSub
    public void addWeighSubscribeApp(AddWeightSubscribeRequest request){
        // The request object is passed to the repository unchanged.
        listener.showLoadingProgress();
        Subscription subscription = userRepository.addWeighSubscribeApp(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<NormalResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        MagicBoxResponseException responseException = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null){
                            listener.hideLoadingProgress();
                            listener.basicFailure(responseException.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(NormalResponse response) {
                        // Add and cancel both emit NormalResponse to onSuccess, so the callback's
                        // type alone does not tell the listener which operation finished.
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }


    //cancel
    public void weighSubscribeAppCancel(String id){
        // The id goes to the repository as given, with no check for null or empty values.
        listener.showLoadingProgress();
        Subscription subscription = userRepository.weighSubscribeAppCancel(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<NormalResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        MagicBoxResponseException responseException = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null){
                            listener.hideLoadingProgress();
                            listener.basicFailure(responseException.getResultMessage().prompt);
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


    //recordlist
    public void getWeighSubscribeAppList(WeightSubscribeListRequest request){
        listener.showLoadingProgress();
        Subscription subscription = userRepository.getWeighSubscribeAppList(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<WeightSubscribeListResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        MagicBoxResponseException responseException = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null){
                            listener.hideLoadingProgress();
                            listener.basicFailure(responseException.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(WeightSubscribeListResponse response) {
                        // Record lists go to onRecordSuccess instead of onSuccess, so the listener
                        // can tell list results apart from the other responses.
                        listener.onRecordSuccess(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

    //detail
    public void getWeighSubscribeAppDetail(String id){
        listener.showLoadingProgress();
        Subscription subscription = userRepository.getWeighSubscribeAppDetail(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WeightSubscribeDetailResponse>() {
                    @Override
                    public void onCompleted() {
                        // Runs only after onNext has delivered the detail, so onDetailSuccess sees
                        // the indicator still showing.
                        listener.hideLoadingProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        MagicBoxResponseException responseException = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null){
                            listener.hideLoadingProgress();
                            listener.basicFailure(responseException.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onNext(WeightSubscribeDetailResponse response) {
                        listener.onDetailSuccess(response);
                    }
                });
        // Registered in mSubscriptions like the other four calls.
        mSubscriptions.add(subscription);
    }


}
