/*
 * Requests driver star data through UserRepository and reports it to a DriverStarListener on the
 * Android main thread. driverStar subscribes once per call. A DriverStarResponse goes to
 * getDriverStarSuccess, while an error hides the progress and passes the converted prompt to
 * basicFailure. Unlike most of these presenters, it touches no loading indicator before the
 * request.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.DriverStarRequest;
import cn.com.zenvifen.httpclient.network.model.response.DriverStarResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.DriverStarListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class DriverStarPresenter extends BasePresenter {

    /**
     * Used only inside the subscriber callbacks, so it must still be set when the response or
     * error arrives.
     */
    private DriverStarListener listener;
    private UserRepository userRepository;

    public DriverStarPresenter(DriverStarListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    public void driverStar(DriverStarRequest request){
        // No progress call comes before the request, so any indicator the caller shows is hidden
        // later by onCustomError or onCustomCompleted.
        Subscription subscription = userRepository.driverStar(request).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<DriverStarResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // The conversion exposes the result message whose prompt becomes the
                        // failure text. The listener is null-checked only on this path.
                        MagicBoxResponseException convertApiThrowable = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();
                            listener.basicFailure(convertApiThrowable.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(DriverStarResponse driverStarResponse) {
                        listener.getDriverStarSuccess(driverStarResponse);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        // Stores the subscription in the inherited mSubscriptions next to the presenter's other
        // requests.
        mSubscriptions.add(subscription);
    }

}
