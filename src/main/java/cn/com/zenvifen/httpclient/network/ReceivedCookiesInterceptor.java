/*
 * Reads the authorization headers of every response passing through the chain, stores the last
 * value through SpEditor under the key "TOKEN", and returns the response unchanged.
 */
package cn.com.zenvifen.httpclient.network;

import android.content.Context;

import com.obrinia.common.util.SpEditor;

import java.io.IOException;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ReceivedCookiesInterceptor implements Interceptor {
    /**
     * Static, so every instance shares one context and each construction replaces it with the
     * latest application context.
     */
    private static Context mContext;

    public ReceivedCookiesInterceptor(Context context) {
        mContext = context.getApplicationContext();
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        // With no authorization header the stored token is left as it was.
        if(!originalResponse.headers("authorization").isEmpty()){
            HashSet<String> cookies = new HashSet<>();
            String jwt = null;
            // the last authorization header wins
            for(String header: originalResponse.headers("authorization")){
                jwt = header;
                cookies.add(header);
            }
            SpEditor.getInstance(mContext.getApplicationContext()).saveStringInfo("TOKEN", jwt);
        }
        return originalResponse;
    }
}
