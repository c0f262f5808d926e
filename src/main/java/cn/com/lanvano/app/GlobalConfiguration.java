/*
 * Supplies the framework's global settings: the base URL, an HTTP log printer, Gson, OkHttp TLS,
 * timeouts and cookies, and RxCache behaviour. The printer decrypts request and response bodies
 * with AESCipher before printing them. The framework calls applyOptions and the inject methods;
 * each inject method adds one lifecycle object to the list it is handed.
 */
package cn.com.lanvano.app;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import cn.com.lanvano.app.http.GlobalHttpHandlerImpl;
import cn.com.lanvano.app.http.MyCookieJar;
import cn.com.lanvano.app.http.MyX509TrustManager;
import cn.com.lanvano.app.http.ResponseErrorListenerImpl;
import cn.com.lanvano.utils.AESCipher;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.log.DefaultFormatPrinter;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.MediaType;
import okhttp3.Request;

/**
 * 说明：
 * 通过 GlobalConfiguration 给框架配置一些参数
 */
public final class GlobalConfiguration implements ConfigModule {

    /**
     * Builds a TLS context whose only trust manager is a MyX509TrustManager, seeded by a fresh
     * SecureRandom. The null key managers mean no client certificate is offered.
     */
    private static SSLSocketFactory getSSLSocketFactory(Context context) throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new TrustManager[]{new MyX509TrustManager(context)}, new SecureRandom());

        return sslContext.getSocketFactory();
    }

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        //使用builder可以为框架配置一些配置信息
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE)//是否开启打印 Retrofit 请求参数信息
                .baseurl("http://api.server.example")
                .formatPrinter(new DefaultFormatPrinter() {
                    @Override
                    public void printJsonRequest(Request request, String params) {
                        try {
                            // Upload, ad message and CDN media requests are skipped, so their
                            // parameters are neither decrypted nor printed. All other requests are
                            // printed with params passed through AESCipher.decrypt.
                            if (TextUtils.equals(request.url().toString(), "http://api.server.example/oss/upload") ||
                                    TextUtils.equals(request.url().toString(), "http://api.server.example/ad/msg/get") ||
                                    request.url().toString().contains("media.cdn.example")) {
                                return;
                            }
                            // If decryption throws, the catch prints the trace and that request
                            // isn't logged.
                            super.printJsonRequest(request, AESCipher.decrypt(params));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void printJsonResponse(long chainMs, boolean isSuccessful, int code, String headers, MediaType contentType, String bodyString, List<String> segments, String message, String responseUrl) {
                        try {
                            // A null responseUrl makes contains throw; the catch absorbs it and
                            // nothing is printed.
                            if (TextUtils.equals(responseUrl, "http://api.server.example/oss/upload") ||
                                    TextUtils.equals(responseUrl, "http://api.server.example/ad/msg/get") ||
                                    responseUrl.contains("media.cdn.example")) {
                                return;
                            }
                            // Responses without a body string are not printed at all.
                            if (bodyString != null)
                                super.printJsonResponse(chainMs, isSuccessful, code, headers, contentType, AESCipher.decrypt(bodyString), segments, message, responseUrl);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))//全局处理 Http 请求和响应结果
                .responseErrorListener(new ResponseErrorListenerImpl())//用来处理 RxJava 中发生的所有错误
                .gsonConfiguration((context1, builder1) -> builder1//这里可以自己自定义配置 Gson 的参数
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .serializeNulls()
                        .enableComplexMapKeySerialization())
                .retrofitConfiguration((context12, builder12) -> {//这里可以自己自定义配置Retrofit的参数
                })
                .okhttpConfiguration((context13, builder13) -> {//这里可以自己自定义配置 OkHttp 的参数
                    try {
                        // The socket factory's context holds one MyX509TrustManager, and OkHttp is
                        // handed a second, separate instance. If building the factory throws, the
                        // trace is printed and OkHttp keeps its default SSL setup.
                        builder13.sslSocketFactory(getSSLSocketFactory(context), new MyX509TrustManager(context));
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    } catch (KeyManagementException e) {
                        e.printStackTrace();
                    }
                    // Write, read and connect each time out after 60 seconds.
                    builder13.writeTimeout(60, TimeUnit.SECONDS);
                    builder13.readTimeout(60, TimeUnit.SECONDS);
                    builder13.connectTimeout(60, TimeUnit.SECONDS);
                    // Cookies are handled by a MyCookieJar built with the API host name.
                    builder13.cookieJar(new MyCookieJar("api.server.example"));
                })
                .rxCacheConfiguration((context14, builder14) -> {//加载失败时使用过期的缓存数据
                    // When the loader fails, expired cached data is served instead of an error.
                    // The lambda only sets this flag and returns null.
                    builder14.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                });
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // Each inject method appends exactly one implementation to the framework's list and leaves
        // any other entries in place.
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }
}
