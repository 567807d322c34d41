/*
 * Loads the payment record list for a record screen. recordList sends the given ElecListRequest
 * through UserRepository.recordList, observes on the Android main thread and delivers the
 * PaymentRecordModel to listener.recordList. On failure the throwable is converted to a
 * MagicBoxResponseException, and its prompt goes to basicFailure. The subscription joins the
 * inherited mSubscriptions.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.ElecListRequest;
import cn.com.zenvifen.httpclient.network.model.response.PaymentRecordModel;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.RecordListListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class RecordListPresenter extends BasePresenter {

    private RecordListListener listener;

    private UserRepository userRepository;

    public RecordListPresenter(RecordListListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    /**
     * 记录
     */
    public void recordList(ElecListRequest request) {
        listener.hideLoadingProgress();
        Subscription subscription = userRepository.recordList(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<PaymentRecordModel>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        MagicBoxResponseException ex = MagicBoxResponseException.convertApiThrowable(e);
                        // The indicator is hidden before the failure prompt is shown, matching
                        // what the completion path does.
                        if (RecordListPresenter.this.listener != null) {
                            RecordListPresenter.this.listener.hideLoadingProgress();
                            RecordListPresenter.this.listener.basicFailure(ex.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(PaymentRecordModel paymentRecordModel) {
                         // Delivered through the typed recordList callback rather than a generic
                         // onSuccess, so the view receives the model directly.
                         listener.recordList(paymentRecordModel);
                    }

                    @Override
                    public void onCustomCompleted() {
                        RecordListPresenter.this.listener.hideLoadingProgress();
                    }
                });
        // Kept in the inherited mSubscriptions with the presenter's other requests.
        mSubscriptions.add(subscription);
    }
}
