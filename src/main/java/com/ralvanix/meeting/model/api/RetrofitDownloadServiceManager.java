/*
 * Builds one Retrofit for large downloads, with a 30-second connect timeout and 5-minute read and
 * write timeouts. It takes its base URL, URL interceptor and ObjectMapper from
 * RetrofitServiceManager. getInstance creates it on first use, and create returns service proxies
 * bound to it.
 */
package com.ralvanix.meeting.model.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * A Retrofit for streamed downloads (@Streaming @Url): long timeouts, same base URL as
 * RetrofitServiceManager.
 */
public class RetrofitDownloadServiceManager {
    private static volatile RetrofitDownloadServiceManager INSTANCE;
    private final Retrofit mRetrofit;

    /**
     * Read once at construction. If meeting.base.url changes later, the interceptor moves each
     * request to the new base.
     */
    private final String builtUrl = RetrofitServiceManager.baseUrl();

    private RetrofitDownloadServiceManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .addInterceptor(new RetrofitServiceManager.BaseUrlInterceptor(builtUrl))
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(builtUrl)
                .client(client)
                .addConverterFactory(JacksonConverterFactory.create(RetrofitServiceManager.objectMapper()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public static RetrofitDownloadServiceManager getInstance() {
        // Double-checked locking: the lock is taken only until the instance exists, and the
        // volatile field publishes it fully built.
        if (INSTANCE == null) {
            synchronized (RetrofitDownloadServiceManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitDownloadServiceManager();
                }
            }
        }
        return INSTANCE;
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }
}
