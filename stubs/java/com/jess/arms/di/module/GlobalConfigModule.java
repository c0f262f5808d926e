// Stand-in for MVPArms' GlobalConfigModule: what a ConfigModule sets for the network layer, errors and Gson.
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.FormatPrinter;
import com.jess.arms.http.log.RequestInterceptor;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class GlobalConfigModule {
    private final HttpUrl mApiUrl;
    private final RequestInterceptor.Level mPrintHttpLogLevel;
    private final FormatPrinter mFormatPrinter;
    private final GlobalHttpHandler mHandler;
    private final ResponseErrorListener mErrorListener;
    private final GsonConfiguration mGsonConfiguration;
    private final RetrofitConfiguration mRetrofitConfiguration;
    private final OkhttpConfiguration mOkhttpConfiguration;

    private GlobalConfigModule(Builder builder) {
        mApiUrl = builder.apiUrl;
        mPrintHttpLogLevel = builder.printHttpLogLevel;
        mFormatPrinter = builder.formatPrinter;
        mHandler = builder.handler;
        mErrorListener = builder.errorListener;
        mGsonConfiguration = builder.gsonConfiguration;
        mRetrofitConfiguration = builder.retrofitConfiguration;
        mOkhttpConfiguration = builder.okhttpConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * MVPArms falls back to a built-in default URL when none was set; this stub returns null.
     */
    public HttpUrl baseUrl() {
        return mApiUrl;
    }

    public RequestInterceptor.Level printHttpLogLevel() {
        return mPrintHttpLogLevel;
    }

    /**
     * MVPArms hands out a DefaultFormatPrinter when none was set; here null comes back, and
     * RequestInterceptor supplies the default.
     */
    public FormatPrinter formatPrinter() {
        return mFormatPrinter;
    }

    public GlobalHttpHandler globalHttpHandler() {
        return mHandler;
    }

    public ResponseErrorListener responseErrorListener() {
        return mErrorListener;
    }

    public GsonConfiguration gsonConfiguration() {
        return mGsonConfiguration;
    }

    public RetrofitConfiguration retrofitConfiguration() {
        return mRetrofitConfiguration;
    }

    public OkhttpConfiguration okhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    /**
     * Kept for the ConfigModules that set it; nothing in this app obtains a cache service.
     */
    public interface RxCacheConfiguration {
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }

    public static final class Builder {
        private HttpUrl apiUrl;
        private RequestInterceptor.Level printHttpLogLevel = RequestInterceptor.Level.ALL;
        private FormatPrinter formatPrinter;
        private GlobalHttpHandler handler;
        private ResponseErrorListener errorListener;
        private GsonConfiguration gsonConfiguration;
        private RetrofitConfiguration retrofitConfiguration;
        private OkhttpConfiguration okhttpConfiguration;
        private RxCacheConfiguration rxCacheConfiguration;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            // HttpUrl.get throws IllegalArgumentException on a malformed URL, whereas MVPArms
            // rejects an empty string with NullPointerException and stores the result of
            // HttpUrl.parse, which is null for a malformed one.
            this.apiUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            this.printHttpLogLevel = level;
            return this;
        }

        public Builder formatPrinter(FormatPrinter printer) {
            this.formatPrinter = printer;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder rxCacheConfiguration(RxCacheConfiguration rxCacheConfiguration) {
            this.rxCacheConfiguration = rxCacheConfiguration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
