/*
 * Starts Alipay and WeChat Pay requests for the payment screen and passes the returned payment
 * data to the listener. Both methods show the loading indicator, call the UserRepository and
 * observe on the Android main thread. Each then hands the response to its own channel-specific
 * success callback and hides the indicator on completion or failure. The failure prompt comes from
 * the converted MagicBoxResponseException, and each subscription is added to the inherited
 * mSubscriptions.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.AliPayRequest;
import cn.com.zenvifen.httpclient.network.model.request.WxPayRequest;
import cn.com.zenvifen.httpclient.network.model.response.AliPayResponse;
import cn.com.zenvifen.httpclient.network.model.response.WxPayResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.listener.PaymentListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class PaymentPresenter extends BasePresenter {

    /**
     * Shared by both payment flows; it receives progress, failure prompts and the per-channel
     * payment responses.
     */
    private PaymentListener listener;

    private UserRepository userRepository;

    public PaymentPresenter(PaymentListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }


    /**
     * 支付宝接口
     */
    public void aliPay(AliPayRequest aliPayRequest) {
        listener.showLoadingProgress();
        // The request is forwarded unchanged; callbacks are moved to the main thread so the
        // listener can update views.
        Subscription subscription = userRepository.aliPay(aliPayRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<AliPayResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // The raw error message is logged before the throwable is converted, and
                        // the prompt from the converted exception is what the view shows; hiding
                        // the indicator more than once leaves it hidden.
                        PaymentPresenter.this.listener.hideLoadingProgress();
                        DtLog.e("changePassword", e.getMessage());
                        MagicBoxResponseException ex = MagicBoxResponseException.convertApiThrowable(e);
                        if (PaymentPresenter.this.listener != null) {
                            PaymentPresenter.this.listener.basicFailure(ex.getResultMessage().prompt);
                            PaymentPresenter.this.listener.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onCustomNext(AliPayResponse response) {
                        // Alipay data goes to onAliSuccess rather than a shared callback, so the
                        // view knows which payment channel the response belongs to.
                        listener.onAliSuccess(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        PaymentPresenter.this.listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }


    /**
     * 微信接口
     */
    public void wxPay(WxPayRequest wxPayRequest) {
        listener.showLoadingProgress();
        // Same sequence as aliPay, except that the WxPayResponse reaches onWxPaySuccess.
        Subscription subscription = userRepository.wxPay(wxPayRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<WxPayResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        PaymentPresenter.this.listener.hideLoadingProgress();
                        DtLog.e("changePassword", e.getMessage());
                        MagicBoxResponseException ex = MagicBoxResponseException.convertApiThrowable(e);
                        if (PaymentPresenter.this.listener != null) {
                            PaymentPresenter.this.listener.basicFailure(ex.getResultMessage().prompt);
                            PaymentPresenter.this.listener.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onCustomNext(WxPayResponse response) {
                        listener.onWxPaySuccess(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        PaymentPresenter.this.listener.hideLoadingProgress();
                    }
                });
        // Kept with the presenter's other subscriptions in the inherited mSubscriptions.
        mSubscriptions.add(subscription);
    }


}
