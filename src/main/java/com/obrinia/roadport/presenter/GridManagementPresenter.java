/*
 * Sends a GridManagementRequest through UserRepository and delivers the GridManagementResponse to
 * a GridManagementListener, with callbacks on the Android main thread. gridManagement does not
 * show a loading indicator itself, but it hides one when the stream completes or fails. A failure
 * also passes the converted exception's prompt to basicFailure.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.GridManagementRequest;
import cn.com.zenvifen.httpclient.network.model.response.GridManagementResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.GridManagementListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class GridManagementPresenter extends BasePresenter {
    private GridManagementListener listener;
    private UserRepository userRepository;

    public GridManagementPresenter(GridManagementListener listener, UserRepository userRepository){
        this.userRepository=userRepository;
        this.listener=listener;
    }

    /**
     * The request is forwarded unchanged, and the subscription starts immediately with no loading
     * indicator shown first.
     */
    public void gridManagement(GridManagementRequest request){
        Subscription subscription = userRepository.gridManagement(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<GridManagementResponse>() {
                    @Override
                    public void onCustomError(Throwable ex) {
                        // Conversion gives a result message whose prompt is shown through
                        // basicFailure.
                        MagicBoxResponseException e = MagicBoxResponseException.convertApiThrowable(ex);
                        if (listener != null) {
                            // A failed stream never reaches onCustomCompleted, so the indicator is
                            // hidden here too.
                            listener.hideLoadingProgress();
                            listener.basicFailure(e.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(GridManagementResponse o) {
                        // Runs before completion, with the response exactly as emitted.
                        listener.getGridManagementSuccess(o);
                    }


                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();

                    }
                });

        // Recorded in the inherited mSubscriptions with any other subscription this presenter
        // starts.
        mSubscriptions.add(subscription);

    }


}
