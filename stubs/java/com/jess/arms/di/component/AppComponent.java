// Stand-in for MVPArms' AppComponent: the app-wide objects every screen's component takes from.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();

    /**
     * App-wide cache for values that live as long as the process.
     */
    Cache<String, Object> extras();
}
