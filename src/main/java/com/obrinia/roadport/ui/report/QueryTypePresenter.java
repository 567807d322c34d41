/*
 * Runs a type query through the user repository and reports the outcome to a QueryTypeListener on
 * the Android main thread. Each queryType call subscribes once, and the resulting Subscription is
 * kept in the inherited mSubscriptions collection. A response is forwarded to queryTypeSuccess. An
 * error is converted to a MagicBoxResponseException, and its prompt text goes to basicFailure.
 * Completion hides the loading indicator.
 */
package com.obrinia.roadport.ui.report;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.response.QueryTypeResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class QueryTypePresenter extends BasePresenter
{

    private QueryTypeListener listener;
    private UserRepository userRepository;

    public QueryTypePresenter(QueryTypeListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    /**
     * observeOn moves delivery to the main thread, so every callback below may touch views
     * directly.
     */
    public void queryType( List<Integer> typeId ){
        Subscription s = userRepository.queryType(typeId)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AbstractCustomSubscriber<QueryTypeResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        listener.hideLoadingProgress();
                        // Any throwable is converted first so that a user-facing prompt can be
                        // read from its result message.
                        MagicBoxResponseException exception = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.basicFailure(exception.getResultMessage().prompt);
                            listener.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onCustomNext(QueryTypeResponse queryTypeResponse) {
                        listener.queryTypeSuccess(queryTypeResponse);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(s);

    }
}
