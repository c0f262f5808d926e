// Stand-in for MVPArms' RepositoryManager: one Retrofit (Gson, RxJava2) over an OkHttpClient built from the GlobalConfigModule, its services kept per class.
package com.jess.arms.integration;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds one Retrofit from the GlobalConfigModule on the first service request and keeps each
 * service in a HashMap that never drops an entry, whereas MVPArms keeps its services in a
 * size-bounded cache from its Cache.Factory.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Application mApplication;
    private final GlobalConfigModule mConfig;
    private final Gson mGson;
    private final Map<Class<?>, Object> mRetrofitServiceCache = new HashMap<>();
    private Retrofit mRetrofit;

    public RepositoryManager(Application application, GlobalConfigModule config, Gson gson) {
        mApplication = application;
        mConfig = config;
        mGson = gson;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object retrofitService = mRetrofitServiceCache.get(service);
        if (retrofitService == null) {
            retrofitService = retrofit().create(service);
            mRetrofitServiceCache.put(service, retrofitService);
        }
        return service.cast(retrofitService);
    }

    private Retrofit retrofit() {
        if (mRetrofit == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS);
            GlobalHttpHandler handler = mConfig.globalHttpHandler();
            if (handler != null) {
                clientBuilder.addInterceptor(chain -> chain.proceed(handler.onHttpRequestBefore(chain, chain.request())));
            }
            clientBuilder.addInterceptor(new RequestInterceptor(handler, mConfig.formatPrinter(), mConfig.printHttpLogLevel()));
            if (mConfig.okhttpConfiguration() != null) {
                mConfig.okhttpConfiguration().configOkhttp(mApplication, clientBuilder);
            }
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(mConfig.baseUrl())
                    .client(clientBuilder.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(mGson));
            if (mConfig.retrofitConfiguration() != null) {
                mConfig.retrofitConfiguration().configRetrofit(mApplication, retrofitBuilder);
            }
            mRetrofit = retrofitBuilder.build();
        }
        return mRetrofit;
    }
}
