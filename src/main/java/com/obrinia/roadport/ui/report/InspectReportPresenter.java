/*
 * Runs the inspection-report network calls through UserRepository and reports each outcome to an
 * InspectReportListener. Every public method follows the same path: it shows the loading progress,
 * then subscribes to the repository's observable with results delivered on the Android main
 * thread. It passes the response to a listener hook and hides the progress on completion or on
 * error; on error, the error's prompt goes to basicFailure. Each subscription is added to the
 * inherited mSubscriptions. updateByState and addPatrol both report through sendSolution, so a
 * listener cannot tell from the callback which request succeeded.
 */
package com.obrinia.roadport.ui.report;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.AddInspectRequest;
import cn.com.zenvifen.httpclient.network.model.request.InspectRequest;
import cn.com.zenvifen.httpclient.network.model.request.InspectSolutionRequest;
import cn.com.zenvifen.httpclient.network.model.response.InspectDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.InspectReportResponse;
import cn.com.zenvifen.httpclient.network.model.response.InspectSolutionResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class InspectReportPresenter extends BasePresenter {
    private InspectReportListener listener;
    private UserRepository userRepository;
    public InspectReportPresenter(InspectReportListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }
    /**
     * 上报列表
     * @param request
     */
    public void inspectList(InspectRequest request) {
        // Progress is shown before subscribing and hidden by either onCustomCompleted or
        // onCustomError, since an Rx stream ends with only one of the two.
        listener.showLoadingProgress();

        // observeOn moves the callbacks to the main thread, so listener methods can update views
        // directly.
        Subscription subscription = userRepository.inspectList(request).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<InspectReportResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // convertApiThrowable turns any failure into a MagicBoxResponseException;
                        // the prompt of its result message is the text handed to basicFailure.
                        MagicBoxResponseException thr = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();

                            listener.basicFailure(thr.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(InspectReportResponse response) {
                        // Delivers the parsed list; the progress stays visible until
                        // onCustomCompleted follows.
                        listener.listSuccess(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });

        // Stored with the presenter's other subscriptions in the inherited mSubscriptions
        // collection.
        mSubscriptions.add(subscription);

    }

    /**
     *  上报详情
     * @param id
     */
    public void inspectDetail(Integer id) {
        // Same sequence as inspectList, but the single detail for the given id goes to
        // detailSuccess.
        listener.showLoadingProgress();

        Subscription subscription = userRepository.inspectDetail(id).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<InspectDetailResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        MagicBoxResponseException thr = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();

                            listener.basicFailure(thr.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(InspectDetailResponse response) {
                        // The response is passed on unchanged; hiding the progress waits for
                        // completion.
                        listener.detailSuccess(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });

        mSubscriptions.add(subscription);

    }

    /**
     * 处理上报
     *
     * @param request
     */
    public void updateByState(InspectSolutionRequest request) {
        // Submits the handling of an existing report; success is reported through sendSolution.
        listener.showLoadingProgress();

        Subscription subscription = userRepository.updateByState(request).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<InspectSolutionResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        MagicBoxResponseException thr = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();

                            listener.basicFailure(thr.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(InspectSolutionResponse response) {
                        // Shares the sendSolution callback with addPatrol, so the listener reacts
                        // the same way to both.
                        listener.sendSolution(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });

        mSubscriptions.add(subscription);

    }

    /**
     * 新增上报
     *
     * @param request
     */
    public void addPatrol(AddInspectRequest request) {
        // Posts a new report exactly as the caller built it. In InspectReportUploadActivity the
        // request already carries the uploaded image URLs by this point.
        listener.showLoadingProgress();

        Subscription subscription = userRepository.addPatrol(request).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<InspectSolutionResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        MagicBoxResponseException thr = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.hideLoadingProgress();

                            listener.basicFailure(thr.getResultMessage().prompt);
                        }
                    }

                    @Override
                    public void onCustomNext(InspectSolutionResponse response) {
                        // A success here is what makes InspectReportUploadActivity set its result
                        // and finish.
                        listener.sendSolution(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        listener.hideLoadingProgress();
                    }
                });

        mSubscriptions.add(subscription);

    }

}
