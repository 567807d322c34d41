/*
 * Uploads a batch of multipart file parts under a type string and hands the resulting
 * UploadNewFilesResponse to the UploadFileListener on the Android main thread. The call shows the
 * loading indicator, subscribes to UserRepository.uploadNewFiles, and adds the Subscription to the
 * inherited mSubscriptions. Failures become a MagicBoxResponseException whose prompt goes to
 * basicFailure.
 */
package com.obrinia.roadport.presenter;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.response.UploadNewFilesResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import com.obrinia.roadport.listener.UploadFileListener;
import com.obrinia.roadport.tool.AbstractCustomSubscriber;

import java.util.ArrayList;

import okhttp3.MultipartBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@SuppressWarnings("ALL")
public class UploadFilePresenter extends BasePresenter {

    private UserRepository userRepository;
    private UploadFileListener listener;

    public UploadFilePresenter(UploadFileListener listener, UserRepository userRepository) {
        this.listener = listener;
        this.userRepository = userRepository;
    }

    /**
     * 上传文件
     */
    public void uploadFile(String type, ArrayList<MultipartBody.Part> files) {
        listener.showLoadingProgress();
        // type and files go to the repository as given; an empty or null list is not rejected
        // here.
        Subscription subscription = userRepository.uploadNewFiles(type, files)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbstractCustomSubscriber<UploadNewFilesResponse>() {
                    @Override
                    public void onCustomError(Throwable e) {
                        // Hiding the indicator before conversion means it is already gone even if
                        // building the error message throws.
                        listener.hideLoadingProgress();
                        MagicBoxResponseException exception = MagicBoxResponseException.convertApiThrowable(e);
                        if (listener != null) {
                            listener.basicFailure(exception.getResultMessage().prompt);
                            listener.hideLoadingProgress();
                        }

                    }

                    @Override
                    public void onCustomNext(UploadNewFilesResponse response) {
                        // The upload response goes to the listener's uploadFile callback, not an
                        // onSuccess method.
                        listener.uploadFile(response);
                    }

                    @Override
                    public void onCustomCompleted() {
                        // Completion hides the indicator, so it stays visible while uploadFile
                        // handles the response.
                        listener.hideLoadingProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }
}
