/*
 * Wraps one HTTP client helper so the rest of the app can make each server call with one method on
 * a shared object. The object is a lazily created singleton: getInstance builds it once around the
 * first Context it is given. On every getInstance call it also reads the authorization value from
 * UserLocalData into a static field. Each public call method asks HttpClientHelper.getInstance for
 * a client built from the same base URL literal and the stored context. It then forwards its
 * arguments to the client method of the same or a near name and returns that Observable directly,
 * adding no threading, caching, retry or error handling of its own.
 */
package cn.com.zenvifen.repository.datasource.remote;

import android.content.Context;

import cn.com.zenvifen.httpclient.network.HttpClientHelper;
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

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import rx.Observable;

/**
 * The instance holds only the Context, so the call methods hold no per-request state. Each call's
 * behaviour comes from the arguments it forwards and from whatever HttpClientHelper.getInstance
 * returns for the fixed base URL and that context.
 */
public class UserRemoteData {
    /**
     * Starts as null and is assigned only inside getInstance. No code in this class sets it back
     * to null, so once created the same instance is handed to every later caller.
     */
    private static UserRemoteData INSTANCE;
    /**
     * Set only by the constructor. It is the first Context passed to getInstance, and every call
     * method passes it on to HttpClientHelper.getInstance. Contexts given to later getInstance
     * calls never replace it.
     */
    private Context context;
    /**
     * Static, so it is shared by every caller rather than tied to the instance. getInstance
     * overwrites it on each call with whatever UserLocalData returns at that moment. No call
     * method in this class passes it to the helper.
     */
    private static String authorization;

    /**
     * Private, so getInstance is the only way to get an instance. That keeps a single stored
     * Context for all calls.
     */
    private UserRemoteData(Context context) {
        this.context = context;
    }

    /**
     * Creates the instance only when INSTANCE is null. For example, a first call with context A
     * builds an instance holding A. A second call with context B returns that same instance, still
     * holding A, but uses B for the authorization lookup below. A null context on the first call
     * would be stored and later passed to the helper unchanged.
     */
    public static UserRemoteData getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new UserRemoteData(context);
        }
        // Placed outside the null check so it runs on every call, not just the first. A value that
        // UserLocalData returns differently later is picked up the next time getInstance is
        // called, even though the instance itself is reused.
        authorization = UserLocalData.getInstance(context).getAuthorization();
        return INSTANCE;
    }

    public Observable<ChangePasswordResponse> changePassword(ChangePasswordRequest request) {

        // Passes the caller's request object through as is. Any field checks, such as matching old
        // and new passwords, are not made here and must happen before the call or on the server.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).changePassword(request);

    }

    public Observable<SmsResponse> getSmsCode(String mobile) {

        // The mobile string goes to the helper unchecked, so empty, null or badly formed numbers
        // are not rejected at this layer. The SmsResponse describes the server's reply and does
        // not confirm delivery.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).getSmsCode(mobile);

    }

    public Observable<LoginResponse> login(LoginRequest request) {

        // Forwards the LoginRequest and returns the LoginResponse stream. Nothing in this method
        // reads the response or writes to UserLocalData, so any token it carries must be stored by
        // the caller. getInstance has to be called again for the static authorization field to see
        // it.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).login(request);

    }

    public Observable<MineDataResponse> getMineData() {
        // Takes no arguments, so the request depends only on the base URL and stored context
        // handed to the helper.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).getMineData();
    }

    /**
     * 车位预约页面获取初始化数据
     */
    public Observable<StallAppointMentInfoResponse> getStallSubscribeAppMessage() {

        // Returns a StallAppointMentInfoResponse. That type is separate from the
        // PartAppointMentInfoResponse used by the park booking start-up call, so the two screens
        // read different models.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).getStallSubscribeAppMessage();

    }

    /**
     * @Description: 车位预约
     */
    public Observable<NormalResponse> addStallSubscribeApp(AddStallAppointmentRequest request) {

        // Takes an AddStallAppointmentRequest and returns only a NormalResponse. Callers get a
        // generic status rather than the created record, so they must fetch the list or detail
        // again to see it.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).addStallSubscribeApp(request);

    }

    /**
     * @Description:撤销停车申请
     */
    public Observable<NormalResponse> stallSubscribeAppCancel(String id) {

        // The id is a String and is forwarded with no null or format check. A cancel for an
        // unknown id is whatever the server reports in the NormalResponse.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).stallSubscribeAppCancel(id);

    }

    public Observable<StallAppointmentRecordResponse> getStallSubscribeAppMyList(StallAppointMentRecordRequest request) {

        // Uses the same request and response types as getparkSubscribeAppMyList, so changes to
        // StallAppointMentRecordRequest or StallAppointmentRecordResponse affect both record
        // lists.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).getStallSubscribeAppMyList(request);

    }

    public Observable<StallAppointmentDetailResponse> getStallSubscribeAppDetail(String id) {

        // Looks up one booking by a String id and returns StallAppointmentDetailResponse, which
        // getParkSubscribeAppDetail also returns.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).getStallSubscribeAppDetail(id);

    }

    /**
     * 车位预约页面获取初始化数据
     */
    public Observable<PartAppointMentInfoResponse> parkSubscribeAppMessage() {

        // Takes no arguments, like the stall version, but yields PartAppointMentInfoResponse.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).parkSubscribeAppMessage();

    }

    /**
     * 车位预约
     */
    public Observable<NormalResponse> addParkSubscribeApp(AddStallAppointmentRequest request) {

        // Reuses AddStallAppointmentRequest from the stall booking call. One request shape serves
        // both booking kinds, and only the helper method chosen here differs.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).addParkSubscribeApp(request);

    }

    public Observable<NormalResponse> parkSubscribeAppCancel(String id) {

        // Mirrors stallSubscribeAppCancel: a String id in, a NormalResponse out, no checks on the
        // id.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).parkSubscribeAppCancel(id);

    }

    public Observable<StallAppointmentRecordResponse> getparkSubscribeAppMyList(StallAppointMentRecordRequest request) {

        // The method name starts with a lower-case "park" and the helper method has the same
        // spelling, so both must be renamed together.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).getparkSubscribeAppMyList(request);

    }

    public Observable<StallAppointmentDetailResponse> getParkSubscribeAppDetail(String id) {

        // Same String-id lookup pattern and return type as getStallSubscribeAppDetail.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).getParkSubscribeAppDetail(id);

    }

    /**
     * @Description:撤销磅秤预约申请
     */
    public Observable<NormalResponse> weighSubscribeAppCancel(String id) {

        // Cancels a weighing booking by String id. The outcome only appears in the NormalResponse.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).weighSubscribeAppCancel(id);

    }

    /**
     * @Description:获取车牌号
     */
    public Observable<WeightSubscribeAppCarsResponse> getWeighSubscribeAppCars() {

        // Takes no arguments and returns WeightSubscribeAppCarsResponse. That makes it usable to
        // fill a plate choice before addWeighSubscribeApp is called.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).getWeighSubscribeAppCars();

    }

    /**
     * @Description:获取我的磅秤进度信息
     */
    public Observable<WeightSubscribeListResponse> getWeighSubscribeAppList(WeightSubscribeListRequest request) {

        // Paging or filtering, if any, lives inside WeightSubscribeListRequest. This method adds
        // none.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).getWeighSubscribeAppList(request);

    }

    /**
     * @Description:称重预约
     */
    public Observable<NormalResponse> addWeighSubscribeApp(AddWeightSubscribeRequest request) {

        // Returns a NormalResponse rather than the new booking, as with the other add calls in
        // this class.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).addWeighSubscribeApp(request);

    }

    public Observable<WeightSubscribeDetailResponse> getWeighSubscribeAppDetail(String id) {

        // Looks up one weighing booking by String id.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).getWeighSubscribeAppDetail(id);

    }

    //停车记录

    public Observable<PartOrderAppListResponse> getParkOrderAppList(ParkPayMentRecordRequest request) {

        // The record list call takes a ParkPayMentRecordRequest and returns
        // PartOrderAppListResponse.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).getParkOrderAppList(request);

    }

    //获取默认车牌号

    public Observable<PartOrderAppMessageResponse> getParkOrderAppMessage(String license) {

        // Forwards the license string unchanged. An empty or null plate is sent as is.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).getParkOrderAppMessage(license);

    }


    //停车缴费

    public Observable<ParkOrderAppDetailResponse> getParkOrderAppDetail(String id) {

        // Fetches one parking order by String id. The caller can use its detail before choosing
        // aliPay or wxPay.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).getParkOrderAppDetail(id);

    }

    public Observable<AliPayResponse> aliPay(AliPayRequest request) {

        // Forwards an AliPayRequest and returns AliPayResponse. feePay returns the same type, so
        // code reading this response is shared by both payment flows.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).aliPay(request);

    }

    public Observable<WxPayResponse> wxPay(WxPayRequest request) {
        // The WeChat counterpart to aliPay. It uses its own request and response types,
        // WxPayRequest and WxPayResponse.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).wxPay(request);
    }

    public Observable<BannerListResponse> recommendAppIndexList() {
        // Takes no arguments and returns a BannerListResponse.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).recommendAppIndexList();
    }

    public Observable<NewsAndMessageReponse> newsAndMessageAppNewList(BaseRequest request) {
        // Takes a plain BaseRequest, while newsHomeList and newsAndMessageAppHomeList take none.
        // All three return NewsAndMessageReponse, so that model has to fit every one of these
        // lists.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).newsAndMessageAppNewList(request);
    }

    public Observable<NewsAndMessageReponse> newsHomeList() {
        // No request body, unlike newsAndMessageAppNewList, which passes a BaseRequest for the
        // same response type.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).newsHomeList();
    }

    public Observable<ParkActivitiesModelResponse> addressBookAppList(BaseRequest request) {
        // The response type is ParkActivitiesModelResponse, so changes to that model affect this
        // list too.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).addressBookAppList(request);
    }

    public Observable<ProPertyAppListResponse> propertyAppList(PropertyAppListRequest request) {
        // Filters come from PropertyAppListRequest. Detail is then fetched by String id through
        // propertyAppDetail.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).propertyAppList(request);
    }

    public Observable<PropertyAppDetailResponse> propertyAppDetail(String id) {
        // String id lookup, with no check on the id before it is forwarded.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).propertyAppDetail(id);
    }

    public Observable<NormalResponse> appUser(AppUserRequest request) {
        // Sends an AppUserRequest and returns only a NormalResponse status.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).appUser(request);
    }

    public Observable<UploadNewFilesResponse> uploadNewFiles(String type, ArrayList<MultipartBody.Part> files) {
        // Both the type string and the list of MultipartBody.Part are forwarded unchanged. Callers
        // must build each part, including its name and media type, before calling. An empty list
        // is passed through and not rejected here.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).uploadNewFiles(type, files);
    }

    public Observable<ActionCenterListResponse> actionCenterList(ActionCenterListRequest request) {
        // Filtering lives in ActionCenterListRequest. Single items are then fetched through
        // actionCenterDetail by an int id.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).actionCenterList(request);
    }

    public Observable<ActionCenterApplyResponse> actionCenterapply(BaseRequest request) {
        // The method name has a lower-case "apply" but calls the helper's actionCenterApply. A
        // search for one spelling will not find the other.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).actionCenterApply(request);
    }

    public Observable<NormalResponse> actionCenterHangUp(ActionCenterHangUpRequest request) {
        // Sends an ActionCenterHangUpRequest and returns only a NormalResponse, so callers
        // re-fetch to see the changed state.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).actionCenterHangUp(request);
    }

    public Observable<ActionCenterDetailResponse> actionCenterDetail(int id) {
        // Takes a primitive int, so null ids cannot reach the helper. Zero or negative values are
        // still passed through.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).actionCenterDetail(id);
    }

    public Observable<NotifyAppResponse> notifyApp() {
        // No arguments, and NotifyAppResponse is returned. notifyAppNews uses a separate response
        // type.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).notifyApp();
    }

    public Observable<AddUndistributeAppResponse> addUndistributedApp(UndistributedAppRequest request) {
        // Returns AddUndistributeAppResponse rather than NormalResponse, so the add call has its
        // own reply model.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).addUndistributedApp(request);
    }

    public Observable<UndistributeAppListResponse> undistributedAppList(BaseRequest request) {
        // List through a plain BaseRequest. Items are then read one at a time by an int id through
        // undistributedAppDetail.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).undistributedAppList(request);
    }

    public Observable<UndistributeAppDetailResponse> undistributedAppDetail(int id) {
        // Primitive int id, forwarded without a range check.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).undistributedAppDetail(id);
    }

    public Observable<ActivityApprovalReponse> activityAppPeopleAppList(ActivityApprovalRequest request) {
        // Sends an ActivityApprovalRequest and returns ActivityApprovalReponse. The reply type
        // keeps that spelling in its class name.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).activityAppPeopleAppList(request);
    }

    public Observable<NormalResponse> activityAppPeopleAppHangUp(ApprovalProcessRequest request) {
        // Takes an ApprovalProcessRequest and returns only a NormalResponse.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).activityAppPeopleAppHangUp(request);
    }


    public Observable<ActionCenterTypeResponse> actionCenterType(int typeId) {
        // Forwards an int typeId. The reply is ActionCenterTypeResponse, while centerType below
        // takes no id and returns CenterTypeResponse.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).actionCenterType(typeId);
    }

    public Observable<StallListResponse> stallList(BaseRequest request) {
        // BaseRequest list. stallDetail then uses the int stallId taken from an entry.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).stallList(request);
    }

    public Observable<StallDetailResponse> stallDetail(int stallId) {
        // Primitive int id forwarded with no bounds check.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).stallDetail(stallId);
    }

    public Observable<BillAppListResponse> billAppList(BaseRequest request) {
        // Uses a plain BaseRequest, while feeAppList uses its own FeeAppListRequest.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).billAppList(request);
    }

    public Observable<FeeAppListResponse> feeAppList(FeeAppListRequest request) {
        // Filtering comes from FeeAppListRequest. Detail is then fetched by int id through
        // feeAppDetail.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).feeAppList(request);
    }

    public Observable<FeeAppDetailResponse> feeAppDetail(int id) {
        // Primitive int id, so null ids cannot reach the helper from here.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).feeAppDetail(id);
    }

    public Observable<NotifyAppNewsResponse> notifyAppNews() {
        // No arguments. NotifyAppNewsResponse is a different type from notifyApp's
        // NotifyAppResponse.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).notifyAppNews();
    }

    public Observable<NewsAndMessageReponse> newsAndMessageAppHomeList() {
        // No arguments, and the same NewsAndMessageReponse type as the two other news list calls.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).newsAndMessageAppHomeList();
    }

    public Observable<AliPayResponse> feePay(AliFeePayRequest request) {
        // Takes an AliFeePayRequest but returns the same AliPayResponse as aliPay. A change to
        // that response class affects both payment paths.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).feePay(request);
    }

    public Observable<WxPayResponse> wxFeePay(AliFeePayRequest request) {
        // The WeChat fee call also takes an AliFeePayRequest, the same request type as feePay, and
        // returns the WxPayResponse used by wxPay.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).wxFeePay(request);
    }

    public Observable<StallSubscribeResponse> stallSubscribe() {
        // No arguments, and StallSubscribeResponse is returned.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).stallSubscribe();
    }

    public Observable<ParkSubscribeResponse> parkSubscribe() {
        // No arguments, and ParkSubscribeResponse is returned.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).parkSubscribe();
    }

    public Observable<NewsDetailResponse> newsDetail(int id) {
        // Primitive int id. The reply type NewsDetailResponse serves items taken from any of the
        // news lists.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).newsDetail(id);
    }

    public Observable<ParkRouteResponse> gardenRouteList(ParkRouteRequest request) {
        // Forwards a ParkRouteRequest under the gardenRouteList name and returns
        // ParkRouteResponse.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).gardenRouteList(request);
    }

    public Observable<CenterDetailResponse> centerDetail(int id) {
        // Primitive int id for one centre record.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).centerDetail(id);
    }

    public Observable<CenterTypeResponse> centerType() {
        // No arguments, and CenterTypeResponse is returned.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).centerType();
    }

    /**
     * @Description:保存车位租赁管理审批中信息
     */
    public Observable<NormalResponse> saveStallManager(SaveStallManagerRequest request) {
        // Forwards a SaveStallManagerRequest and returns a NormalResponse.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).saveStallManager(request);
    }

    /**
     * @Description:保存车位租赁审批信息
     */
    public Observable<ExamineStallManagerResponse> examineStallManager(ExamineStallManagerRequest request) {
        // Unlike saveStallManager, this returns its own ExamineStallManagerResponse rather than a
        // NormalResponse.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).examineStallManager(request);
    }

    /*车位管理审批记录*/
    public Observable<ApplyRecordResponse> applyRecord() {
        // Takes no arguments, so any filtering of the records is left to the helper or the server.
        // The records are returned as an ApplyRecordResponse.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).applyRecord();
    }

    public Observable<NormalResponse> commitApplyRecord(BusinessApplyRecordDTORequest request) {
        // Sends a BusinessApplyRecordDTORequest and returns only a NormalResponse status.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).commitApplyRecord(request);
    }

    public Observable<ElecListResponse> electList(ElecListRequest request) {
        // The method name starts with "elect" and the helper call uses the same spelling. The
        // request type is ElecListRequest.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).electList(request);
    }

    public Observable<ElecDetailResponse> electDetail(int id) {
        // Primitive int id for one electricity record.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).electDetail(id);
    }

    public Observable<ElecFeePayMapResponse> elecFeePay(ElecFeePayRequest request) {
        // The public name is elecFeePay but it calls the helper's electFeePay. It returns
        // ElecFeePayMapResponse, not the AliPayResponse used by the other Alipay-style calls.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).electFeePay(request);
    }

    public Observable<WxMapResponse> wxElectFeePay(ElecFeePayRequest request) {
        // Forwards the same ElecFeePayRequest as elecFeePay but returns WxMapResponse rather than
        // WxPayResponse.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).wxElectFeePay(request);
    }

    public Observable<PaymentRecordModel> recordList(ElecListRequest request) {
        // Reuses ElecListRequest from electList. The reply is PaymentRecordModel, whose name lacks
        // the Response suffix that the other return types here carry.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).recordList(request);
    }

    public Observable<CheckPayStateResponse> checkPayState(CheckPayStateRequest request) {
        // Sends a CheckPayStateRequest and returns the CheckPayStateResponse stream. Any repeated
        // polling is up to the caller.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).checkPayState(request);
    }

    public Observable<ProjectManageResponse> projectManageAppList(ProjectManageRequest request) {
        // Filtering comes from ProjectManageRequest. Detail is then fetched through
        // projectManageAppId by an int id.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).projectManageAppList(request);
    }

    public Observable<ProjectManageDetailsResponse> projectManageAppId(int id) {
        // Primitive int id, forwarded without a check.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).projectManageAppId(id);
    }

    public Observable<NormalResponse> addProjectManageApp(AddProjectManageRequest request) {
        // The three project add calls each take their own request type and each return only a
        // NormalResponse.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).addProjectManageApp(request);
    }

    public Observable<NormalResponse> addProjectManageFeeOut(AddProjectExpensesRequest request) {
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).addProjectManageFeeOut(request);
    }

    public Observable<NormalResponse> addProjectFollow(AddProjectFollowRecordRequest request) {
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).addProjectFollow(request);
    }

    public Observable<ControlRoomListResponse> controlRoomList(InspectRequest request) {
        // Takes an InspectRequest, the same type inspectList uses. A change to that request class
        // affects both lists.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).controlRoomList(request);
    }

    public Observable<ControlRoomDetailResponse> controlRoomApp(Integer id) {
        // The id is a boxed Integer, so a null can be forwarded. What the helper does with it is
        // not decided here.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).controlRoomApp(id);
    }

    public Observable<DownloadResponse> downLoad() {
        // No arguments, and a DownloadResponse is returned.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).downLoad();
    }

    public Observable<AddInfoResponse> controlRoomAppSolution(InspectSolutionRequest request) {
        // Returns AddInfoResponse, the reply type shared with addControlRoomApp, emergencyApp and
        // addFollowRecord.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).controlRoomAppSolution(request);
    }

    public Observable<AddInfoResponse> addControlRoomApp(AddControlRoomRequest request) {
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).addControlRoomApp(request);
    }

    public Observable<EmergencyListResponse> queryEmergencyAll() {
        // No arguments. The EmergencyListResponse reply type is also returned by
        // queryAllAlarmRecord.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).queryEmergencyAll();
    }

    public Observable<EmergencyResponse> queryEmergencyById(Integer id) {
        // Boxed Integer id, so null can reach the helper.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).queryEmergencyById(id);
    }

    public Observable<EmergencyListResponse> queryAllAlarmRecord() {
        // Returns the same EmergencyListResponse type as queryEmergencyAll. Single alarm records
        // then come back as WarningResponse through queryAlarmRecordById.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).queryAllAlarmRecord();
    }

    public Observable<WarningResponse> queryAlarmRecordById(Integer id) {
        // Boxed Integer id, and WarningResponse is returned.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).queryAlarmRecordById(id);
    }

    public Observable<AddInfoResponse> emergencyApp(EmergencyRequest request) {
        // Sends an EmergencyRequest and returns AddInfoResponse.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).emergencyApp(request);
    }

    public Observable<AddInfoResponse> addFollowRecord(AddTrackRequest request) {
        // Sends an AddTrackRequest and returns AddInfoResponse.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).addFollowRecord(request);
    }

    public Observable<InspectReportResponse> inspectList(InspectRequest request) {
        // Shares InspectRequest with controlRoomList, but the reply is InspectReportResponse.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).inspectList(request);
    }

    public Observable<InspectDetailResponse> inspectDetail(Integer id) {
        // Boxed Integer id for one inspection record.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).inspectDetail(id);
    }

    public Observable<InspectSolutionResponse> addPatrol(AddInspectRequest request) {
        // Returns InspectSolutionResponse, the same type updateByState returns.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).addPatrol(request);
    }

    public Observable<InspectSolutionResponse> updateByState(InspectSolutionRequest request) {
        // Sends an InspectSolutionRequest, the same type controlRoomAppSolution takes, and returns
        // InspectSolutionResponse.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).updateByState(request);
    }

    public Observable<QueryTypeResponse> queryType(List<Integer> typeIds) {
        // The list of type ids is forwarded as given. Empty, null or duplicate ids are not
        // filtered at this layer.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).queryType(typeIds);
    }

    public Observable<PunchUserInfoResponse> securityApp() {
        // No arguments, and PunchUserInfoResponse is returned.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).securityApp();
    }

    public Observable<PunchRecordListResponse> securityAppList(String date) {
        // The date string is forwarded unchecked, so its format must already match what the server
        // expects.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).securityAppList(date);
    }

    public Observable<NormalResponse> securityAppAdd(SecurityAppAddRequest request) {
        // The security add and both update calls each take their own request type and return only
        // a NormalResponse.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).securityAppAdd(request);
    }

    public Observable<NormalResponse> securityAppUpdate(SecurityAppUpdateRequest request) {
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).securityAppUpdate(request);
    }

    public Observable<NormalResponse> securityAppUpdateNote(SecurityAppUpdateNoteRequest request) {
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).securityAppUpdateNote(request);
    }

    public Observable<SchedulingDownLoadResponse> securityAppDownLoad() {
        // No arguments. SchedulingDownLoadResponse is a separate type from downLoad's
        // DownloadResponse.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).securityAppDownLoad();
    }

    public Observable<GridManagementResponse> gridManagement(GridManagementRequest request) {
        // Forwards a GridManagementRequest and returns GridManagementResponse.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).gridManagement(request);
    }

    public Observable<IntegrityStarAppResponse> integrityStar(BaseRequest request) {
        // A plain BaseRequest, with an IntegrityStarAppResponse returned.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).integrityStar(request);
    }

    public Observable<DriverStarResponse> driverStarResponse(DriverStarRequest request) {
        // The public name is driverStarResponse but it calls the helper's driverStar.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).driverStar(request);
    }

    public Observable<NormalResponse> appraisal(AppraisalRequest request) {
        // Sends an AppraisalRequest and returns only a NormalResponse status.
        return HttpClientHelper.getInstance("https://app.server.example/api/", context).appraisal(request);
    }
}
