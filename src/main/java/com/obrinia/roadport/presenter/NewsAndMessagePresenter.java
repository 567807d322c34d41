/*
 * Loads the content of the news and message screens: banners, the home news-and-message list, a
 * paged or filtered list, home notifications and the home news list. Each of the five public
 * methods shows the loading indicator first and then subscribes to a UserRepository observable.
 * Callbacks run on the Android main thread. Each kind of result goes to its own
 * NewsAndMessageListener callback, errors become a prompt for basicFailure, and the indicator is
 * hidden on error or completion. All subscriptions are collected in the inherited mSubscriptions.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.BaseRequest;
import cn.com.zenvifen.httpclient.network.model.response.BannerListResponse;
import cn.com.zenvifen.httpclient.network.model.response.NewsAndMessageReponse;
import cn.com.zenvifen.httpclient.network.model.response.NotifyAppNewsResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.common.util.DtLog;
import com.obrinia.roadport.listener.NewsAndMessageListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The methods share one listener and one repository, so results from calls running at the same
 * time reach the same listener. Two of the methods report through the same onNewMessageSuccess.
 */
public class NewsAndMessagePresenter extends BasePresenter {
    private NewsAndMessageListener listener;
    private UserRepository userRepository;

    public NewsAndMessagePresenter(NewsAndMessageListener listener,
                                   UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    /**
     * Requests the banner list. showLoadingProgress is called before subscribing, so the indicator
     * stays up from the start of the request until onCustomError or onCustomCompleted hides it.
     */
    public void recommendAppIndexList() {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.recommendAppIndexList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<BannerListResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // The indicator is hidden before the error is logged and converted, and
                        // hidden once more after basicFailure.
                        listener.hideLoadingProgress();
                        DtLog.e("changePassword", e.getMessage());
                        MagicBoxResponseException convertApiThrowable = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.basicFailure(convertApiThrowable.getResultMessage().prompt);
                            listener.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onCustomNext(BannerListResponse resp) {
                        // A BannerListResponse is routed to onBannerSuccess, the only banner
                        // callback in this class.
                        listener.onBannerSuccess(resp);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        // The subscription is kept with the others in mSubscriptions, so several requests can be
        // held at once.
        mSubscriptions.add(subscription);
    }

    /**
     * This call takes no arguments and fetches the home list. Its NewsAndMessageReponse goes to
     * onNewMessageSuccess, the same callback that newsAndMessageAppList uses.
     */
    public void newsAndMessageAppHomeList() {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.newsAndMessageAppHomeList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<NewsAndMessageReponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        listener.hideLoadingProgress();
                        DtLog.e("changePassword", e.getMessage());
                        MagicBoxResponseException convertApiThrowable = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.basicFailure(convertApiThrowable.getResultMessage().prompt);
                            listener.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onCustomNext(NewsAndMessageReponse resp) {
                        // Because newsAndMessageAppList uses this callback too, the listener
                        // cannot tell from the callback alone which of the two requests produced
                        // the response.
                        listener.onNewMessageSuccess(resp);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * The BaseRequest is forwarded to newsAndMessageAppNewList unchanged. Whatever it carries
     * decides which list comes back, and the result shares onNewMessageSuccess with the home list.
     */
    public void newsAndMessageAppList(BaseRequest baseRequest) {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.newsAndMessageAppNewList(baseRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<NewsAndMessageReponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        listener.hideLoadingProgress();
                        DtLog.e("changePassword", e.getMessage());
                        MagicBoxResponseException convertApiThrowable = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.basicFailure(convertApiThrowable.getResultMessage().prompt);
                            listener.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onCustomNext(NewsAndMessageReponse resp) {
                        // The result is delivered the same way as in newsAndMessageAppHomeList.
                        listener.onNewMessageSuccess(resp);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Fetches home notifications. A NotifyAppNewsResponse goes to onHomeMsgSuccess, separate from
     * the list callbacks.
     */
    public void notifyAppNews() {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.notifyAppNews()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<NotifyAppNewsResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        listener.hideLoadingProgress();
                        DtLog.e("changePassword", e.getMessage());
                        MagicBoxResponseException convertApiThrowable = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.basicFailure(convertApiThrowable.getResultMessage().prompt);
                            listener.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onCustomNext(NotifyAppNewsResponse resp) {
                        // This is the only method in this class whose success callback receives a
                        // NotifyAppNewsResponse.
                        listener.onHomeMsgSuccess(resp);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Loads the home news list. Unlike the other four methods, its error branch writes nothing to
     * the log before showing the prompt.
     */
    public void newsHomeList() {
        listener.showLoadingProgress();
        Subscription subscription = userRepository.newsHomeList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<NewsAndMessageReponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        listener.hideLoadingProgress();
                        MagicBoxResponseException convertApiThrowable = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.basicFailure(convertApiThrowable.getResultMessage().prompt);
                            listener.hideLoadingProgress();
                        }
                    }

                    @Override
                    public void onCustomNext(NewsAndMessageReponse resp) {
                        // Its NewsAndMessageReponse goes to onHomelistSuccess instead of
                        // onNewMessageSuccess, so the listener can tell it apart from the other
                        // two list requests.
                        listener.onHomelistSuccess(resp);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });
        // Adding the subscription here keeps it beside the other four requests of this presenter.
        mSubscriptions.add(subscription);
    }
}
