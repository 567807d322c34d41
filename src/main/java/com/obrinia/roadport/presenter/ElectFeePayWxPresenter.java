/*
 * Sends an ElecFeePayRequest to the repository's wxElectFeePay and returns the WxMapResponse to an
 * ElectFeePayWxListener on the Android main thread. electFeePayWx subscribes once per call, and a
 * response goes to getWxMapSuccess. Errors become a basicFailure prompt, and errors and completion
 * both hide the loading progress.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.ElecFeePayRequest;
import cn.com.zenvifen.httpclient.network.model.response.WxMapResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.ElectFeePayWxListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ElectFeePayWxPresenter extends BasePresenter {

    /**
     * Called directly at the start of electFeePayWx, so it must be set before that method is used.
     */
    private ElectFeePayWxListener listener;
    private UserRepository userRepository;

    public ElectFeePayWxPresenter(ElectFeePayWxListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    public void electFeePayWx(ElecFeePayRequest request) {
        listener.hideLoadingProgress();
        // Takes the same request type as ElecFeePayPresenter but goes through wxElectFeePay, which
        // yields a WxMapResponse rather than ElecFeePayMapResponse.
        Subscription subscription = userRepository.wxElectFeePay(request).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new AbstractCustomSubscriber<WxMapResponse>() {
                @Override
                public void onCustomError(Throwable e) {
                    // The converted exception's result message supplies the prompt for
                    // basicFailure. Only this callback null-checks the listener.
                    MagicBoxResponseException convertApiThrowable = MagicBoxResponseException.convertApiThrowable(e);
                    if (listener != null) {
                        listener.hideLoadingProgress();
                        listener.basicFailure(convertApiThrowable.getResultMessage().prompt);
                    }
                }

                @Override
                public void onCustomNext(WxMapResponse wxMapResponse) {
                    listener.getWxMapSuccess(wxMapResponse);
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
