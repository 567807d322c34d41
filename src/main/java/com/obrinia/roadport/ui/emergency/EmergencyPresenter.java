/*
 * Sends emergency and warning requests through UserRepository for a view that implements
 * EmergencyListener. Every public method has the same shape. It shows the loading indicator and
 * subscribes to the repository observable, with results delivered on the Android main thread. It
 * passes each result to the matching listener callback and hides the indicator on completion. On
 * error it converts the throwable and reports its prompt text through basicFailure. Each
 * subscription is added to the inherited mSubscriptions collection.
 */
package com.obrinia.roadport.ui.emergency;

import cn.com.zenvifen.common.model.MagicBoxResponseException;
import cn.com.zenvifen.generalui.presenter.BasePresenter;
import cn.com.zenvifen.httpclient.network.model.request.AddTrackRequest;
import cn.com.zenvifen.httpclient.network.model.request.EmergencyRequest;
import cn.com.zenvifen.httpclient.network.model.response.AddInfoResponse;
import cn.com.zenvifen.httpclient.network.model.response.EmergencyListResponse;
import cn.com.zenvifen.httpclient.network.model.response.EmergencyResponse;
import cn.com.zenvifen.httpclient.network.model.response.WarningResponse;
import cn.com.zenvifen.repository.repository.UserRepository;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class EmergencyPresenter extends BasePresenter {
  /**
   * Set only in the constructor. Every callback below reports to this listener.
   */
  private EmergencyListener listener;

  private UserRepository userRepository;

  public EmergencyPresenter(EmergencyListener listener, UserRepository userRepository) {

    this.listener = listener;
    this.userRepository = userRepository;
  }

  /**
   * 应急列表
   */
  public void queryEmergencyAll() {
    // Shown on the caller's thread before subscribing, so the indicator is visible even if the
    // request fails at once.
    listener.showLoadingProgress();
    // Only observeOn is applied, so the request itself runs on whatever scheduler the repository
    // observable already uses. Delivery alone moves to the main thread.
    Subscription subscription = userRepository.queryEmergencyAll()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<EmergencyListResponse>() {

          @Override
          public void onCompleted() {
            // In RxJava onNext comes before onCompleted, so the list callback receives the data
            // before the indicator is hidden.
            listener.hideLoadingProgress();
          }

          @Override
          public void onError(Throwable e) {
            // convertApiThrowable maps any throwable to a MagicBoxResponseException, and the
            // prompt of its result message is the text shown to the user.
            MagicBoxResponseException exception = MagicBoxResponseException.convertApiThrowable(e);
            // RxJava never calls onCompleted after onError, so the error path must hide the
            // indicator itself, or the indicator stays on screen.
            if (listener != null) {
              listener.hideLoadingProgress();
              listener.basicFailure(exception.getResultMessage().prompt);
            }
          }

          @Override
          public void onNext(EmergencyListResponse emergencyListResponse) {
            listener.emergencyListSuccess(emergencyListResponse);
          }
        });
    // Tracked in the inherited collection together with the other requests made by this presenter.
    mSubscriptions.add(subscription);
  }


  /**
   * 预警列表
   */
  public void queryAllAlarmRecord() {
    // Warning list request. It returns the same EmergencyListResponse type as the emergency list
    // but reports through alarmRecordListSuccess, so a view can tell the two results apart.
    listener.showLoadingProgress();
    Subscription subscription = userRepository.queryAllAlarmRecord()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<EmergencyListResponse>() {

          @Override
          public void onCompleted() {
            listener.hideLoadingProgress();
          }

          @Override
          public void onError(Throwable e) {
            MagicBoxResponseException exception = MagicBoxResponseException.convertApiThrowable(e);
            if (listener != null) {
              listener.hideLoadingProgress();
              listener.basicFailure(exception.getResultMessage().prompt);
            }
          }

          @Override
          public void onNext(EmergencyListResponse emergencyListResponse) {
            listener.alarmRecordListSuccess(emergencyListResponse);
          }
        });
    mSubscriptions.add(subscription);
  }

  /**
   * 应急详情
   */
  public void queryEmergencyById(Integer id) {
    // Fetches one emergency by id and delivers it to emergencySuccess. The boxed id goes to the
    // repository as given.
    listener.showLoadingProgress();
    Subscription subscription = userRepository.queryEmergencyById(id)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<EmergencyResponse>() {

          @Override
          public void onCompleted() {
            listener.hideLoadingProgress();
          }

          @Override
          public void onError(Throwable e) {
            MagicBoxResponseException exception = MagicBoxResponseException.convertApiThrowable(e);
            if (listener != null) {
              listener.hideLoadingProgress();
              listener.basicFailure(exception.getResultMessage().prompt);
            }
          }

          @Override
          public void onNext(EmergencyResponse emergencyResponse) {
            listener.emergencySuccess(emergencyResponse);
          }
        });
    mSubscriptions.add(subscription);
  }

  /**
   * 预警详情
   */
  public void queryAlarmRecordById(Integer id) {
    // Fetches one warning record by id for alarmRecordSuccess. WarningActivity calls this with -1
    // when its intent carries no id.
    listener.showLoadingProgress();
    Subscription subscription = userRepository.queryAlarmRecordById(id)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<WarningResponse>() {

          @Override
          public void onCompleted() {
            listener.hideLoadingProgress();
          }

          @Override
          public void onError(Throwable e) {
            MagicBoxResponseException exception = MagicBoxResponseException.convertApiThrowable(e);
            if (listener != null) {
              listener.hideLoadingProgress();
              listener.basicFailure(exception.getResultMessage().prompt);
            }
          }

          @Override
          public void onNext(WarningResponse emergencyResponse) {
            listener.alarmRecordSuccess(emergencyResponse);
          }
        });
    mSubscriptions.add(subscription);
  }

  /**
   * 提交应急信息
   */
  public void emergencyApp(EmergencyRequest request) {
    // Submits an emergency request and passes the AddInfoResponse to the listener's emergencyApp
    // callback.
    listener.showLoadingProgress();
    Subscription subscription = userRepository.emergencyApp(request)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<AddInfoResponse>() {

          @Override
          public void onCompleted() {
            listener.hideLoadingProgress();
          }

          @Override
          public void onError(Throwable e) {
            MagicBoxResponseException exception = MagicBoxResponseException.convertApiThrowable(e);
            if (listener != null) {
              listener.hideLoadingProgress();
              listener.basicFailure(exception.getResultMessage().prompt);
            }
          }

          @Override
          public void onNext(AddInfoResponse emergencyAppResponse) {
            listener.emergencyApp(emergencyAppResponse);
          }
        });
    mSubscriptions.add(subscription);
  }

  /**
   * 添加跟进记录
   */
  public void addFollowRecord(AddTrackRequest request) {
    // Submits a follow-up record. It uses the same loading and error handling as the queries and
    // reports through addFollowRecord.
    listener.showLoadingProgress();
    Subscription subscription = userRepository.addFollowRecord(request)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<AddInfoResponse>() {

          @Override
          public void onCompleted() {
            listener.hideLoadingProgress();
          }

          @Override
          public void onError(Throwable e) {
            MagicBoxResponseException exception = MagicBoxResponseException.convertApiThrowable(e);
            if (listener != null) {
              listener.hideLoadingProgress();
              listener.basicFailure(exception.getResultMessage().prompt);
            }
          }

          @Override
          public void onNext(AddInfoResponse addTrackResponse) {
            listener.addFollowRecord(addTrackResponse);
          }
        });
    mSubscriptions.add(subscription);
  }
}
