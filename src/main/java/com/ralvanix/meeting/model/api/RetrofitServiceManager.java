/*
 * Builds a single Retrofit, bound to the base URL found at first use, with a 15-second connect
 * timeout and 30-second read and write timeouts. create returns API proxies bound to it. The
 * download manager shares baseUrl, objectMapper and BaseUrlInterceptor. The interceptor rewrites
 * any request under the built base whenever the property now names a different base.
 */
package com.ralvanix.meeting.model.api;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralvanix.meeting.BuildConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * The Retrofit of the app's API: Jackson for the JSON, RxJava 3 Observables. The base URL is
 * BuildConfig.BASE_URL unless the system property meeting.base.url is set.
 */
public class RetrofitServiceManager {
    public static final String BASE_URL_PROPERTY = "meeting.base.url";
    private static volatile RetrofitServiceManager INSTANCE;
    private final Retrofit mRetrofit;

    /**
     * Fixed when the instance is built. Retrofit's base URL can't change afterwards, hence the
     * interceptor.
     */
    private final String builtUrl = baseUrl();

    private RetrofitServiceManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new BaseUrlInterceptor(builtUrl))
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(builtUrl)
                .client(client)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public static RetrofitServiceManager getInstance() {
        if (INSTANCE == null) {
            synchronized (RetrofitServiceManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitServiceManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * meeting.base.url when set, else BuildConfig.BASE_URL; always ending in '/'.
     */
    static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        // A blank property counts as unset.
        if (url == null || url.trim().isEmpty()) {
            url = BuildConfig.BASE_URL;
        }
        url = url.trim();
        // A trailing slash is added because Retrofit rejects a base URL whose path does not end in
        // '/'.
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Several beans lack keys their siblings carry, so unknown keys are skipped.
     */
    static ObjectMapper objectMapper() {
        return new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    /**
     * When meeting.base.url changes after the instance was built (one test process, several
     * servers), requests follow the current value.
     */
    static class BaseUrlInterceptor implements Interceptor {
        private final String builtUrl;

        BaseUrlInterceptor(String builtUrl) {
            this.builtUrl = builtUrl;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String current = baseUrl();
            String url = request.url().toString();
            // A request is rewritten only when the base has changed and the request lies under the
            // old base. For example, with built base A/ and current base B/, A/user/login becomes
            // B/user/login: the part after the old base is appended to the new one.
            if (!current.equals(builtUrl) && url.startsWith(builtUrl)) {
                HttpUrl moved = HttpUrl.parse(current + url.substring(builtUrl.length()));
                // If the new URL can't be parsed, the original request is sent unchanged.
                if (moved != null) {
                    request = request.newBuilder().url(moved).build();
                }
            }
            return chain.proceed(request);
        }
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }
}
