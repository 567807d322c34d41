/*
 * Backs the engineering-project screens: it lists follow-up records, loads one project's details,
 * creates a project, records an expense and adds a follow-up visit. Every method shows the
 * listener's loading indicator, calls the matching UserRepository request and observes on the
 * Android main thread. It then passes the response to listener.onSuccess and hides the indicator
 * on completion or error. On error, the prompt comes from the converted MagicBoxResponseException.
 * The listener and repository are set once in the constructor and shared, and each subscription is
 * added to the inherited mSubscriptions.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.AddProjectExpensesRequest;
import cn.com.zenvifen.httpclient.network.model.request.AddProjectFollowRecordRequest;
import cn.com.zenvifen.httpclient.network.model.request.AddProjectManageRequest;
import cn.com.zenvifen.httpclient.network.model.request.ProjectManageRequest;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.httpclient.network.model.response.ProjectManageDetailsResponse;
import cn.com.zenvifen.httpclient.network.model.response.ProjectManageResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.ProjectManageListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ProjectManagePresenter extends BasePresenter {

    /**
     * Receives onSuccess with a list response, a details response or a NormalResponse, depending
     * on which method was called.
     */
    private ProjectManageListener listener;

    private UserRepository userRepository;
    public ProjectManagePresenter(ProjectManageListener listener, UserRepository userRepository){
        this.listener = listener;
        this.userRepository = userRepository;
    }

    /**
     * 查询工程项目回访列表
     */
    public void projectManageAppList(ProjectManageRequest request){
        // The request object carries the list query and is passed to the repository unchanged.
        listener.showLoadingProgress();
        Subscription subscription =
                userRepository.projectManageAppList(request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AbstractCustomSubscriber<ProjectManageResponse>() {
                            @Override
                            public void onCustomError(Throwable e) {
                                // Hides the indicator before showing the prompt, since the failure
                                // path is handled apart from completion.
                                MagicBoxResponseException ex = MagicBoxResponseException.convertApiThrowable(e);
                                if (listener != null) {
                                    listener.hideLoadingProgress();
                                    listener.basicFailure(ex.getResultMessage().prompt);
                                }
                            }

                            @Override
                            public void onCustomNext(ProjectManageResponse response) {
                                listener.onSuccess(response);
                            }

                            @Override
                            public void onCustomCompleted() {
                                // Completion follows the delivered response, so the indicator
                                // stays up until the list has reached the listener.
                                listener.hideLoadingProgress();
                            }
                        });
        mSubscriptions.add(subscription);
    }



    /**
     * 查询工程项目回访详情
     */
    public void projectManageAppId(int id){
        // Details are looked up by a numeric project id, passed through as given.
        listener.showLoadingProgress();
        Subscription subscription =
                userRepository.projectManageAppId(id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AbstractCustomSubscriber<ProjectManageDetailsResponse>() {
                            @Override
                            public void onCustomError(Throwable e) {
                                MagicBoxResponseException ex = MagicBoxResponseException.convertApiThrowable(e);
                                if (listener != null) {
                                    listener.hideLoadingProgress();
                                    listener.basicFailure(ex.getResultMessage().prompt);
                                }
                            }

                            @Override
                            public void onCustomNext(ProjectManageDetailsResponse response) {
                                listener.onSuccess(response);
                            }

                            @Override
                            public void onCustomCompleted() {
                                listener.hideLoadingProgress();
                            }
                        });
        mSubscriptions.add(subscription);
    }


    /**
     * 新增工程项目
     */
    public void addProjectManageApp(AddProjectManageRequest request){
        // Creation, expense and follow-up calls all deliver a NormalResponse to the same
        // onSuccess, so the view must track which call it made to interpret one.
        listener.showLoadingProgress();
        Subscription subscription =
                userRepository.addProjectManageApp(request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AbstractCustomSubscriber<NormalResponse>() {
                            @Override
                            public void onCustomError(Throwable e) {
                                MagicBoxResponseException ex = MagicBoxResponseException.convertApiThrowable(e);
                                if (listener != null) {
                                    listener.hideLoadingProgress();
                                    listener.basicFailure(ex.getResultMessage().prompt);
                                }
                            }

                            @Override
                            public void onCustomNext(NormalResponse response) {
                                listener.onSuccess(response);
                            }

                            @Override
                            public void onCustomCompleted() {
                                listener.hideLoadingProgress();
                            }
                        });
        mSubscriptions.add(subscription);
    }


    /***
     * 费用支出
     */
    public void addProjectManageFeeOut(AddProjectExpensesRequest request){
        // Records an expense for a project using the given request; the acknowledgement arrives as
        // a NormalResponse.
        listener.showLoadingProgress();
        Subscription subscription =
                userRepository.addProjectManageFeeOut(request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AbstractCustomSubscriber<NormalResponse>() {
                            @Override
                            public void onCustomError(Throwable e) {
                                MagicBoxResponseException ex = MagicBoxResponseException.convertApiThrowable(e);
                                if (listener != null) {
                                    listener.hideLoadingProgress();
                                    listener.basicFailure(ex.getResultMessage().prompt);
                                }
                            }

                            @Override
                            public void onCustomNext(NormalResponse response) {
                                listener.onSuccess(response);
                            }

                            @Override
                            public void onCustomCompleted() {
                                // Hides the indicator once the expense call completes normally.
                                listener.hideLoadingProgress();
                            }
                        });
        mSubscriptions.add(subscription);
    }


    /**
     * 添加工程回访
     */
    public void addProjectFollow(AddProjectFollowRecordRequest request){
        listener.showLoadingProgress();
        // Adds a follow-up visit record; the request is forwarded unchanged.
        Subscription subscription =
                userRepository.addProjectFollow(request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AbstractCustomSubscriber<NormalResponse>() {
                            // The onCustom overrides in this subscriber are empty. Because onNext,
                            // onError and onCompleted are overridden below without calling super,
                            // whatever the base class does in those methods is skipped, and the
                            // work happens in those three overrides.
                            @Override
                            public void onCustomError(Throwable e) {

                            }

                            @Override
                            public void onCustomNext(NormalResponse normalResponse) {

                            }

                            @Override
                            public void onCustomCompleted() {

                            }

                            @Override
                            public void onCompleted() {
                                listener.hideLoadingProgress();
                            }

                            // Under the Rx contract an error ends the stream without onCompleted,
                            // so the indicator has to be hidden here as well.
                            @Override
                            public void onError(Throwable e) {
                                MagicBoxResponseException ex = MagicBoxResponseException.convertApiThrowable(e);
                                if (listener != null) {
                                    listener.hideLoadingProgress();
                                    listener.basicFailure(ex.getResultMessage().prompt);
                                }
                            }

                            @Override
                            public void onNext(NormalResponse response) {
                                listener.onSuccess(response);
                            }
                        });
        // Held in the inherited mSubscriptions alongside the presenter's other requests.
        mSubscriptions.add(subscription);
    }
}
