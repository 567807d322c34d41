/*
 * Loads a single detail record by numeric id through UserRepository and passes it to an
 * ElecDetailListener on the Android main thread. elecDetail subscribes once per call and forwards
 * the ElecDetailResponse to the listener's electDetail. Errors are converted to a basicFailure
 * prompt, and errors and completion both hide the loading progress.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.response.ElecDetailResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.ElecDetailListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ElecDetailPresenter extends BasePresenter {
    /**
     * Called synchronously at the start of elecDetail, so it must be non-null before that method
     * runs.
     */
    private ElecDetailListener listener;
    private UserRepository userRepository;

    public ElecDetailPresenter(ElecDetailListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    /**
     * The id is a primitive int, so unlike the Integer taken by ControlRoomPresenter it can never
     * be null.
     */
    public void elecDetail(int id) {
        listener.hideLoadingProgress();
        // observeOn moves the callbacks onto the main thread before the listener sees them.
        Subscription subscription = userRepository.electDetail(id).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<ElecDetailResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // The converted exception's result message supplies the prompt that
                        // basicFailure shows.
                        MagicBoxResponseException convertApiThrowable = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(convertApiThrowable.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(ElecDetailResponse elecDetailResponse) {
                        listener.electDetail(elecDetailResponse);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        // Adds the subscription to the inherited mSubscriptions.
        mSubscriptions.add(subscription);
    }
}
