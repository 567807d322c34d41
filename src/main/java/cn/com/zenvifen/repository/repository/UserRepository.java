/*
 * Gives the app's screens one object through which to reach a wide range of back-end operations,
 * from login and payments to bookings, news, projects, inspections and security records. Each
 * public method passes its arguments unchanged to the matching method of the remote data source
 * and returns that source's RxJava Observable. No method here subscribes, maps, caches, retries or
 * adds threading, so callers handle subscription, scheduling and errors. The single shared
 * instance is built by getInstance from a local and a remote data source. The constructor is
 * private, so getInstance is the only entry point, and every later call returns that first
 * instance.
 */
package cn.com.zenvifen.repository.repository;

import android.support.annotation.NonNull;

import cn.com.zenvifen.httpclient.network.model.BaseRequest;
import cn.com.zenvifen.httpclient.network.model.ChangePasswordRequest;
import cn.com.zenvifen.httpclient.network.model.ChangePasswordResponse;
import cn.com.zenvifen.httpclient.network.model.request.ActionCenterHangUpRequest;
import cn.com.zenvifen.httpclient.network.model.request.ActionCenterListRequest;
import cn.com.zenvifen.httpclient.network.model.request.ActivityApprovalRequest;
import cn.com.zenvifen.httpclient.network.model.request.AddControlRoomRequest;
import cn.com.zenvifen.httpclient.network.model.request.AddInspectRequest;
import cn.com.zenvifen.httpclient.network.model.request.AddProjectExpensesRequest;
import cn.com.zenvifen.httpclient.network.model.request.AddProjectFollowRecordRequest;
import cn.com.zenvifen.httpclient.network.model.request.AddProjectManageRequest;
import cn.com.zenvifen.httpclient.network.model.request.AddStallAppointmentRequest;
import cn.com.zenvifen.httpclient.network.model.request.AddTrackRequest;
import cn.com.zenvifen.httpclient.network.model.request.AddWeightSubscribeRequest;
import cn.com.zenvifen.httpclient.network.model.request.AliFeePayRequest;
import cn.com.zenvifen.httpclient.network.model.request.AliPayRequest;
import cn.com.zenvifen.httpclient.network.model.request.AppUserRequest;
import cn.com.zenvifen.httpclient.network.model.request.AppraisalRequest;
import cn.com.zenvifen.httpclient.network.model.request.ApprovalProcessRequest;
import cn.com.zenvifen.httpclient.network.model.request.BusinessApplyRecordDTORequest;
import cn.com.zenvifen.httpclient.network.model.request.CheckPayStateRequest;
import cn.com.zenvifen.httpclient.network.model.request.DriverStarRequest;
import cn.com.zenvifen.httpclient.network.model.request.ElecFeePayRequest;
import cn.com.zenvifen.httpclient.network.model.request.ElecListRequest;
import cn.com.zenvifen.httpclient.network.model.request.EmergencyRequest;
import cn.com.zenvifen.httpclient.network.model.request.ExamineStallManagerRequest;
import cn.com.zenvifen.httpclient.network.model.request.FeeAppListRequest;
import cn.com.zenvifen.httpclient.network.model.request.GridManagementRequest;
import cn.com.zenvifen.httpclient.network.model.request.InspectRequest;
import cn.com.zenvifen.httpclient.network.model.request.InspectSolutionRequest;
import cn.com.zenvifen.httpclient.network.model.request.LoginRequest;
import cn.com.zenvifen.httpclient.network.model.request.ParkPayMentRecordRequest;
import cn.com.zenvifen.httpclient.network.model.request.ParkRouteRequest;
import cn.com.zenvifen.httpclient.network.model.request.ProjectManageRequest;
import cn.com.zenvifen.httpclient.network.model.request.PropertyAppListRequest;
import cn.com.zenvifen.httpclient.network.model.request.SaveStallManagerRequest;
import cn.com.zenvifen.httpclient.network.model.request.SecurityAppAddRequest;
import cn.com.zenvifen.httpclient.network.model.request.SecurityAppUpdateNoteRequest;
import cn.com.zenvifen.httpclient.network.model.request.SecurityAppUpdateRequest;
import cn.com.zenvifen.httpclient.network.model.request.StallAppointMentRecordRequest;
import cn.com.zenvifen.httpclient.network.model.request.UndistributedAppRequest;
import cn.com.zenvifen.httpclient.network.model.request.WeightSubscribeListRequest;
import cn.com.zenvifen.httpclient.network.model.request.WxPayRequest;
import cn.com.zenvifen.httpclient.network.model.response.ActionCenterApplyResponse;
import cn.com.zenvifen.httpclient.network.model.response.ActionCenterDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.ActionCenterListResponse;
import cn.com.zenvifen.httpclient.network.model.response.ActionCenterTypeResponse;
import cn.com.zenvifen.httpclient.network.model.response.ActivityApprovalReponse;
import cn.com.zenvifen.httpclient.network.model.response.AddInfoResponse;
import cn.com.zenvifen.httpclient.network.model.response.AddUndistributeAppResponse;
import cn.com.zenvifen.httpclient.network.model.response.AliPayResponse;
import cn.com.zenvifen.httpclient.network.model.response.ApplyRecordResponse;
import cn.com.zenvifen.httpclient.network.model.response.BannerListResponse;
import cn.com.zenvifen.httpclient.network.model.response.BillAppListResponse;
import cn.com.zenvifen.httpclient.network.model.response.CenterDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.CenterTypeResponse;
import cn.com.zenvifen.httpclient.network.model.response.CheckPayStateResponse;
import cn.com.zenvifen.httpclient.network.model.response.ControlRoomDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.ControlRoomListResponse;
import cn.com.zenvifen.httpclient.network.model.response.DownloadResponse;
import cn.com.zenvifen.httpclient.network.model.response.DriverStarResponse;
import cn.com.zenvifen.httpclient.network.model.response.ElecDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.ElecFeePayMapResponse;
import cn.com.zenvifen.httpclient.network.model.response.ElecListResponse;
import cn.com.zenvifen.httpclient.network.model.response.EmergencyListResponse;
import cn.com.zenvifen.httpclient.network.model.response.EmergencyResponse;
import cn.com.zenvifen.httpclient.network.model.response.ExamineStallManagerResponse;
import cn.com.zenvifen.httpclient.network.model.response.FeeAppDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.FeeAppListResponse;
import cn.com.zenvifen.httpclient.network.model.response.GridManagementResponse;
import cn.com.zenvifen.httpclient.network.model.response.InspectDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.InspectReportResponse;
import cn.com.zenvifen.httpclient.network.model.response.InspectSolutionResponse;
import cn.com.zenvifen.httpclient.network.model.response.IntegrityStarAppResponse;
import cn.com.zenvifen.httpclient.network.model.response.LoginResponse;
import cn.com.zenvifen.httpclient.network.model.response.MineDataResponse;
import cn.com.zenvifen.httpclient.network.model.response.NewsAndMessageReponse;
import cn.com.zenvifen.httpclient.network.model.response.NewsDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.NormalResponse;
import cn.com.zenvifen.httpclient.network.model.response.NotifyAppNewsResponse;
import cn.com.zenvifen.httpclient.network.model.response.NotifyAppResponse;
import cn.com.zenvifen.httpclient.network.model.response.ParkActivitiesModelResponse;
import cn.com.zenvifen.httpclient.network.model.response.ParkOrderAppDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.ParkRouteResponse;
import cn.com.zenvifen.httpclient.network.model.response.ParkSubscribeResponse;
import cn.com.zenvifen.httpclient.network.model.response.PartAppointMentInfoResponse;
import cn.com.zenvifen.httpclient.network.model.response.PartOrderAppListResponse;
import cn.com.zenvifen.httpclient.network.model.response.PartOrderAppMessageResponse;
import cn.com.zenvifen.httpclient.network.model.response.PaymentRecordModel;
import cn.com.zenvifen.httpclient.network.model.response.ProPertyAppListResponse;
import cn.com.zenvifen.httpclient.network.model.response.ProjectManageDetailsResponse;
import cn.com.zenvifen.httpclient.network.model.response.ProjectManageResponse;
import cn.com.zenvifen.httpclient.network.model.response.PropertyAppDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.PunchRecordListResponse;
import cn.com.zenvifen.httpclient.network.model.response.PunchUserInfoResponse;
import cn.com.zenvifen.httpclient.network.model.response.QueryTypeResponse;
import cn.com.zenvifen.httpclient.network.model.response.SchedulingDownLoadResponse;
import cn.com.zenvifen.httpclient.network.model.response.SmsResponse;
import cn.com.zenvifen.httpclient.network.model.response.StallAppointMentInfoResponse;
import cn.com.zenvifen.httpclient.network.model.response.StallAppointmentDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.StallAppointmentRecordResponse;
import cn.com.zenvifen.httpclient.network.model.response.StallDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.StallListResponse;
import cn.com.zenvifen.httpclient.network.model.response.StallSubscribeResponse;
import cn.com.zenvifen.httpclient.network.model.response.UndistributeAppDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.UndistributeAppListResponse;
import cn.com.zenvifen.httpclient.network.model.response.UploadNewFilesResponse;
import cn.com.zenvifen.httpclient.network.model.response.WarningResponse;
import cn.com.zenvifen.httpclient.network.model.response.WeightSubscribeAppCarsResponse;
import cn.com.zenvifen.httpclient.network.model.response.WeightSubscribeDetailResponse;
import cn.com.zenvifen.httpclient.network.model.response.WeightSubscribeListResponse;
import cn.com.zenvifen.httpclient.network.model.response.WxMapResponse;
import cn.com.zenvifen.httpclient.network.model.response.WxPayResponse;
import cn.com.zenvifen.repository.datasource.local.UserLocalData;
import cn.com.zenvifen.repository.datasource.remote.UserRemoteData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import rx.Observable;

/**
 * Holds no per-request state. The two data-source references are set once in the constructor, and
 * every method below is a stateless pass-through, so one instance can serve all screens.
 */
public class UserRepository {
    /**
     * Stays null until the first getInstance call. Nothing in this class resets or replaces it
     * after that.
     */
    private static UserRepository INSTANCE = null;

    /**
     * Local data source supplied at construction and fixed for the life of the shared instance.
     */
    private UserLocalData mUserLocalData;
    /**
     * Remote data source that every public operation below delegates to. It is fixed at
     * construction, so all calls go through the same remote object.
     */
    private UserRemoteData mUserRemoteData;

    /**
     * Returns the shared repository and builds it only on the first call. Arguments on later calls
     * are ignored: if a screen passes a different pair of data sources afterwards, it still gets
     * the instance built with the original pair.
     */
    public static UserRepository getInstance(@NonNull UserLocalData mUserLocalData,
                                             @NonNull UserRemoteData mUserRemoteData) {
        // Only a call that finds INSTANCE null constructs one. Once it is set, the branch is
        // skipped on every later call.
        if (INSTANCE == null) {
            INSTANCE = new UserRepository(mUserLocalData, mUserRemoteData);
        }
        return INSTANCE;
    }

    /**
     * Private so that getInstance is the only way to get a repository, which keeps the
     * one-instance rule.
     */
    private UserRepository(@NonNull UserLocalData mUserLocalData,
                           @NonNull UserRemoteData mUserRemoteData) {
        // Stores the caller's references, not copies, so the repository works with the same data
        // source objects the caller created.
        this.mUserLocalData = mUserLocalData;
        this.mUserRemoteData = mUserRemoteData;
    }

    /**
     * Forwards the caller's request object as built. This layer checks none of its fields, so any
     * password validation has to happen before the call.
     */
    public Observable<ChangePasswordResponse> changePassword(ChangePasswordRequest changePasswordRequest) {
        return mUserRemoteData.changePassword(changePasswordRequest);
    }

    /**
     * The phone string goes on unchanged. An empty, null or malformed number is not caught here.
     */
    public Observable<SmsResponse> getSmsCode(String phone) {
        return mUserRemoteData.getSmsCode(phone);
    }

    /**
     * The login result reaches the caller only through the returned Observable. This repository
     * stores neither the LoginResponse nor anything taken from it.
     */
    public Observable<LoginResponse> login(LoginRequest loginRequest) {
        return mUserRemoteData.login(loginRequest);
    }

    //我的界面数据
    public Observable<MineDataResponse> getMineData() {
        // Takes no arguments, so nothing that identifies the user is passed from this layer.
        return mUserRemoteData.getMineData();
    }

    //车位预约提示数据
    public Observable<StallAppointMentInfoResponse> getStallSubscribeAppMessage() {
        return mUserRemoteData.getStallSubscribeAppMessage();
    }

    //添加车位预约
    public Observable<NormalResponse> addStallSubscribeApp(AddStallAppointmentRequest addStallAppointmentRequest) {
        // AddStallAppointmentRequest is also the input of addParkSubscribeApp. The two methods
        // differ only in which remote method they call, so changing that request type affects both
        // bookings.
        return mUserRemoteData.addStallSubscribeApp(addStallAppointmentRequest);
    }

    //退车位
    public Observable<NormalResponse> stallSubscribeAppCancel(String id) {
        // Cancels by a String id, while many detail methods further down take an int or Integer.
        // The string is forwarded as given, including when it is empty.
        return mUserRemoteData.stallSubscribeAppCancel(id);
    }

    //预约记录列表
    public Observable<StallAppointmentRecordResponse> getStallSubscribeAppMyList(StallAppointMentRecordRequest stallAppointMentRecordRequest) {
        // The stall and parking record lists share StallAppointMentRecordRequest and
        // StallAppointmentRecordResponse. A change to either type reaches both this method and
        // getparkSubscribeAppMyList.
        return mUserRemoteData.getStallSubscribeAppMyList(stallAppointMentRecordRequest);
    }

    //预约记录列表详情
    public Observable<StallAppointmentDetailResponse> getStallSubscribeAppDetail(String id) {
        // Returns the same StallAppointmentDetailResponse type as getParkSubscribeAppDetail. Only
        // the remote method differs.
        return mUserRemoteData.getStallSubscribeAppDetail(id);
    }

    //停车预约提示数据
    public Observable<PartAppointMentInfoResponse> parkSubscribeAppMessage() {
        // Takes no input. Its result type, PartAppointMentInfoResponse, is separate from the
        // StallAppointMentInfoResponse used for stall bookings.
        return mUserRemoteData.parkSubscribeAppMessage();
    }

    //添加停车预约
    public Observable<NormalResponse> addParkSubscribeApp(AddStallAppointmentRequest addStallAppointmentRequest) {
        // Reuses the stall booking request type, so a parking booking is built exactly like a
        // stall booking before it reaches the remote side.
        return mUserRemoteData.addParkSubscribeApp(addStallAppointmentRequest);
    }

    //退停车位
    public Observable<NormalResponse> parkSubscribeAppCancel(String id) {
        // String id, like stallSubscribeAppCancel and weighSubscribeAppCancel. The result is a
        // plain NormalResponse.
        return mUserRemoteData.parkSubscribeAppCancel(id);
    }

    //停车预约记录列表
    public Observable<StallAppointmentRecordResponse> getparkSubscribeAppMyList(StallAppointMentRecordRequest stallAppointMentRecordRequest) {
        // The lowercase p in getparkSubscribeAppMyList matches the remote method name exactly.
        // Renaming only one side breaks this call.
        return mUserRemoteData.getparkSubscribeAppMyList(stallAppointMentRecordRequest);
    }

    //预约记录列表详情
    public Observable<StallAppointmentDetailResponse> getParkSubscribeAppDetail(String id) {
        return mUserRemoteData.getParkSubscribeAppDetail(id);
    }

    //过磅预约取消
    public Observable<NormalResponse> weighSubscribeAppCancel(String id) {
        // Cancels a weighbridge booking by String id, the same way as the stall and parking
        // cancels.
        return mUserRemoteData.weighSubscribeAppCancel(id);
    }

    //获取往磅预约车辆
    public Observable<WeightSubscribeAppCarsResponse> getWeighSubscribeAppCars() {
        // Takes no filter, so the list of cars comes entirely from the remote source.
        return mUserRemoteData.getWeighSubscribeAppCars();
    }

    //获取往磅预约列表
    public Observable<WeightSubscribeListResponse> getWeighSubscribeAppList(WeightSubscribeListRequest weightSubscribeListRequest) {
        // Paged or filtered input arrives as WeightSubscribeListRequest and is passed on
        // unchanged.
        return mUserRemoteData.getWeighSubscribeAppList(weightSubscribeListRequest);
    }

    //添加过磅预约
    public Observable<NormalResponse> addWeighSubscribeApp(AddWeightSubscribeRequest addWeightSubscribeRequest) {
        // The add result is only a NormalResponse, so no new booking id comes back through this
        // method.
        return mUserRemoteData.addWeighSubscribeApp(addWeightSubscribeRequest);
    }

    //往磅预约记录详情
    public Observable<WeightSubscribeDetailResponse> getWeighSubscribeAppDetail(String id) {
        // The String id here matches the one the weighbridge cancel takes.
        return mUserRemoteData.getWeighSubscribeAppDetail(id);
    }

    //停车缴费列表
    public Observable<PartOrderAppListResponse> getParkOrderAppList(ParkPayMentRecordRequest parkPayMentRecordRequest) {
        // Parking payment history uses ParkPayMentRecordRequest and returns
        // PartOrderAppListResponse.
        return mUserRemoteData.getParkOrderAppList(parkPayMentRecordRequest);
    }

    //停车缴费按钮文字
    public Observable<PartOrderAppMessageResponse> getParkOrderAppMessage(String license) {
        // The licence plate string is forwarded as given. Its case and spacing are not normalised
        // here.
        return mUserRemoteData.getParkOrderAppMessage(license);
    }

    //获取停车缴费详情
    public Observable<ParkOrderAppDetailResponse> getParkOrderAppDetail(String id) {
        // Looks up one payment order by String id.
        return mUserRemoteData.getParkOrderAppDetail(id);
    }

    //获取停车缴费支付宝签名
    public Observable<AliPayResponse> aliPay(AliPayRequest aliPayRequest) {
        // Passes the Alipay request through and returns AliPayResponse untouched. No signing or
        // checking happens in this class.
        return mUserRemoteData.aliPay(aliPayRequest);
    }

    //获取微信支付参数
    public Observable<WxPayResponse> wxPay(WxPayRequest wxPayRequest) {
        // The WeChat counterpart of aliPay. It takes a WxPayRequest and returns a WxPayResponse.
        return mUserRemoteData.wxPay(wxPayRequest);
    }

    //推荐应用首页列表数据
    public Observable<BannerListResponse> recommendAppIndexList() {
        // Takes no input. The banner list comes back as BannerListResponse.
        return mUserRemoteData.recommendAppIndexList();
    }


    //新闻及消息首页新闻列表
    public Observable<NewsAndMessageReponse> newsAndMessageAppNewList(BaseRequest baseRequest) {
        // Three methods return NewsAndMessageReponse: this one, which takes a BaseRequest, and the
        // argument-free newsHomeList and newsAndMessageAppHomeList.
        return mUserRemoteData.newsAndMessageAppNewList(baseRequest);
    }
    //新闻及消息首页消息列表
    public Observable<NewsAndMessageReponse> newsHomeList() {
        // Unlike newsAndMessageAppNewList, it passes no request, so any paging is left to the
        // remote side.
        return mUserRemoteData.newsHomeList();
    }

    //通讯录列表
    public Observable<ParkActivitiesModelResponse> addressBookAppList(BaseRequest baseRequest) {
        // The result is typed ParkActivitiesModelResponse, so callers read the address book
        // entries from that type.
        return mUserRemoteData.addressBookAppList(baseRequest);
    }

    //物业信息列表
    public Observable<ProPertyAppListResponse> propertyAppList(PropertyAppListRequest baseRequest) {
        // The parameter is named baseRequest but typed PropertyAppListRequest, and only that type
        // is accepted.
        return mUserRemoteData.propertyAppList(baseRequest);
    }

    //获取物业信息列表详情
    public Observable<PropertyAppDetailResponse> propertyAppDetail(String id) {
        // Looks up one property entry by String id.
        return mUserRemoteData.propertyAppDetail(id);
    }

    //个人用户中心
    public Observable<NormalResponse> appUser(AppUserRequest appUserRequest) {
        // Returns only a NormalResponse, so no updated user data comes back through this call.
        return mUserRemoteData.appUser(appUserRequest);
    }

    //上传新的多个文件
    public Observable<UploadNewFilesResponse> uploadNewFiles(String fileEnum, ArrayList<MultipartBody.Part> multipartbodyParts) {
        // fileEnum is a plain String that sets the upload category. The caller's ArrayList of
        // OkHttp multipart parts is passed on as the same object, without a copy made here.
        return mUserRemoteData.uploadNewFiles(fileEnum, multipartbodyParts);
    }

    //行动中心列表
    public Observable<ActionCenterListResponse> actionCenterList(ActionCenterListRequest request) {
        // The list filter is the ActionCenterListRequest exactly as the caller built it.
        return mUserRemoteData.actionCenterList(request);
    }

    //行动中心活动报名
    public Observable<ActionCenterApplyResponse> actionCenterApply(BaseRequest baseRequest) {
        // Delegates to the remote method spelled actionCenterapply, with a lowercase a. The public
        // name here differs only in that letter's case.
        return mUserRemoteData.actionCenterapply(baseRequest);
    }

    //行动中心放弃
    public Observable<NormalResponse> actionCenterHangUp(ActionCenterHangUpRequest baseRequest) {
        // Takes an ActionCenterHangUpRequest, although the parameter is named baseRequest.
        return mUserRemoteData.actionCenterHangUp(baseRequest);
    }

    //行动中心详情
    public Observable<ActionCenterDetailResponse> actionCenterDetail(int actionId) {
        // actionId is a primitive int, so null cannot be passed. A caller holding an Integer
        // unboxes it, and a null value throws a NullPointerException before this method runs.
        return mUserRemoteData.actionCenterDetail(actionId);
    }

    //行动中心新闻数量
    public Observable<NotifyAppResponse> notifyApp() {
        // Returns NotifyAppResponse, which is separate from the NotifyAppNewsResponse that
        // notifyAppNews returns. The two come from different remote calls.
        return mUserRemoteData.notifyApp();
    }

    //添加未分配拜访
    public Observable<AddUndistributeAppResponse> addUndistributedApp(UndistributedAppRequest baseRequest) {
        // Returns AddUndistributeAppResponse rather than NormalResponse, so callers get that
        // richer type after the add.
        return mUserRemoteData.addUndistributedApp(baseRequest);
    }

    //未分配拜访列表
    public Observable<UndistributeAppListResponse> undistributedAppList(BaseRequest baseRequest) {
        // The list request is a plain BaseRequest.
        return mUserRemoteData.undistributedAppList(baseRequest);
    }

    //未分配拜访详情
    public Observable<UndistributeAppDetailResponse> undistributedAppDetail(int id) {
        // The int id means a null cannot reach the remote side.
        return mUserRemoteData.undistributedAppDetail(id);
    }

    //活动报名申请列表
    public Observable<ActivityApprovalReponse> activityAppPeopleAppList(ActivityApprovalRequest activityApprovalRequest) {
        // Applicant lists for an activity are filtered by ActivityApprovalRequest.
        return mUserRemoteData.activityAppPeopleAppList(activityApprovalRequest);
    }

    //活动报名同意拒绝
    public Observable<NormalResponse> activityAppPeopleAppHangUp(ApprovalProcessRequest approvalRequest) {
        // Returns NormalResponse. The outcome is whatever ApprovalProcessRequest carries, since no
        // other argument is passed.
        return mUserRemoteData.activityAppPeopleAppHangUp(approvalRequest);
    }

    //行动中心根据行动类型查询详情
    public Observable<ActionCenterTypeResponse> actionCenterType(int typeId) {
        // typeId is an int, forwarded unchanged.
        return mUserRemoteData.actionCenterType(typeId);
    }

    //车位列表
    public Observable<StallListResponse> stallList(BaseRequest baseRequest){
        // Stall lists use a plain BaseRequest and return StallListResponse.
        return mUserRemoteData.stallList(baseRequest);
    }

    //车位详情
    public Observable<StallDetailResponse> stallDetail(int stallId){
        // stallId is an int, forwarded unchanged.
        return mUserRemoteData.stallDetail(stallId);
    }

    //账单列表
    public Observable<BillAppListResponse> billAppList(BaseRequest billAppListReqeuest){
        // The parameter named billAppListReqeuest is an ordinary BaseRequest. This signature has
        // no bill-specific request type.
        return mUserRemoteData.billAppList(billAppListReqeuest);
    }

    //费用列表
    public Observable<FeeAppListResponse> feeAppList(FeeAppListRequest feeAppListRequest){
        // Fee lists use their own FeeAppListRequest, unlike billAppList.
        return mUserRemoteData.feeAppList(feeAppListRequest);
    }

    //费用详情
    public Observable<FeeAppDetailResponse> feeAppDetail(int id){
        // int id, so it cannot be null.
        return mUserRemoteData.feeAppDetail(id);
    }

    //新闻数量
    public Observable<NotifyAppNewsResponse> notifyAppNews(){
        // Takes no arguments and returns NotifyAppNewsResponse.
        return mUserRemoteData.notifyAppNews();
    }

    //获取新闻消息（统计数量）
    public Observable<NewsAndMessageReponse> newsAndMessageAppHomeList(){
        // Takes no arguments and returns the same NewsAndMessageReponse type as the two news list
        // methods above.
        return mUserRemoteData.newsAndMessageAppHomeList();
    }

    //获取支付宝签名
    public Observable<AliPayResponse> feePay(AliFeePayRequest aliFeePayRequest){
        // Fee payments reuse AliFeePayRequest for both channels. This one returns AliPayResponse,
        // and wxFeePay returns WxPayResponse.
        return mUserRemoteData.feePay(aliFeePayRequest);
    }

    //获取微信支付签名
    public Observable<WxPayResponse> wxFeePay(AliFeePayRequest aliFeePayRequest){
        // Although it is the WeChat path, it still takes an AliFeePayRequest. Only the remote
        // method and the response type differ from feePay.
        return mUserRemoteData.wxFeePay(aliFeePayRequest);
    }

    //车位预约
    public Observable<StallSubscribeResponse> stallSubscribe(){
        // Takes no input and returns StallSubscribeResponse.
        return mUserRemoteData.stallSubscribe();
    }

    //停车预约
    public Observable<ParkSubscribeResponse> parkSubscribe(){
        // The parking counterpart of stallSubscribe, with its own ParkSubscribeResponse.
        return mUserRemoteData.parkSubscribe();
    }

    //新闻详情
    public Observable<NewsDetailResponse> newsDetail(int newsId){
        // newsId is an int, forwarded unchanged.
        return mUserRemoteData.newsDetail(newsId);

    }

    //停车路线
    public Observable<ParkRouteResponse> gardenRouteList(ParkRouteRequest parkRouteRequest){
        // Route lookups take a ParkRouteRequest and return ParkRouteResponse.
        return mUserRemoteData.gardenRouteList(parkRouteRequest);
    }



    //诚信之星详情
    public Observable<CenterDetailResponse> centerDetail(int integrityId){
        // integrityId is an int and returns CenterDetailResponse.
        return mUserRemoteData.centerDetail(integrityId);
    }

    //诚信之星入口
    public Observable<CenterTypeResponse> centerType(){
        // Takes no input and returns CenterTypeResponse.
        return mUserRemoteData.centerType();
    }

    //保存车位信息
    public Observable<NormalResponse> saveStallManager(SaveStallManagerRequest saveStallManagerRequest){
        // Saves stall information through a SaveStallManagerRequest. The result is only a
        // NormalResponse.
        return mUserRemoteData.saveStallManager(saveStallManagerRequest);
    }

    //车位审批进度
    public Observable<ExamineStallManagerResponse> examineStallManager(ExamineStallManagerRequest examineStallManagerRequest){
        // Progress is queried with an ExamineStallManagerRequest and returned as
        // ExamineStallManagerResponse.
        return mUserRemoteData.examineStallManager(examineStallManagerRequest);
    }

    //入驻-申请记录
    public Observable<ApplyRecordResponse> applyRecord(){
        // Takes no arguments and returns ApplyRecordResponse.
        return mUserRemoteData.applyRecord();
    }

    //提交入驻申请
    public Observable<NormalResponse> commitApplyRecord(BusinessApplyRecordDTORequest businessApplyRecordDTO){
        // Submits the caller's BusinessApplyRecordDTORequest unchanged.
        return mUserRemoteData.commitApplyRecord(businessApplyRecordDTO);
    }

    //电费管理目录
    public Observable<ElecListResponse> electList(ElecListRequest elecListRequest){
        // Electricity listing takes ElecListRequest, the same type recordList uses.
        return mUserRemoteData.electList(elecListRequest);
    }
    //电费管理详情
    public Observable<ElecDetailResponse> electDetail(int id){
        // int id, forwarded unchanged.
        return mUserRemoteData.electDetail(id);
    }

    //电费缴费接口
    public Observable<ElecFeePayMapResponse> elecFeePay(ElecFeePayRequest aliFeePayRequest){
        // Both electricity payment channels take one ElecFeePayRequest but return different types:
        // ElecFeePayMapResponse here, WxMapResponse from wxElectFeePay.
        return mUserRemoteData.elecFeePay(aliFeePayRequest);
    }

    //微信缴费接口
    public Observable<WxMapResponse> wxElectFeePay(ElecFeePayRequest wxElecFeeRequest){
        // The parameter is named wxElecFeeRequest, but it has the same ElecFeePayRequest type as
        // elecFeePay.
        return mUserRemoteData.wxElectFeePay(wxElecFeeRequest);
    }

    //电费管理记录列表
    public Observable<PaymentRecordModel> recordList(ElecListRequest elecListRequest){
        // Reuses ElecListRequest, the request type of electList, and returns PaymentRecordModel.
        return mUserRemoteData.recordList(elecListRequest);
    }

    //检测微信，支付宝支付状态
    public Observable<CheckPayStateResponse> checkPayState(CheckPayStateRequest checkPayStateRequest){
        // One method covers both payment channels. No other argument is passed, so anything that
        // tells the channels apart travels inside CheckPayStateRequest.
        return mUserRemoteData.checkPayState(checkPayStateRequest);
    }

    //项目管理列表
    public Observable<ProjectManageResponse> projectManageAppList(ProjectManageRequest projectManageRequest){
        // Project lists are filtered by ProjectManageRequest.
        return mUserRemoteData.projectManageAppList(projectManageRequest);
    }

    //项目管理详情
    public Observable<ProjectManageDetailsResponse> projectManageAppId(int id){
        // Takes an int id and returns ProjectManageDetailsResponse.
        return mUserRemoteData.projectManageAppId(id);
    }

    //添加项目管理立项信息
    public Observable<NormalResponse> addProjectManageApp(AddProjectManageRequest addProjectManageRequest){
        // Adds through AddProjectManageRequest and returns only a NormalResponse.
        return mUserRemoteData.addProjectManageApp(addProjectManageRequest);
    }

    //添加项目支出费用信息
    public Observable<NormalResponse> addProjectManageFeeOut(AddProjectExpensesRequest addProjectExpensesRequest){
        // Expense entries use AddProjectExpensesRequest and also return only a NormalResponse.
        return mUserRemoteData.addProjectManageFeeOut(addProjectExpensesRequest);
    }

    //增加跟踪记录
    public Observable<NormalResponse> addProjectFollow(AddProjectFollowRecordRequest followRecordRequest){
        // Takes an AddProjectFollowRecordRequest and differs from addFollowRecord below, which
        // takes AddTrackRequest.
        return mUserRemoteData.addProjectFollow(followRecordRequest);
    }

    //添加巡检计划列表
    public Observable<ControlRoomListResponse> controlRoomList(InspectRequest controlRoomRequest){
        // The plan list takes InspectRequest, the same type inspectList uses for reports.
        return mUserRemoteData.controlRoomList(controlRoomRequest);
    }


    //添加巡检计划详情
    public Observable<ControlRoomDetailResponse> controlRoomApp(Integer id){
        // The Integer id lets null be forwarded, unlike the int-id methods above.
        return mUserRemoteData.controlRoomApp(id);
    }

    //工区下拉
    public Observable<DownloadResponse> downLoad(){
        // Takes no input and returns DownloadResponse.
        return mUserRemoteData.downLoad();
    }

    //增加巡检解决方案
    public Observable<AddInfoResponse> controlRoomAppSolution(InspectSolutionRequest inspectSolutionRequest){
        // InspectSolutionRequest is shared with updateByState. This add returns AddInfoResponse,
        // while the state change returns InspectSolutionResponse.
        return mUserRemoteData.controlRoomAppSolution(inspectSolutionRequest);
    }

    //添加巡检计划
    public Observable<AddInfoResponse> addControlRoomApp(AddControlRoomRequest controlRoomRequest){
        // Returns AddInfoResponse, like the other add calls in this inspection group.
        return mUserRemoteData.addControlRoomApp(controlRoomRequest);
    }

    //安全-应急预案列表
    public Observable<EmergencyListResponse> queryEmergencyAll(){
        // The emergency plan list and queryAllAlarmRecord both return EmergencyListResponse,
        // though their details use EmergencyResponse and WarningResponse.
        return mUserRemoteData.queryEmergencyAll();
    }

    //安全-应急预案详情
    public Observable<EmergencyResponse> queryEmergencyById(Integer id){
        // Integer id, so null passes through to the remote source.
        return mUserRemoteData.queryEmergencyById(id);
    }

    //安全-报警列表
    public Observable<EmergencyListResponse> queryAllAlarmRecord(){
        // Takes no filter and returns the same list type as queryEmergencyAll.
        return mUserRemoteData.queryAllAlarmRecord();
    }

    //安全-报警详情
    public Observable<WarningResponse> queryAlarmRecordById(Integer id){
        // Returns WarningResponse, not the EmergencyResponse used for plan details.
        return mUserRemoteData.queryAlarmRecordById(id);
    }

    //一键报警
    public Observable<AddInfoResponse> emergencyApp(EmergencyRequest emergencyRequest){
        // The alarm payload is the caller's EmergencyRequest, and the result is AddInfoResponse.
        return mUserRemoteData.emergencyApp(emergencyRequest);
    }

    //增加跟进记录
    public Observable<AddInfoResponse> addFollowRecord(AddTrackRequest trackRequest){
        // Takes AddTrackRequest and returns AddInfoResponse.
        return mUserRemoteData.addFollowRecord(trackRequest);
    }

    //巡检报告列表
    public Observable<InspectReportResponse> inspectList(InspectRequest pageRequest){
        // The parameter named pageRequest is an InspectRequest.
        return mUserRemoteData.inspectList(pageRequest);
    }

    //巡检报告详情
    public Observable<InspectDetailResponse> inspectDetail(Integer id){
        // Integer id, forwarded unchanged even when null.
        return mUserRemoteData.inspectDetail(id);
    }

    //发起巡检
    public Observable<InspectSolutionResponse> addPatrol(AddInspectRequest inspectRequest){
        // Returns InspectSolutionResponse rather than AddInfoResponse.
        return mUserRemoteData.addPatrol(inspectRequest);
    }

    //巡检解决方案状态变更
    public Observable<InspectSolutionResponse> updateByState(InspectSolutionRequest inspectSolutionRequest){
        // Reuses the solution request type with a different remote method.
        return mUserRemoteData.updateByState(inspectSolutionRequest);
    }

    //查询巡检工单类型
    public Observable<QueryTypeResponse> queryType(List<Integer> typeIds){
        // The typeIds list is forwarded as the same object. An empty or null list is passed on
        // rather than handled here.
        return mUserRemoteData.queryType(typeIds);
    }

    //打卡信息（门岗巡检）
    public Observable<PunchUserInfoResponse> securityApp(){
        // Takes no input and returns PunchUserInfoResponse.
        return mUserRemoteData.securityApp();
    }

    //打卡记录列表（门岗巡检）
    public Observable<PunchRecordListResponse> securityAppList(String month){
        // month is a String passed unchanged. Its format is whatever the remote source accepts.
        return mUserRemoteData.securityAppList(month);
    }

    //门岗巡检-添加打卡记录
    public Observable<NormalResponse> securityAppAdd(SecurityAppAddRequest securityAppAddRequest){
        // Adds a punch record from SecurityAppAddRequest and returns only a NormalResponse.
        return mUserRemoteData.securityAppAdd(securityAppAddRequest);
    }

    //门岗巡检-更新打卡计划
    public Observable<NormalResponse> securityAppUpdate(SecurityAppUpdateRequest securityAppUpdateRequest){
        // Updates go through SecurityAppUpdateRequest, which is separate from the note update
        // below.
        return mUserRemoteData.securityAppUpdate(securityAppUpdateRequest);
    }

    //门岗巡检-更新打卡备注
    public Observable<NormalResponse> securityAppUpdateNote(SecurityAppUpdateNoteRequest securityAppUpdateNoteRequest){
        // Only the note changes, through its own SecurityAppUpdateNoteRequest.
        return mUserRemoteData.securityAppUpdateNote(securityAppUpdateNoteRequest);
    }

    //排班下载
    public Observable<SchedulingDownLoadResponse> securityAppDownLoad(){
        // Takes no arguments and returns SchedulingDownLoadResponse.
        return mUserRemoteData.securityAppDownLoad();
    }

    //职业经理人网格管理列表
    public Observable<GridManagementResponse> gridManagement(GridManagementRequest gridManagementRequest){
        // Filtered by GridManagementRequest and returned as GridManagementResponse.
        return mUserRemoteData.gridManagement(gridManagementRequest);
    }

    //诚信之星列表
    public Observable<IntegrityStarAppResponse> integrityStar(BaseRequest integrityStarAppRequest){
        // The parameter named integrityStarAppRequest is a plain BaseRequest.
        return mUserRemoteData.integrityStar(integrityStarAppRequest);
    }

    //司机点星评分
    public Observable<DriverStarResponse> driverStar(DriverStarRequest driverStarRequest){
        // Calls the remote method driverStarResponse, whose name differs from this wrapper's name,
        // driverStar.
        return mUserRemoteData.driverStarResponse(driverStarRequest);
    }

    //网格员点星评分
    public Observable<NormalResponse> appraisal(AppraisalRequest appraisalRequest){
        // Returns NormalResponse, unlike driverStar, which returns DriverStarResponse.
        return mUserRemoteData.appraisal(appraisalRequest);
    }
}
