/*
 * Builds one Retrofit client over OkHttp, shared across the process, and exposes one wrapper per
 * backend endpoint, each returning an RxJava 1 Observable. A caller first gets the instance
 * through one of the getInstance overloads. On first use the constructor adds cookie interceptors,
 * an Accept-Language header, 10-second read and write timeouts and basic logging to the OkHttp
 * client, then has Retrofit generate the IMainRestService implementation. Every wrapper follows
 * the same path: it calls the matching service method to get a Retrofit Observable, passes that
 * through a new MagicBoxObservableCallHelper's map, and returns the result. All callers share the
 * static instance, context and token fields, and whichever getInstance call creates the instance
 * fixes the base URL.
 */
package cn.com.zenvifen.httpclient.network;

import android.content.Context;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

/**
 * The only instance lives in a static field and the constructor is private, so the two getInstance
 * overloads are the only way callers reach the endpoint wrappers.
 */
public class HttpClientHelper {
    /**
     * Stays null until a getInstance call finishes construction. If the constructor throws, for
     * example because Retrofit rejects the base URL, the assignment never happens and the next
     * getInstance call tries again.
     */
    private static HttpClientHelper httpClientHelper;
    /**
     * The constructor hands this context to both cookie interceptors. Assigning a new value to the
     * field later does not change the reference each interceptor already received, so those
     * interceptors keep the context from the call that built the instance.
     */
    private static Context mContext;
    /**
     * Token from the four-argument getInstance. Each such call overwrites it, whether or not an
     * instance already existed.
     */
    private static String mAuthorization;
    /**
     * Retrofit-generated implementation of IMainRestService, created once in the constructor.
     * Every wrapper below goes through it, so all requests share one OkHttpClient with the same
     * interceptors and timeouts.
     */
    private IMainRestService service;

    /**
     * Returns any existing instance unchanged, so baseUrl only matters on the call that builds it.
     * After a call with base URL A, a later call with base URL B still gets the client bound to A.
     * The context is stored before the null check on every call, which is what makes it visible to
     * the constructor on first use.
     */
    public static HttpClientHelper getInstance(String baseUrl , Context mContext) {
        HttpClientHelper.mContext = mContext;
        // Once an instance exists nothing is rebuilt, so the newly stored context reaches only the
        // static field, not the interceptors.
        if (httpClientHelper != null) {
            return httpClientHelper;
        }
        httpClientHelper = new HttpClientHelper(baseUrl);
        return httpClientHelper;
    }

    /**
     * Creates the instance the same lazy way as the two-argument overload, but also records the
     * token on every call.
     */
    public static HttpClientHelper getInstance(String baseUrl, Context mContext, String token,
                                               String userId) {
        // On reuse the context and token fields are updated but the OkHttpClient is not rebuilt.
        // The interceptors still hold the context from the first creation.
        if (httpClientHelper != null) {
            HttpClientHelper.mContext = mContext;
            mAuthorization = token;
            return httpClientHelper;
        }
        // mContext is stored before the constructor runs, so the cookie interceptors receive the
        // context passed to this call.
        HttpClientHelper.mContext = mContext;
        httpClientHelper = new HttpClientHelper(baseUrl);
        // The constructor never reads the token, so assigning it after construction gives the same
        // result as assigning it before.
        mAuthorization = token;
        return httpClientHelper;
    }

    /**
     * Reads the static mContext rather than taking a parameter, so the field must be set before
     * this runs; both getInstance overloads do that. Retrofit throws from here if baseUrl cannot
     * be used as a base URL.
     */
    private HttpClientHelper(String baseUrl) {
        // Logs at the application level because it is added with addInterceptor below, not
        // addNetworkInterceptor.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC logs only the request line and response status for every call, without headers
        // or bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Application interceptors run in the order they are added: the two cookie interceptors
        // first, then logging, which is registered last even though it is written after the
        // network interceptor. The network interceptor runs after that whole chain, once per real
        // network request, so redirects also carry the language header. Read and write timeouts
        // are 10 seconds each; the connect timeout keeps OkHttp's default.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new AddCookiesInterceptor(mContext))
                .addInterceptor(new ReceivedCookiesInterceptor(mContext))
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(@NonNull Chain chain) throws IOException {
                        // newBuilder copies the outgoing request, so its existing headers,
                        // including anything the cookie interceptors added, are kept. addHeader
                        // appends rather than replaces; the value is the bare language code, such
                        // as "zh" on a Chinese-locale device or "en" on an English one.
                        Request.Builder builder = chain.request().newBuilder();
                        //添加语言的请求
                        builder.addHeader("Accept-Language", Locale.getDefault().getLanguage());
                        // A network interceptor must call proceed exactly once. The response
                        // returned here is what flows back to the application interceptors,
                        // including logging.
                        return chain.proceed(builder.build());
                    }
                })
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(logging).build();
        // Gson serializes request model objects into JSON bodies and parses JSON responses into
        // the response classes. The RxJava adapter is what lets IMainRestService declare
        // rx.Observable return types. Retrofit rejects a base URL whose path does not end in "/",
        // throwing from this builder chain.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient).build();

        // create returns a dynamic proxy. Retrofit checks each interface method's annotations the
        // first time that method is called, so a malformed endpoint fails at call time, not here.
        service = retrofit.create(IMainRestService.class);
    }

    public Observable<ChangePasswordResponse> changePassword(ChangePasswordRequest pwdRequest) {
        // The service only builds a Retrofit Observable; the HTTP call behind it executes when
        // that Observable is subscribed.
        Observable<ChangePasswordResponse> changePassword = service.changePassword(pwdRequest);
        // A new helper is created per call, so no helper instance is shared between requests or
        // between response types. Every wrapper in this class repeats this pattern.
        MagicBoxObservableCallHelper<ChangePasswordResponse> helper =
                new MagicBoxObservableCallHelper<>();
        // Callers receive the helper's mapped Observable rather than the raw Retrofit one, so
        // whatever the helper applies always sits between them and the response.
        return helper.map(changePassword);
    }

    /**
     * The mobile number is forwarded unchanged; this method does not check its format, emptiness
     * or null.
     */
    public Observable<SmsResponse> getSmsCode(String mobile) {
        Observable<SmsResponse> response = service.getSmsCode(mobile);
        MagicBoxObservableCallHelper<SmsResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Login goes through the same OkHttpClient as every other call, so the response passes through
     * the same cookie interceptors before reaching the helper.
     */
    public Observable<LoginResponse> login(LoginRequest request) {
        Observable<LoginResponse> response = service.login(request);
        MagicBoxObservableCallHelper<LoginResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Takes no arguments, so the request carries only what the path and the client's interceptors
     * supply.
     */
    public Observable<MineDataResponse> getMineData() {
        Observable<MineDataResponse> response = service.getMineData();
        MagicBoxObservableCallHelper<MineDataResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * The stall variant returns StallAppointMentInfoResponse, while the park counterpart
     * parkSubscribeAppMessage returns PartAppointMentInfoResponse.
     */
    public Observable<StallAppointMentInfoResponse> getStallSubscribeAppMessage() {
        Observable<StallAppointMentInfoResponse> response = service.getStallSubscribeAppMessage();
        MagicBoxObservableCallHelper<StallAppointMentInfoResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Takes AddStallAppointmentRequest, the same request type addParkSubscribeApp sends, so one
     * model class serves both endpoints.
     */
    public Observable<NormalResponse> addStallSubscribeApp(AddStallAppointmentRequest request) {
        Observable<NormalResponse> response = service.addStallSubscribeApp(request);
        MagicBoxObservableCallHelper<NormalResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * The id string is forwarded as given; an empty or null id is not caught here and reaches the
     * service call.
     */
    public Observable<NormalResponse> stallSubscribeAppCancel(String id) {
        Observable<NormalResponse> response = service.stallSubscribeAppCancel(id);
        MagicBoxObservableCallHelper<NormalResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Shares StallAppointMentRecordRequest and StallAppointmentRecordResponse with
     * getparkSubscribeAppMyList; only the service endpoint differs.
     */
    public Observable<StallAppointmentRecordResponse> getStallSubscribeAppMyList(StallAppointMentRecordRequest request) {
        Observable<StallAppointmentRecordResponse> response = service.getStallSubscribeAppMyList(request);
        MagicBoxObservableCallHelper<StallAppointmentRecordResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Returns StallAppointmentDetailResponse, the same type getParkSubscribeAppDetail produces, so
     * one detail screen model fits both.
     */
    public Observable<StallAppointmentDetailResponse> getStallSubscribeAppDetail(String id) {
        Observable<StallAppointmentDetailResponse> response = service.getStallSubscribeAppDetail(id);
        MagicBoxObservableCallHelper<StallAppointmentDetailResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Park counterpart of getStallSubscribeAppMessage, with its own response type
     * PartAppointMentInfoResponse.
     */
    public Observable<PartAppointMentInfoResponse> parkSubscribeAppMessage() {
        Observable<PartAppointMentInfoResponse> response = service.parkSubscribeAppMessage();
        MagicBoxObservableCallHelper<PartAppointMentInfoResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Reuses AddStallAppointmentRequest instead of a park-specific request class; any field added
     * to it is sent to both add endpoints.
     */
    public Observable<NormalResponse> addParkSubscribeApp(AddStallAppointmentRequest request) {
        Observable<NormalResponse> response = service.addParkSubscribeApp(request);
        MagicBoxObservableCallHelper<NormalResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Cancels by string id in the same shape as stallSubscribeAppCancel and
     * weighSubscribeAppCancel.
     */
    public Observable<NormalResponse> parkSubscribeAppCancel(String id) {
        Observable<NormalResponse> response = service.parkSubscribeAppCancel(id);
        MagicBoxObservableCallHelper<NormalResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * The wrapper and the service method both spell the name with a lowercase "park", unlike the
     * neighbouring park methods, so callers must use this exact spelling.
     */
    public Observable<StallAppointmentRecordResponse> getparkSubscribeAppMyList(StallAppointMentRecordRequest request) {
        Observable<StallAppointmentRecordResponse> response = service.getparkSubscribeAppMyList(request);
        MagicBoxObservableCallHelper<StallAppointmentRecordResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Returns the stall detail type StallAppointmentDetailResponse for a park subscription id.
     */
    public Observable<StallAppointmentDetailResponse> getParkSubscribeAppDetail(String id) {
        Observable<StallAppointmentDetailResponse> response = service.getParkSubscribeAppDetail(id);
        MagicBoxObservableCallHelper<StallAppointmentDetailResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Cancel call for weigh subscriptions, keyed by a string id like the stall and park cancels.
     */
    public Observable<NormalResponse> weighSubscribeAppCancel(String id) {
        Observable<NormalResponse> response = service.weighSubscribeAppCancel(id);
        MagicBoxObservableCallHelper<NormalResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * No arguments; the car list comes entirely from the service call.
     */
    public Observable<WeightSubscribeAppCarsResponse> getWeighSubscribeAppCars() {
        Observable<WeightSubscribeAppCarsResponse> response = service.getWeighSubscribeAppCars();
        MagicBoxObservableCallHelper<WeightSubscribeAppCarsResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * List call taking WeightSubscribeListRequest; the request object is forwarded unchanged to
     * the service.
     */
    public Observable<WeightSubscribeListResponse> getWeighSubscribeAppList(WeightSubscribeListRequest request) {
        Observable<WeightSubscribeListResponse> response = service.getWeighSubscribeAppList(request);
        MagicBoxObservableCallHelper<WeightSubscribeListResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Submits AddWeightSubscribeRequest and yields the generic NormalResponse used by most add and
     * cancel calls here.
     */
    public Observable<NormalResponse> addWeighSubscribeApp(AddWeightSubscribeRequest request) {
        Observable<NormalResponse> response = service.addWeighSubscribeApp(request);
        MagicBoxObservableCallHelper<NormalResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Detail lookup by string id, returning WeightSubscribeDetailResponse.
     */
    public Observable<WeightSubscribeDetailResponse> getWeighSubscribeAppDetail(String id) {
        Observable<WeightSubscribeDetailResponse> response = service.getWeighSubscribeAppDetail(id);
        MagicBoxObservableCallHelper<WeightSubscribeDetailResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Park order list takes ParkPayMentRecordRequest and returns PartOrderAppListResponse.
     */
    public Observable<PartOrderAppListResponse> getParkOrderAppList(ParkPayMentRecordRequest request) {
        Observable<PartOrderAppListResponse> response = service.getParkOrderAppList(request);
        MagicBoxObservableCallHelper<PartOrderAppListResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * The license string is the only lookup key and is forwarded unchanged, with no trimming or
     * case change.
     */
    public Observable<PartOrderAppMessageResponse> getParkOrderAppMessage(String license) {
        Observable<PartOrderAppMessageResponse> response = service.getParkOrderAppMessage(license);
        MagicBoxObservableCallHelper<PartOrderAppMessageResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Detail by string id; the response type differs from the list and message calls above.
     */
    public Observable<ParkOrderAppDetailResponse> getParkOrderAppDetail(String id) {
        Observable<ParkOrderAppDetailResponse> response = service.getParkOrderAppDetail(id);
        MagicBoxObservableCallHelper<ParkOrderAppDetailResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Returns AliPayResponse, the same response type that feePay produces from a different request
     * class.
     */
    public Observable<AliPayResponse> aliPay(AliPayRequest request) {
        Observable<AliPayResponse> response = service.aliPay(request);
        MagicBoxObservableCallHelper<AliPayResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Returns WxPayResponse, also the result type of wxFeePay.
     */
    public Observable<WxPayResponse> wxPay(WxPayRequest request) {
        Observable<WxPayResponse> response = service.wxPay(request);
        MagicBoxObservableCallHelper<WxPayResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * No arguments; the result is typed as BannerListResponse.
     */
    public Observable<BannerListResponse> recommendAppIndexList() {
        Observable<BannerListResponse> response = service.recommendAppIndexList();
        MagicBoxObservableCallHelper<BannerListResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Takes the plain BaseRequest; newsHomeList and newsAndMessageAppHomeList take nothing, yet
     * all three return NewsAndMessageReponse.
     */
    public Observable<NewsAndMessageReponse> newsAndMessageAppNewList(BaseRequest request) {
        Observable<NewsAndMessageReponse> response = service.newsAndMessageAppNewList(request);
        MagicBoxObservableCallHelper<NewsAndMessageReponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * No-argument variant returning the same NewsAndMessageReponse type as the two
     * news-and-message calls.
     */
    public Observable<NewsAndMessageReponse> newsHomeList() {
        Observable<NewsAndMessageReponse> response = service.newsHomeList();
        MagicBoxObservableCallHelper<NewsAndMessageReponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Takes BaseRequest and returns ParkActivitiesModelResponse; the response type is shared with
     * nothing else in this class.
     */
    public Observable<ParkActivitiesModelResponse> addressBookAppList(BaseRequest request) {
        Observable<ParkActivitiesModelResponse> response = service.addressBookAppList(request);
        MagicBoxObservableCallHelper<ParkActivitiesModelResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * List call whose result type is spelled ProPertyAppListResponse, while the request type is
     * PropertyAppListRequest.
     */
    public Observable<ProPertyAppListResponse> propertyAppList(PropertyAppListRequest request) {
        Observable<ProPertyAppListResponse> response = service.propertyAppList(request);
        MagicBoxObservableCallHelper<ProPertyAppListResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Detail by string id, unlike most other detail calls here, which take an int or Integer id.
     */
    public Observable<PropertyAppDetailResponse> propertyAppDetail(String id) {
        Observable<PropertyAppDetailResponse> response = service.propertyAppDetail(id);
        MagicBoxObservableCallHelper<PropertyAppDetailResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Sends AppUserRequest and yields NormalResponse.
     */
    public Observable<NormalResponse> appUser(AppUserRequest request) {
        Observable<NormalResponse> response = service.appUser(request);
        MagicBoxObservableCallHelper<NormalResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * The business type string and the caller-built multipart parts are forwarded unchanged. This
     * method neither adds nor inspects parts, so an empty list reaches the service call as is.
     */
    public Observable<UploadNewFilesResponse> uploadNewFiles(String businessType,
                                                             ArrayList<MultipartBody.Part> multipartFiles) {
        Observable<UploadNewFilesResponse> response =service.uploadNewFiles(businessType, multipartFiles);
        MagicBoxObservableCallHelper<UploadNewFilesResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Action center list takes its own ActionCenterListRequest rather than BaseRequest.
     */
    public Observable<ActionCenterListResponse> actionCenterList(ActionCenterListRequest request) {
        Observable<ActionCenterListResponse> response = service.actionCenterList(request);
        MagicBoxObservableCallHelper<ActionCenterListResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Takes BaseRequest and returns ActionCenterApplyResponse.
     */
    public Observable<ActionCenterApplyResponse> actionCenterApply(BaseRequest request) {
        Observable<ActionCenterApplyResponse> response = service.actionCenterApply(request);
        MagicBoxObservableCallHelper<ActionCenterApplyResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Hang-up action with its own request type, answered by NormalResponse.
     */
    public Observable<NormalResponse> actionCenterHangUp(ActionCenterHangUpRequest request) {
        Observable<NormalResponse> response = service.actionCenterHangUp(request);
        MagicBoxObservableCallHelper<NormalResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * The id is a primitive int, so it can never be null here, unlike the Integer ids used by
     * controlRoomApp and the emergency and inspect lookups.
     */
    public Observable<ActionCenterDetailResponse> actionCenterDetail(int id) {
        Observable<ActionCenterDetailResponse> response = service.actionCenterDetail(id);
        MagicBoxObservableCallHelper<ActionCenterDetailResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Returns AddUndistributeAppResponse rather than NormalResponse, so the add result carries its
     * own fields.
     */
    public Observable<AddUndistributeAppResponse> addUndistributedApp(UndistributedAppRequest request) {
        Observable<AddUndistributeAppResponse> response = service.addUndistributedApp(request);
        MagicBoxObservableCallHelper<AddUndistributeAppResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Paging or filter input comes only through BaseRequest.
     */
    public Observable<UndistributeAppListResponse> undistributedAppList(BaseRequest request) {
        Observable<UndistributeAppListResponse> response = service.undistributedAppList(request);
        MagicBoxObservableCallHelper<UndistributeAppListResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Detail by int id.
     */
    public Observable<UndistributeAppDetailResponse> undistributedAppDetail(int id) {
        Observable<UndistributeAppDetailResponse> response = service.undistributedAppDetail(id);
        MagicBoxObservableCallHelper<UndistributeAppDetailResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Takes ActivityApprovalRequest; the result type is spelled ActivityApprovalReponse.
     */
    public Observable<ActivityApprovalReponse> activityAppPeopleAppList(ActivityApprovalRequest request) {
        Observable<ActivityApprovalReponse> response = service.activityAppPeopleAppList(request);
        MagicBoxObservableCallHelper<ActivityApprovalReponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Hang-up for activity approvals uses ApprovalProcessRequest, distinct from the
     * ActionCenterHangUpRequest used above.
     */
    public Observable<NormalResponse> activityAppPeopleAppHangUp(ApprovalProcessRequest request) {
        Observable<NormalResponse> response = service.activityAppPeopleAppHangUp(request);
        MagicBoxObservableCallHelper<NormalResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Stall list over BaseRequest.
     */
    public Observable<StallListResponse> stallList(BaseRequest request) {
        Observable<StallListResponse> response = service.stallList(request);
        MagicBoxObservableCallHelper<StallListResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Stall detail by int id.
     */
    public Observable<StallDetailResponse> stallDetail(int id) {
        Observable<StallDetailResponse> response = service.stallDetail(id);
        MagicBoxObservableCallHelper<StallDetailResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * No-argument call returning NotifyAppResponse; notifyAppNews below returns a different type.
     */
    public Observable<NotifyAppResponse> notifyApp() {
        Observable<NotifyAppResponse> response = service.notifyApp();
        MagicBoxObservableCallHelper<NotifyAppResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Passes an int id and returns ActionCenterTypeResponse, while centerType below takes no id
     * and returns CenterTypeResponse.
     */
    public Observable<ActionCenterTypeResponse> actionCenterType(int id) {
        Observable<ActionCenterTypeResponse> response = service.actionCenterType(id);
        MagicBoxObservableCallHelper<ActionCenterTypeResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Bill list over BaseRequest.
     */
    public Observable<BillAppListResponse> billAppList(BaseRequest request) {
        Observable<BillAppListResponse> response = service.billAppList(request);
        MagicBoxObservableCallHelper<BillAppListResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Fee list with its own FeeAppListRequest.
     */
    public Observable<FeeAppListResponse> feeAppList(FeeAppListRequest request) {
        Observable<FeeAppListResponse> response = service.feeAppList(request);
        MagicBoxObservableCallHelper<FeeAppListResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Fee detail by int id.
     */
    public Observable<FeeAppDetailResponse> feeAppDetail(int id) {
        Observable<FeeAppDetailResponse> response = service.feeAppDetail(id);
        MagicBoxObservableCallHelper<FeeAppDetailResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * No-argument call returning NotifyAppNewsResponse.
     */
    public Observable<NotifyAppNewsResponse> notifyAppNews() {
        Observable<NotifyAppNewsResponse> response = service.notifyAppNews();
        MagicBoxObservableCallHelper<NotifyAppNewsResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Third source of NewsAndMessageReponse, taking no arguments.
     */
    public Observable<NewsAndMessageReponse> newsAndMessageAppHomeList() {
        Observable<NewsAndMessageReponse> response = service.newsAndMessageAppHomeList();
        MagicBoxObservableCallHelper<NewsAndMessageReponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Takes AliFeePayRequest and returns AliPayResponse. wxFeePay accepts the same request class,
     * so one request object can feed either wrapper.
     */
    public Observable<AliPayResponse> feePay(AliFeePayRequest request) {
        Observable<AliPayResponse> response = service.feePay(request);
        MagicBoxObservableCallHelper<AliPayResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Same AliFeePayRequest input as feePay, but the result is parsed as WxPayResponse.
     */
    public Observable<WxPayResponse> wxFeePay(AliFeePayRequest request) {
        Observable<WxPayResponse> response = service.wxFeePay(request);
        MagicBoxObservableCallHelper<WxPayResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * No-argument call returning StallSubscribeResponse.
     */
    public Observable<StallSubscribeResponse> stallSubscribe() {
        Observable<StallSubscribeResponse> response = service.stallSubscribe();
        MagicBoxObservableCallHelper<StallSubscribeResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * No-argument call returning ParkSubscribeResponse.
     */
    public Observable<ParkSubscribeResponse> parkSubscribe() {
        Observable<ParkSubscribeResponse> response = service.parkSubscribe();
        MagicBoxObservableCallHelper<ParkSubscribeResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * News detail by int id.
     */
    public Observable<NewsDetailResponse> newsDetail(int id) {
        Observable<NewsDetailResponse> response = service.newsDetail(id);
        MagicBoxObservableCallHelper<NewsDetailResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Route list takes ParkRouteRequest and returns ParkRouteResponse.
     */
    public Observable<ParkRouteResponse> gardenRouteList(ParkRouteRequest request) {
        Observable<ParkRouteResponse> response = service.gardenRouteList(request);
        MagicBoxObservableCallHelper<ParkRouteResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Detail by int id, returning CenterDetailResponse rather than the ActionCenterDetailResponse
     * of actionCenterDetail.
     */
    public Observable<CenterDetailResponse> centerDetail(int id) {
        Observable<CenterDetailResponse> response = service.centerDetail(id);
        MagicBoxObservableCallHelper<CenterDetailResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * No-argument counterpart of actionCenterType, with a different response type.
     */
    public Observable<CenterTypeResponse> centerType() {
        Observable<CenterTypeResponse> response = service.centerType();
        MagicBoxObservableCallHelper<CenterTypeResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Saves with SaveStallManagerRequest and gets NormalResponse back.
     */
    public Observable<NormalResponse> saveStallManager(SaveStallManagerRequest request) {
        Observable<NormalResponse> response = service.saveStallManager(request);
        MagicBoxObservableCallHelper<NormalResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Review call with its own request and response types.
     */
    public Observable<ExamineStallManagerResponse> examineStallManager(ExamineStallManagerRequest request) {
        Observable<ExamineStallManagerResponse> response = service.examineStallManager(request);
        MagicBoxObservableCallHelper<ExamineStallManagerResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * No-argument call returning ApplyRecordResponse.
     */
    public Observable<ApplyRecordResponse> applyRecord() {
        Observable<ApplyRecordResponse> response = service.applyRecord();
        MagicBoxObservableCallHelper<ApplyRecordResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Submits BusinessApplyRecordDTORequest and yields NormalResponse.
     */
    public Observable<NormalResponse> commitApplyRecord(BusinessApplyRecordDTORequest request) {
        Observable<NormalResponse> response = service.commitApplyRecord(request);
        MagicBoxObservableCallHelper<NormalResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Takes ElecListRequest, the same request class recordList sends, but returns
     * ElecListResponse.
     */
    public Observable<ElecListResponse> electList(ElecListRequest request) {
        Observable<ElecListResponse> response = service.electList(request);
        MagicBoxObservableCallHelper<ElecListResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * This wrapper is named electDetail but calls service.electDetails; the two names differ by
     * the trailing "s".
     */
    public Observable<ElecDetailResponse> electDetail(int id) {
        Observable<ElecDetailResponse> response = service.electDetails(id);
        MagicBoxObservableCallHelper<ElecDetailResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Takes ElecFeePayRequest and returns ElecFeePayMapResponse; wxElectFeePay takes the same
     * request but returns WxMapResponse.
     */
    public Observable<ElecFeePayMapResponse> electFeePay(ElecFeePayRequest request) {
        Observable<ElecFeePayMapResponse> response = service.electFeePay(request);
        MagicBoxObservableCallHelper<ElecFeePayMapResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Same ElecFeePayRequest as electFeePay, parsed into WxMapResponse.
     */
    public Observable<WxMapResponse> wxElectFeePay(ElecFeePayRequest request) {
        Observable<WxMapResponse> response = service.wxElectFeePay(request);
        MagicBoxObservableCallHelper<WxMapResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Reuses ElecListRequest; the result type PaymentRecordModel is the only one here not named
     * with a Response suffix.
     */
    public Observable<PaymentRecordModel> recordList(ElecListRequest request) {
        Observable<PaymentRecordModel> response = service.recordList(request);
        MagicBoxObservableCallHelper<PaymentRecordModel> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Sends CheckPayStateRequest and returns CheckPayStateResponse.
     */
    public Observable<CheckPayStateResponse> checkPayState(CheckPayStateRequest request) {
        Observable<CheckPayStateResponse> response = service.checkPayState(request);
        MagicBoxObservableCallHelper<CheckPayStateResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Project list with ProjectManageRequest.
     */
    public Observable<ProjectManageResponse> projectManageAppList(ProjectManageRequest request) {
        Observable<ProjectManageResponse> response = service.projectManageAppList(request);
        MagicBoxObservableCallHelper<ProjectManageResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Detail by int id, returning ProjectManageDetailsResponse.
     */
    public Observable<ProjectManageDetailsResponse> projectManageAppId(int id) {
        Observable<ProjectManageDetailsResponse> response = service.projectManageAppId(id);
        MagicBoxObservableCallHelper<ProjectManageDetailsResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Add call answered by NormalResponse.
     */
    public Observable<NormalResponse> addProjectManageApp(AddProjectManageRequest request) {
        Observable<NormalResponse> response = service.addProjectManageApp(request);
        MagicBoxObservableCallHelper<NormalResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Sends AddProjectExpensesRequest to addProjectManageFeeOut; the wrapper and the service
     * method share the name.
     */
    public Observable<NormalResponse> addProjectManageFeeOut(AddProjectExpensesRequest request) {
        Observable<NormalResponse> response = service.addProjectManageFeeOut(request);
        MagicBoxObservableCallHelper<NormalResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Project follow-up uses AddProjectFollowRecordRequest, distinct from the AddTrackRequest of
     * addFollowRecord.
     */
    public Observable<NormalResponse> addProjectFollow(AddProjectFollowRecordRequest request) {
        Observable<NormalResponse> response = service.addProjectFollow(request);
        MagicBoxObservableCallHelper<NormalResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Takes InspectRequest, the same request class inspectList uses, but returns
     * ControlRoomListResponse.
     */
    public Observable<ControlRoomListResponse> controlRoomList(InspectRequest request) {
        Observable<ControlRoomListResponse> response = service.controlRoomList(request);
        MagicBoxObservableCallHelper<ControlRoomListResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * The id is a boxed Integer, so a null from the caller is forwarded to the service call as is.
     */
    public Observable<ControlRoomDetailResponse> controlRoomApp(Integer id) {
        Observable<ControlRoomDetailResponse> response = service.controlRoomApp(id);
        MagicBoxObservableCallHelper<ControlRoomDetailResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * No arguments; returns DownloadResponse, separate from the SchedulingDownLoadResponse of
     * securityAppDownLoad.
     */
    public Observable<DownloadResponse> downLoad() {
        Observable<DownloadResponse> response = service.downLoad();
        MagicBoxObservableCallHelper<DownloadResponse> helper = new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Takes InspectSolutionRequest like updateByState, but returns AddInfoResponse instead of
     * InspectSolutionResponse.
     */
    public Observable<AddInfoResponse> controlRoomAppSolution(InspectSolutionRequest request) {
        Observable<AddInfoResponse> response = service.controlRoomAppSolution(request);
        MagicBoxObservableCallHelper<AddInfoResponse> helper = new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Add call returning AddInfoResponse, the type shared with emergencyApp and addFollowRecord.
     */
    public Observable<AddInfoResponse> addControlRoomApp(AddControlRoomRequest request) {
        Observable<AddInfoResponse> response = service.addControlRoomApp(request);
        MagicBoxObservableCallHelper<AddInfoResponse> helper = new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Returns EmergencyListResponse, the same type queryAllAlarmRecord produces.
     */
    public Observable<EmergencyListResponse> queryEmergencyAll() {
        Observable<EmergencyListResponse> response = service.queryEmergencyAll();
        MagicBoxObservableCallHelper<EmergencyListResponse> helper = new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Boxed Integer id; the result is EmergencyResponse.
     */
    public Observable<EmergencyResponse> queryEmergencyById(Integer id) {
        Observable<EmergencyResponse> response = service.queryEmergencyById(id);
        MagicBoxObservableCallHelper<EmergencyResponse> helper = new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Shares EmergencyListResponse with queryEmergencyAll, while its by-id counterpart returns
     * WarningResponse.
     */
    public Observable<EmergencyListResponse> queryAllAlarmRecord() {
        Observable<EmergencyListResponse> response = service.queryAllAlarmRecord();
        MagicBoxObservableCallHelper<EmergencyListResponse> helper = new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Boxed Integer id; the result is WarningResponse, not EmergencyResponse.
     */
    public Observable<WarningResponse> queryAlarmRecordById(Integer id) {
        Observable<WarningResponse> response = service.queryAlarmRecordById(id);
        MagicBoxObservableCallHelper<WarningResponse> helper = new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Sends EmergencyRequest and gets AddInfoResponse back.
     */
    public Observable<AddInfoResponse> emergencyApp(EmergencyRequest request) {
        Observable<AddInfoResponse> response = service.emergencyApp(request);
        MagicBoxObservableCallHelper<AddInfoResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Takes AddTrackRequest and returns AddInfoResponse.
     */
    public Observable<AddInfoResponse> addFollowRecord(AddTrackRequest request) {
        Observable<AddInfoResponse> response = service.addFollowRecord(request);
        MagicBoxObservableCallHelper<AddInfoResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Takes InspectRequest and returns InspectReportResponse.
     */
    public Observable<InspectReportResponse> inspectList(InspectRequest request) {
        Observable<InspectReportResponse> response = service.inspectList(request);
        MagicBoxObservableCallHelper<InspectReportResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Boxed Integer id forwarded unchanged.
     */
    public Observable<InspectDetailResponse> inspectDetail(Integer id) {
        Observable<InspectDetailResponse> response = service.inspectDetail(id);
        MagicBoxObservableCallHelper<InspectDetailResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Sends AddInspectRequest to addPatrol; the wrapper and the service method share the name, and
     * the result is InspectSolutionResponse.
     */
    public Observable<InspectSolutionResponse> addPatrol(AddInspectRequest request) {
        Observable<InspectSolutionResponse> response = service.addPatrol(request);
        MagicBoxObservableCallHelper<InspectSolutionResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Same InspectSolutionRequest as controlRoomAppSolution, but the result is
     * InspectSolutionResponse.
     */
    public Observable<InspectSolutionResponse> updateByState(InspectSolutionRequest request) {
        Observable<InspectSolutionResponse> response = service.updateByState(request);
        MagicBoxObservableCallHelper<InspectSolutionResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * The list of type ids is forwarded as given; this method does not check whether it is empty
     * or null.
     */
    public Observable<QueryTypeResponse> queryType(List<Integer> typeIds) {
        Observable<QueryTypeResponse> response = service.queryType(typeIds);
        MagicBoxObservableCallHelper<QueryTypeResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * No-argument call returning PunchUserInfoResponse.
     */
    public Observable<PunchUserInfoResponse> securityApp() {
        Observable<PunchUserInfoResponse> response = service.securityApp();
        MagicBoxObservableCallHelper<PunchUserInfoResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Forwards the month ("yyyy-MM") unchanged.
     */
    public Observable<PunchRecordListResponse> securityAppList(String month) {
        // The month string is not parsed or checked here, so a malformed value reaches the service
        // unchanged.
        Observable<PunchRecordListResponse> response = service.securityAppList(month);
        MagicBoxObservableCallHelper<PunchRecordListResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Add call over SecurityAppAddRequest, answered by NormalResponse.
     */
    public Observable<NormalResponse> securityAppAdd(SecurityAppAddRequest request) {
        Observable<NormalResponse> response = service.securityAppAdd(request);
        MagicBoxObservableCallHelper<NormalResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Update call with its own SecurityAppUpdateRequest.
     */
    public Observable<NormalResponse> securityAppUpdate(SecurityAppUpdateRequest request) {
        Observable<NormalResponse> response = service.securityAppUpdate(request);
        MagicBoxObservableCallHelper<NormalResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Note update uses SecurityAppUpdateNoteRequest, separate from the general update above.
     */
    public Observable<NormalResponse> securityAppUpdateNote(SecurityAppUpdateNoteRequest request) {
        Observable<NormalResponse> response = service.securityAppUpdateNote(request);
        MagicBoxObservableCallHelper<NormalResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * No-argument call returning SchedulingDownLoadResponse.
     */
    public Observable<SchedulingDownLoadResponse> securityAppDownLoad() {
        Observable<SchedulingDownLoadResponse> response = service.securityAppDownLoad();
        MagicBoxObservableCallHelper<SchedulingDownLoadResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Sends GridManagementRequest and returns GridManagementResponse.
     */
    public Observable<GridManagementResponse> gridManagement(GridManagementRequest request) {
        Observable<GridManagementResponse> response = service.gridManagement(request);
        MagicBoxObservableCallHelper<GridManagementResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Takes BaseRequest and returns IntegrityStarAppResponse.
     */
    public Observable<IntegrityStarAppResponse> integrityStar(BaseRequest request) {
        Observable<IntegrityStarAppResponse> response = service.integrityStar(request);
        MagicBoxObservableCallHelper<IntegrityStarAppResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Takes DriverStarRequest and returns DriverStarResponse.
     */
    public Observable<DriverStarResponse> driverStar(DriverStarRequest request) {
        Observable<DriverStarResponse> response = service.driverStar(request);
        MagicBoxObservableCallHelper<DriverStarResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }

    /**
     * Sends AppraisalRequest and returns NormalResponse through the same helper mapping as every
     * other wrapper.
     */
    public Observable<NormalResponse> appraisal(AppraisalRequest request) {
        Observable<NormalResponse> response = service.appraisal(request);
        MagicBoxObservableCallHelper<NormalResponse> helper =
                new MagicBoxObservableCallHelper<>();
        return helper.map(response);
    }
}
