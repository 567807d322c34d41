/*
 * Sends an ElecFeePayRequest through UserRepository and returns the resulting pay map to an
 * ElecFeePayListener on the Android main thread. getelecFeePayMap subscribes to the repository's
 * elecFeePay and forwards the ElecFeePayMapResponse to getElectFeePayMap. Errors are converted to
 * a basicFailure prompt, and errors and completion both hide the loading progress.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.ElecFeePayRequest;
import cn.com.zenvifen.httpclient.network.model.response.ElecFeePayMapResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.ElecFeePayListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ElecFeePayPresenter extends BasePresenter {
    /**
     * Called directly at the start of getelecFeePayMap, so it must be set before that call.
     */
    private ElecFeePayListener listener;
    private UserRepository userRepository;

    public ElecFeePayPresenter(ElecFeePayListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    public void getelecFeePayMap(ElecFeePayRequest request) {
        listener.hideLoadingProgress();
        // The repository method is elecFeePay, while the listener callback is getElectFeePayMap.
        // Names differ across the layers, so match them by type: ElecFeePayMapResponse.
        Subscription subscription = userRepository.elecFeePay(request).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<ElecFeePayMapResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {


                        // The prompt from the converted exception's result message becomes the
                        // failure text. Only this callback checks the listener for null.
                        MagicBoxResponseException convertApiThrowable = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(convertApiThrowable.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(ElecFeePayMapResponse elecFeePayMapResponse) {
                        listener.getElectFeePayMap(elecFeePayMapResponse);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();

                    }
                });
        // Keeps the request in the inherited mSubscriptions with the presenter's others.
        mSubscriptions.add(subscription);
    }


}
