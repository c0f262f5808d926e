/*
 * Checks whether a newer app version exists, then tells the About Us view either to show an
 * upgrade dialog or that the app is current. The version query carries the installed version code.
 * It runs through the scheduler transformer bound to the view and is answered in an ExSubscriber
 * built with the injected error handler. The four injected fields are set after construction and
 * cleared in onDestroy.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.AboutUsContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.common.request.QueryaNewVersionRequest;
import cn.com.lanvano.mvp.model.bean.setting.response.Version;
import cn.com.lanvano.utils.UpdateUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AboutUsPresenter extends BasePresenter<AboutUsContract.Model, AboutUsContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public AboutUsPresenter(AboutUsContract.Model model, AboutUsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 版本检测
     */
    public void checkVersion() {
        mModel.queryaNewVersion(new QueryaNewVersionRequest(UpdateUtils.getVersionCode(mRootView.getActivity())))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Version>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Version> response) {
                        if (response.getData() != null && response.getData().size() > 0) {
                            Version version = response.getData().get(0);
                            // Only a strictly greater code counts as newer. With installed code
                            // 12, a server code of 13 shows the dialog, while 12 or 11 falls
                            // through to the up-to-date message.
                            if (version != null && version.versionCode > UpdateUtils.getVersionCode(mRootView.getActivity())) {
                                mRootView.showUpgradeDialog(version);
                            } else {
                                mRootView.showMessage("当前已是最新版本");
                            }
                        } else {
                            // Null data or an empty list is treated the same as no newer version.
                            mRootView.showMessage("当前已是最新版本");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy, so the destroyed presenter keeps no reference to its
        // injected objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
