/*
 * Presenter for the chat history fragment. It takes its model and view through the constructor and
 * four shared app objects through field injection, makes no requests of its own, and drops those
 * four fields when destroyed.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.ChatHistoryContract;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The chat history page sends nothing through the server; its messages come from the chat room.
 */
@FragmentScope
public class ChatHistoryPresenter extends BasePresenter<ChatHistoryContract.Model, ChatHistoryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ChatHistoryPresenter(ChatHistoryContract.Model model, ChatHistoryContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four injected fields are cleared. After this the
        // presenter must not be used, because any of these fields would read as null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
