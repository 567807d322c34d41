/*
 * Loads a list of park routes for a ParkRouteListListener. gardenRouteList shows the loading
 * indicator and sends a ParkRouteRequest through UserRepository.gardenRouteList, then handles the
 * outcome on the Android main thread. A ParkRouteResponse goes to gardenRouteListSuccess, and a
 * failure becomes a prompt text for basicFailure. The indicator is hidden on failure or
 * completion.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.ParkRouteRequest;
import cn.com.zenvifen.httpclient.network.model.response.ParkRouteResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.ParkRouteListListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ParkRouteListPresenter extends BasePresenter {
    private ParkRouteListListener listener;
    private UserRepository userRepository;

    public ParkRouteListPresenter(ParkRouteListListener listener,
                                  UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }


    /**
     * The request is forwarded unchanged. The indicator shown first stays up until onCustomError
     * or onCustomCompleted hides it.
     */
    public void gardenRouteList(ParkRouteRequest baseRequest) {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.gardenRouteList(baseRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<ParkRouteResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // The throwable is converted so that its result message supplies the text
                        // that basicFailure shows.
                        MagicBoxResponseException convertApiThrowable = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(convertApiThrowable.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(ParkRouteResponse response) {
                        // The route response is passed over as received; any empty list is left
                        // for the listener to handle.
                        listener.gardenRouteListSuccess(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        // The subscription is stored in the inherited mSubscriptions.
        mSubscriptions.add(subscription);
    }
}
