// Stand-in for MVPArms' generated app component: the AppComponent wired by hand from the GlobalConfigModule.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.LruCache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * MVPArms' AppComponent also hands out the OkHttpClient, an executor and the cache factory; this
 * one does not.
 */
public final class AppComponentImpl implements AppComponent {
    private final Application mApplication;
    private final Gson mGson;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    /**
     * MVPArms builds extras through its cache factory; here it is always a plain LruCache of 500
     * entries.
     */
    private final ImageLoader mImageLoader = new ImageLoader();
    private final Cache<String, Object> mExtras = new LruCache<>(500);

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        mApplication = application;
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.gsonConfiguration() != null) {
            config.gsonConfiguration().configGson(application, gsonBuilder);
        }
        mGson = gsonBuilder.create();
        mRepositoryManager = new RepositoryManager(application, config, mGson);
        mRxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(config.responseErrorListener())
                .build();
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return AppManager.getAppManager();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public Cache<String, Object> extras() {
        return mExtras;
    }
}
