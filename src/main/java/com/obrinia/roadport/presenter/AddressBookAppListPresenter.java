/*
 * Fetches address-book app entries and hands the ParkActivitiesModelResponse to
 * AddressBookAppListListener. addressBookAppList shows a loading indicator and subscribes to
 * UserRepository.addressBookAppList, observing on the Android main thread. It forwards the
 * response to onSuccess, and on error logs the message and passes the converted prompt to
 * basicFailure. The subscription is added to mSubscriptions from BasePresenter.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.BaseRequest;
import cn.com.zenvifen.httpclient.network.model.response.ParkActivitiesModelResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.listener.AddressBookAppListListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class AddressBookAppListPresenter extends BasePresenter {

    private AddressBookAppListListener listener;
    private UserRepository userRepository;

    public AddressBookAppListPresenter(AddressBookAppListListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    public void addressBookAppList(BaseRequest parkActivitiesModelRequest) {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.addressBookAppList(parkActivitiesModelRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<ParkActivitiesModelResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // Progress is hidden both before logging and again after reporting the
                        // failure. Hiding it twice is harmless only if hideLoadingProgress
                        // tolerates repeat calls.
                        listener.hideLoadingProgress();
                        DtLog.e("changePassword", e.getMessage());
                        // Conversion to MagicBoxResponseException supplies the result message
                        // prompt for basicFailure.
                        MagicBoxResponseException e1 = MagicBoxResponseException.convertApiThrowable(e);

                        if (listener != null) {
                            listener.basicFailure(e1.getResultMessage().prompt);
                            listener.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onCustomNext(ParkActivitiesModelResponse response) {
                        // The response goes straight to onSuccess, and onCustomCompleted clears
                        // the indicator afterwards.
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

}
