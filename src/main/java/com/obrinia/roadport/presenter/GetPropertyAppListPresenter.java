/*
 * Requests a property list page and hands it to a GetPropertyAppListListener. getPropertyList
 * shows the loading indicator and subscribes to UserRepository.propertyAppList with the given
 * request, with callbacks on the Android main thread. A ProPertyAppListResponse is forwarded on
 * success. The indicator is hidden when the stream completes or fails, and a failure also sends
 * the converted prompt to basicFailure.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.PropertyAppListRequest;
import cn.com.zenvifen.httpclient.network.model.response.ProPertyAppListResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.GetPropertyAppListListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class GetPropertyAppListPresenter extends BasePresenter {
    private GetPropertyAppListListener listener;

    private UserRepository userRepository;

    public GetPropertyAppListPresenter(GetPropertyAppListListener listener, UserRepository userRepository){
        this.listener=listener;
        this.userRepository=userRepository;
    }


    /**
     * The request is passed to the repository unchanged; any paging or filter values it carries
     * are set by the caller.
     */
    public void getPropertyList(PropertyAppListRequest request){

        listener.showLoadingProgress();
        Subscription subscription = userRepository.propertyAppList(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<ProPertyAppListResponse>() {
                    @Override
                    public void onCustomError(Throwable ex) {
                        // The converted exception's result message supplies the prompt text.
                        MagicBoxResponseException e = MagicBoxResponseException.convertApiThrowable(ex);
                        if (listener != null) {
                            // Errored streams skip onCustomCompleted, so the indicator is also
                            // hidden here.
                            listener.hideLoadingProgress();
                            listener.basicFailure(e.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(ProPertyAppListResponse o) {
                        // Success is delivered to the listener's propertyAppList callback, which
                        // is separate from the repository method of the same name.
                        listener.propertyAppList(o);
                    }


                    @Override
                    public void onCustomCompleted() {
                        // Runs after the success callback has handled the response.
                        listener.hideLoadingProgress();

                    }
                });

        // Recorded in the inherited mSubscriptions.
        mSubscriptions.add(subscription);
    }





}
