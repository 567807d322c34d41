/*
 * An OkHttp interceptor that copies a token from the SpEditor preference store into each outgoing
 * request; an empty or absent token leaves the request untouched.
 */
package cn.com.zenvifen.httpclient.network;

import android.content.Context;
import android.text.TextUtils;

import com.obrinia.common.util.SpEditor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the token that ReceivedCookiesInterceptor saved under "TOKEN" as the authorization header of
 * every request, read when the request is made.
 */
public class AddCookiesInterceptor implements Interceptor {
    private final Context mContext;

    public AddCookiesInterceptor(Context context) {
        // The application context is kept, so an interceptor living as long as the client holds no
        // screen.
        mContext = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = SpEditor.getInstance(mContext).loadStringInfo("TOKEN");
        Request request = chain.request();
        if (!TextUtils.isEmpty(token)) {
            // header() replaces any authorization value already on the request instead of adding a
            // second one.
            request = request.newBuilder().header("authorization", token).build();
        }
        return chain.proceed(request);
    }
}
