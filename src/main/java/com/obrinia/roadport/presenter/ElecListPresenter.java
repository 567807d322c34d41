/*
 * Fetches a list for an ElecListRequest through UserRepository and passes the ElecListResponse to
 * an ElecListListener on the Android main thread. elecList subscribes once per call and forwards
 * the response to the listener's elecList. Errors are converted into a basicFailure prompt, and
 * errors and completion both hide the loading progress.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.ElecListRequest;
import cn.com.zenvifen.httpclient.network.model.response.ElecListResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.ElecListListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ElecListPresenter extends BasePresenter {

    /**
     * Called synchronously at the start of elecList, so it must be non-null before that method
     * runs.
     */
    private ElecListListener listener;
    private UserRepository userRepository;

    public ElecListPresenter(ElecListListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    public void elecList(ElecListRequest request){
        listener.hideLoadingProgress();
        // Calls the repository's electList. Each call starts its own request, and earlier ones
        // keep running.
        Subscription subscription = userRepository.electList(request).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<ElecListResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // The converted exception's result message provides the prompt shown by
                        // basicFailure.
                        MagicBoxResponseException responseException = MagicBoxResponseException.convertApiThrowable(e);

                        if (listener != null){
                            listener.hideLoadingProgress();
                            listener.basicFailure(responseException.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(ElecListResponse elecListResponse) {
                        // The response is forwarded unchanged to the listener's elecList callback.
                        listener.elecList(elecListResponse);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        // Stores the subscription in the inherited mSubscriptions.
        mSubscriptions.add(subscription);
    }
}
