/*
 * Declares, as Retrofit annotations, the HTTP calls the client makes to one backend: sign-in and
 * SMS codes, list, detail, create, update and cancel calls for many record kinds, a multipart file
 * upload, and fee payments over separate Alipay and WeChat routes. Each method maps to one
 * relative path resolved against the base URL of the Retrofit instance that builds the interface,
 * so the interface holds no state and needs no call order of its own. Body objects are serialized
 * by that instance's converter, and path values are inserted into the URL. Every method returns an
 * RxJava 1 Observable, so nothing is sent until a subscriber attaches, and the reply is parsed
 * into the declared response type.
 */
package cn.com.zenvifen.httpclient.network;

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

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

import rx.Observable;

/**
 * No path starts with a slash or a scheme, so each is appended to the base URL's path; Retrofit
 * requires that base URL to end with a slash.
 */
public interface IMainRestService {
    /**
     * The credentials travel in the request body; the request is made per subscription, so
     * resubscribing or retrying the Observable sends them again.
     */
    @POST("appUser/login")
    Observable<LoginResponse> login(@Body LoginRequest request);

    /**
     * The mobile number is URL-encoded into the path, so a '/' inside it becomes %2F rather than a
     * new segment; a null value makes Retrofit throw before anything is sent.
     */
    @GET("appUser/sendsms/{mobile}")
    Observable<SmsResponse> getSmsCode(@Path("mobile") String mobile);

    /**
     * List queries post a filter object as the body instead of query parameters; the other list
     * endpoints below follow the same pattern.
     */
    @POST("propertyApp/list")
    Observable<ProPertyAppListResponse> propertyAppList(@Body PropertyAppListRequest request);

    /**
     * The id is a String here while several other detail calls take int; either way Retrofit
     * converts it with toString before encoding it into the path.
     */
    @GET("propertyApp/{id}")
    Observable<PropertyAppDetailResponse> propertyAppDetail(@Path("id") String id);

    /**
     * Takes the shared BaseRequest type rather than an endpoint-specific request, as several other
     * list calls here do.
     */
    @POST("undistributedApp/list")
    Observable<UndistributeAppListResponse> undistributedAppList(@Body BaseRequest request);

    /**
     * centerDetail declares this same GET path with CenterDetailResponse; both send the same
     * request and differ only in the type the reply is parsed into.
     */
    @GET("undistributedApp/check/{id}")
    Observable<UndistributeAppDetailResponse> undistributedAppDetail(@Path("id") int id);

    /**
     * Updates use PUT with the change in the body; the reply is parsed into the NormalResponse
     * type shared by most write calls in this interface.
     */
    @PUT("undistributedApp/appraisal")
    Observable<NormalResponse> appraisal(@Body AppraisalRequest request);

    @POST("actionCenterApp/list")
    Observable<ActionCenterListResponse> actionCenterList(@Body ActionCenterListRequest request);

    /**
     * An int id cannot be null, so this call cannot fail on a missing path value, unlike the
     * Integer-typed detail calls.
     */
    @GET("actionCenterApp/{id}")
    Observable<ActionCenterDetailResponse> actionCenterDetail(@Path("id") int id);

    /**
     * The path carries no id, so the record being hung up must be identified inside the request
     * body.
     */
    @PUT("actionCenterApp/hangUp")
    Observable<NormalResponse> actionCenterHangUp(@Body ActionCenterHangUpRequest request);

    @GET("appApi/approveCheck/indexInfo")
    Observable<MineDataResponse> getMineData();

    @POST("stall/list")
    Observable<StallListResponse> stallList(@Body BaseRequest request);

    @POST("patrolApp/list")
    Observable<InspectReportResponse> inspectList(@Body InspectRequest request);

    @POST("undistributedApp/type/list")
    Observable<CenterTypeResponse> centerType();

    /**
     * Taking Integer rather than int lets a null id reach Retrofit, which then throws instead of
     * sending a request.
     */
    @GET("controlRoomApp/{id}")
    Observable<ControlRoomDetailResponse> controlRoomApp(@Path("id") Integer id);

    /**
     * The reply is converted into DownloadResponse, not streamed as raw bytes, so the whole body
     * passes through the converter.
     */
    @GET("controlRoomApp/downLoad")
    Observable<DownloadResponse> downLoad();

    /**
     * Reuses InspectRequest, the filter type of the patrol list, for the control-room list.
     */
    @POST("controlRoomApp/list")
    Observable<ControlRoomListResponse> controlRoomList(@Body InspectRequest request);

    @POST("actionCenterApp/apply/list")
    Observable<ActionCenterApplyResponse> actionCenterApply(@Body BaseRequest request);

    @GET("actionCenterApp/apply/type/{id}")
    Observable<ActionCenterTypeResponse> actionCenterType(@Path("id") int id);

    /**
     * Posts an ApprovalProcessRequest as the body; as with the other hang-up call, the path has no
     * id, so the body names the record.
     */
    @PUT("activityAppPeopleApp/hangUp")
    Observable<NormalResponse> activityAppPeopleAppHangUp(@Body ApprovalProcessRequest request);

    @POST("activityAppPeopleApp/list")
    Observable<ActivityApprovalReponse> activityAppPeopleAppList(@Body ActivityApprovalRequest request);

    @POST("gridManagementApp/list")
    Observable<GridManagementResponse> gridManagement(@Body GridManagementRequest request);

    @POST("stall/manager/list")
    Observable<ExamineStallManagerResponse> examineStallManager(@Body ExamineStallManagerRequest request);

    /**
     * Creates a stall by posting to the collection root; the reply is only the shared
     * NormalResponse.
     */
    @POST("stall")
    Observable<NormalResponse> saveStallManager(@Body SaveStallManagerRequest request);

    /**
     * This path is also resolved against the same base URL, so the password change goes to the
     * same host and base path as every other call.
     */
    @POST("oauth-server/user/changePassword")
    Observable<ChangePasswordResponse> changePassword(@Body ChangePasswordRequest request);

    @GET("newsAndMessageApp/{id}")
    Observable<NewsDetailResponse> newsDetail(@Path("id") int id);

    /**
     * Creating a patrol and changing its state (updateByState) both parse their replies into
     * InspectSolutionResponse.
     */
    @POST("patrolApp/addPatrol")
    Observable<InspectSolutionResponse> addPatrol(@Body AddInspectRequest request);

    @GET("patrolApp/{id}")
    Observable<InspectDetailResponse> inspectDetail(@Path("id") Integer id);

    @POST("patrolApp/updateByState")
    Observable<InspectSolutionResponse> updateByState(@Body InspectSolutionRequest request);

    @Multipart
    @POST("attachment/multiUpload/{module}")
    Observable<UploadNewFilesResponse> uploadNewFiles(@Path("module") String module, @Part ArrayList<MultipartBody.Part> file);

    @GET("stall/{id}")
    Observable<StallDetailResponse> stallDetail(@Path("id") int id);

    @POST("undistributedApp")
    Observable<AddUndistributeAppResponse> addUndistributedApp(@Body UndistributedAppRequest request);

    /**
     * Creating a control-room record returns AddInfoResponse, the same type used by the other add
     * calls for emergencies and follow records.
     */
    @POST("controlRoomApp")
    Observable<AddInfoResponse> addControlRoomApp(@Body AddControlRoomRequest request);

    @POST("weighSubscribeApp/myList")
    Observable<WeightSubscribeListResponse> getWeighSubscribeAppList(@Body WeightSubscribeListRequest request);

    @GET("weighSubscribeApp/{id}")
    Observable<WeightSubscribeDetailResponse> getWeighSubscribeAppDetail(@Path("id") String id);

    @GET("weighSubscribeApp/cars")
    Observable<WeightSubscribeAppCarsResponse> getWeighSubscribeAppCars();

    /**
     * The new subscription is posted to a fixed 'new' sub-path rather than the collection root.
     */
    @POST("weighSubscribeApp/new")
    Observable<NormalResponse> addWeighSubscribeApp(@Body AddWeightSubscribeRequest request);

    /**
     * Cancellation is a GET whose only argument is the id in the path.
     */
    @GET("weighSubscribeApp/cancel/{id}")
    Observable<NormalResponse> weighSubscribeAppCancel(@Path("id") String id);

    /**
     * Like the other argument-free POSTs, this one is sent with an empty body.
     */
    @POST("notifyApp/list")
    Observable<NotifyAppResponse> notifyApp();

    @POST("notifyApp/news")
    Observable<NotifyAppNewsResponse> notifyAppNews();

    /**
     * newsHomeList below declares the same path and response type, so the two methods issue
     * identical requests.
     */
    @POST("newsAndMessageApp/home/list")
    Observable<NewsAndMessageReponse> newsAndMessageAppHomeList();

    @POST("newsAndMessageApp/new/list")
    Observable<NewsAndMessageReponse> newsAndMessageAppNewList(@Body BaseRequest request);

    /**
     * feePay and wxFeePay post the same AliFeePayRequest; only the path prefix and the response
     * type differ.
     */
    @POST("alipay/fee/pay")
    Observable<AliPayResponse> feePay(@Body AliFeePayRequest request);

    @POST("wxApp/fee/pay")
    Observable<WxPayResponse> wxFeePay(@Body AliFeePayRequest request);

    @PUT("appUser")
    Observable<NormalResponse> appUser(@Body AppUserRequest request);

    /**
     * Shares InspectSolutionRequest with updateByState but sends it as a PUT to the control-room
     * root and parses the reply as AddInfoResponse.
     */
    @PUT("controlRoomApp")
    Observable<AddInfoResponse> controlRoomAppSolution(@Body InspectSolutionRequest request);

    //首页获取最新通知列表
    @POST("newsAndMessageApp/home/list")
    Observable<NewsAndMessageReponse> newsHomeList();

    @POST("addressBookApp/list")
    Observable<ParkActivitiesModelResponse> addressBookAppList(@Body BaseRequest request);

    @GET("recommendApp/indexList")
    Observable<BannerListResponse> recommendAppIndexList();

    //物业账单列表
    @POST("billApp/list")
    Observable<BillAppListResponse> billAppList(@Body BaseRequest baseRequest);

    /**
     * The body is a bare list of integers, which the converter writes as a top-level collection
     * rather than a wrapping object.
     */
    @POST("categoryApp/queryCategoryById")
    Observable<QueryTypeResponse> queryType(@Body List<Integer> list);

    //查询所有报警记录
    @GET("emergencyApp/queryAllAlarmRecord")
    Observable<EmergencyListResponse> queryAllAlarmRecord();

    //根据id查询报警记录详情
    @GET("emergencyApp/queryAlarmRecordById/{id}")
    Observable<WarningResponse> queryAlarmRecordById(@Path("id") Integer id);

    //保安打卡功能
    @POST("securityApp")
    Observable<PunchUserInfoResponse> securityApp();

    /**
     * Takes a body object, unlike securityAppList below, which sends a form field.
     */
    @POST("securityApp/update")
    Observable<NormalResponse> securityAppUpdate(@Body SecurityAppUpdateRequest request);

    /**
     * Sent as application/x-www-form-urlencoded with a single date field, form-encoded as given;
     * Retrofit leaves the field out if date is null.
     */
    @FormUrlEncoded
    @POST("securityApp/List")
    Observable<PunchRecordListResponse> securityAppList(@Field("date") String date);

    /**
     * PUT with the note in the body; the path names no record, so the body has to identify it.
     */
    @PUT("securityApp/updateNote")
    Observable<NormalResponse> securityAppUpdateNote(@Body SecurityAppUpdateNoteRequest request);

    @POST("securityApp/add")
    Observable<NormalResponse> securityAppAdd(@Body SecurityAppAddRequest request);

    /**
     * The schedule download is a bodiless POST whose reply is converted into
     * SchedulingDownLoadResponse.
     */
    @POST("securityApp/downLoad")
    Observable<SchedulingDownLoadResponse> securityAppDownLoad();

    @POST("driverStarApp/list")
    Observable<DriverStarResponse> driverStar(@Body DriverStarRequest request);

    @POST("integrityStarApp/list")
    Observable<IntegrityStarAppResponse> integrityStar(@Body BaseRequest request);

    /**
     * Submits an application record and gets back only the shared NormalResponse; the type list it
     * may refer to comes from applyRecord below.
     */
    @POST("applyRecordApp/applyRecord")
    Observable<NormalResponse> commitApplyRecord(@Body BusinessApplyRecordDTORequest request);

    @POST("applyRecordApp/type/list")
    Observable<ApplyRecordResponse> applyRecord();

    @POST("feeApp/list")
    Observable<FeeAppListResponse> feeAppList(@Body FeeAppListRequest request);

    /**
     * Posting a new emergency returns AddInfoResponse; follow-up records go through
     * addFollowRecord.
     */
    @POST("emergencyApp")
    Observable<AddInfoResponse> emergencyApp(@Body EmergencyRequest request);

    @GET("emergencyApp/queryAll")
    Observable<EmergencyListResponse> queryEmergencyAll();

    /**
     * A null Integer id makes Retrofit throw before sending, as with the other Integer-typed path
     * values.
     */
    @GET("emergencyApp/queryById/{id}")
    Observable<EmergencyResponse> queryEmergencyById(@Path("id") Integer id);

    /**
     * Same path as undistributedAppDetail; only the parsed response type differs.
     */
    @GET("undistributedApp/check/{id}")
    Observable<CenterDetailResponse> centerDetail(@Path("id") int id);

    @POST("gardenRoute/list")
    Observable<ParkRouteResponse> gardenRouteList(@Body ParkRouteRequest request);

    /**
     * The plain Alipay and WeChat payment calls take different request types, unlike the
     * fee-payment pair, which share one.
     */
    @POST("alipay/pay")
    Observable<AliPayResponse> aliPay(@Body AliPayRequest request);

    @POST("wxApp/pay")
    Observable<WxPayResponse> wxPay(@Body WxPayRequest request);

    /**
     * Park and stall subscription details are both parsed into StallAppointmentDetailResponse and
     * differ only in the path prefix.
     */
    @GET("parkSubscribeApp/app/{id}")
    Observable<StallAppointmentDetailResponse> getParkSubscribeAppDetail(@Path("id") String id);

    @GET("stallSubscribeApp/app/{id}")
    Observable<StallAppointmentDetailResponse> getStallSubscribeAppDetail(@Path("id") String id);

    /**
     * Stall and park cancellations are both GETs with the id in the path, mirroring the
     * weigh-subscription cancel.
     */
    @GET("stallSubscribeApp/cancel/{id}")
    Observable<NormalResponse> stallSubscribeAppCancel(@Path("id") String id);

    @GET("parkSubscribeApp/cancel/{id}")
    Observable<NormalResponse> parkSubscribeAppCancel(@Path("id") String id);

    /**
     * The stall and park record lists share both the request and the response type; only the path
     * prefix tells them apart.
     */
    @POST("stallSubscribeApp/myList")
    Observable<StallAppointmentRecordResponse> getStallSubscribeAppMyList(@Body StallAppointMentRecordRequest request);

    @POST("parkSubscribeApp/myList")
    Observable<StallAppointmentRecordResponse> getparkSubscribeAppMyList(@Body StallAppointMentRecordRequest request);

    @POST("stallSubscribeApp/message")
    Observable<StallAppointMentInfoResponse> getStallSubscribeAppMessage();

    /**
     * Unlike the stall version above, this reply is parsed into PartAppointMentInfoResponse, so
     * the two message calls are not interchangeable.
     */
    @POST("parkSubscribeApp/message")
    Observable<PartAppointMentInfoResponse> parkSubscribeAppMessage();

    @POST("parkSubscribeApp/stallMsg")
    Observable<ParkSubscribeResponse> parkSubscribe();

    @POST("stallSubscribeApp/stallMsg")
    Observable<StallSubscribeResponse> stallSubscribe();

    /**
     * Adding a park or a stall subscription posts the same AddStallAppointmentRequest to different
     * collection roots.
     */
    @POST("parkSubscribeApp")
    Observable<NormalResponse> addParkSubscribeApp(@Body AddStallAppointmentRequest request);

    @POST("stallSubscribeApp")
    Observable<NormalResponse> addStallSubscribeApp(@Body AddStallAppointmentRequest request);

    /**
     * ElecListRequest is also the body of recordList, so one filter object can drive both the bill
     * list and the payment-record list.
     */
    @POST("feeApp/elec/list")
    Observable<ElecListResponse> electList(@Body ElecListRequest request);

    /**
     * The electricity fee has its own Alipay and WeChat routes; both post ElecFeePayRequest but
     * parse into different map response types.
     */
    @POST("alipay/elec/fee/pay")
    Observable<ElecFeePayMapResponse> electFeePay(@Body ElecFeePayRequest request);

    @POST("wxApp/elec/fee/pay")
    Observable<WxMapResponse> wxElectFeePay(@Body ElecFeePayRequest request);

    @GET("feeApp/elec/{id}")
    Observable<ElecDetailResponse> electDetails(@Path("id") int id);

    /**
     * Checks the payment state by posting a CheckPayStateRequest to a fixed path, so the payment
     * to check is named in the body.
     */
    @POST("feeApp/pay/elec")
    Observable<CheckPayStateResponse> checkPayState(@Body CheckPayStateRequest request);

    @GET("feeApp/{id}")
    Observable<FeeAppDetailResponse> feeAppDetail(@Path("id") int id);

    @GET("parkOrderApp/{id}")
    Observable<ParkOrderAppDetailResponse> getParkOrderAppDetail(@Path("id") String id);

    /**
     * The licence string is URL-encoded into the path; characters such as '/' or spaces are
     * escaped rather than splitting the segment.
     */
    @GET("parkOrderApp/message/{license}")
    Observable<PartOrderAppMessageResponse> getParkOrderAppMessage(@Path("license") String license);

    @POST("parkOrderApp/app/list")
    Observable<PartOrderAppListResponse> getParkOrderAppList(@Body ParkPayMentRecordRequest request);

    /**
     * Reuses ElecListRequest, and its reply is parsed into PaymentRecordModel rather than a
     * Response-named type.
     */
    @POST("feeApp/elec/record")
    Observable<PaymentRecordModel> recordList(@Body ElecListRequest request);

    @POST("projectManageApp/list")
    Observable<ProjectManageResponse> projectManageAppList(@Body ProjectManageRequest request);

    @GET("projectManageApp/{id}")
    Observable<ProjectManageDetailsResponse> projectManageAppId(@Path("id") int id);

    /**
     * Adding an expense and adding a follow record both post to fixed sub-paths, so the project
     * they belong to must be named in the body.
     */
    @POST("projectManageApp/addFeeOut")
    Observable<NormalResponse> addProjectManageFeeOut(@Body AddProjectExpensesRequest request);

    @POST("projectManageApp/addProjectFollow")
    Observable<NormalResponse> addProjectFollow(@Body AddProjectFollowRecordRequest request);

    /**
     * Although it sits among the project calls, this posts under the emergency path and returns
     * AddInfoResponse.
     */
    @POST("emergencyApp/addFollowRecord")
    Observable<AddInfoResponse> addFollowRecord(@Body AddTrackRequest request);

    /**
     * Creates a project by posting to the collection root, the same pattern as the stall and
     * subscription creates above.
     */
    @POST("projectManageApp")
    Observable<NormalResponse> addProjectManageApp(@Body AddProjectManageRequest request);
}
