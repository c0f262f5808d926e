/*
 * Drives a settings screen. It measures and clears the on-disk cache off the main thread, logs the
 * user out, and switches the user's CP status both on the server and in the local user cache. The
 * cache work runs as RxJava observables subscribed on the io scheduler, with results delivered on
 * the main thread. The network calls go through the model, RxUtils.applySchedulers and an
 * ExSubscriber built with the injected RxErrorHandler. cleanCache and getCache share the
 * disposable field, which onDestroy disposes after clearing the injected references.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;
import android.content.Context;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.UserManage;
import cn.com.lanvano.mvp.contract.SettingContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.cp.request.SetUserCpStatusRequest;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.utils.FileCacheUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    /**
     * These fields are set after the constructor returns, so the constructor cannot use them.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Cache<String,Object> appCache;

    /**
     * Holds the subscription from whichever of cleanCache or getCache subscribed most recently,
     * because each onSubscribe overwrites it.
     */
    private Disposable disposable;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Emits the single Boolean from FileCacheUtils.clearAllCache. subscribeOn applies wherever it
     * sits in the chain, so the clearing runs on io while the callbacks run on the main thread.
     */
    public void cleanCache(Context context){
        Observable.create((ObservableOnSubscribe<Boolean>) emitter ->
                emitter.onNext(FileCacheUtils.clearAllCache(context))).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable=d;
            }

            @Override
            public void onNext(Boolean clean) {
                // true calls the view's success callback; false and a thrown exception both end in
                // the same failure message.
                if (clean)
                    mRootView.onCleanCacheSuc();
                else {
                    mRootView.showMessage("缓存清理失败");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                mRootView.showMessage("缓存清理失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Measures the cache on io and hands the size text to the view; the activity is fetched from
     * the view inside the create block, on the io thread.
     */
    public void getCache(){
        Observable.create((ObservableOnSubscribe<String>) emitter ->
                emitter.onNext(FileCacheUtils.getTotalCacheSize(mRootView.getActivity()))).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable=d;
            }

            @Override
            public void onNext(String content) {
                mRootView.setCacheSize(content);
            }

            @Override
            public void onError(Throwable throwable) {
                // Any failure while measuring shows "0KB" instead of an error message.
                mRootView.setCacheSize("0KB");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void logout() {
        mModel.logout().compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<UserInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<UserInfo> infoHttpResponse) {
                        // loginOut runs only when the response data is non-null and non-empty; an
                        // empty payload still counts as success but leaves the local login state
                        // as it was.
                        if (infoHttpResponse.getData()!=null&&infoHttpResponse.getData().size()>0){
                            UserManage.loginOut();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Calling super first keeps ExSubscriber's own completion handling; only
                        // then is the event posted and the screen closed.
                        super.onComplete();
                        // The same string is used as both event and tag, so only subscribers
                        // registered for that tag receive it.
                        EventBus.getDefault().post("tag_login_invalid","tag_login_invalid");
                        mRootView.killMyself();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the references are cleared, and the pending cache
        // subscription is disposed last.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        if (disposable!=null)
            disposable.dispose();
    }

    public void setCP(boolean isOpen) {
        // Maps the flag to 1 when open and 0 when closed, e.g. setCP(true) sends
        // SetUserCpStatusRequest(1).
        mModel.setUserCpStatus(new SetUserCpStatusRequest(isOpen?1:0))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> objectHttpResponse) {
                        mRootView.showMessage("设置成功");
                        // Writing the new status back to the cached user lets later reads see it
                        // without another request; if there is no cached user, only the server
                        // holds the change.
                        UserInfo userInfo = UserCache.getUserInfo();
                        if(userInfo!=null){
                            userInfo.setCpStatus(isOpen ? 1 : 0);
                            UserCache.setUserInfo(userInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError keeps ExSubscriber's error reporting; cpSetFail then
                        // receives the state that was requested, not the one now in effect.
                        super.onError(e);
                        mRootView.cpSetFail(isOpen);
                    }
                });
    }
}
