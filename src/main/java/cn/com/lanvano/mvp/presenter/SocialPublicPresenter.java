/*
 * Drives the screen for writing a social post. Pictures are uploaded one call at a time, and each
 * URL goes back to the view together with the caller's type and position. The text and the
 * collected URLs are then saved in one request. Both requests pass through
 * RxUtils.applySchedulersWithLoading with the view and report errors through ExSubscriber with the
 * injected error handler. onDestroy drops the injected references.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.com.lanvano.app.ServerException;
import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.SocialPublicContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.background_image.response.UploadImageResult;
import cn.com.lanvano.mvp.model.bean.common.request.OssUploadRequest;
import cn.com.lanvano.mvp.model.bean.social.request.FeelSaveRequest;
import cn.com.lanvano.utils.IOUtil;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

@ActivityScope
public class SocialPublicPresenter extends BasePresenter<SocialPublicContract.Model, SocialPublicContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SocialPublicPresenter(SocialPublicContract.Model model, SocialPublicContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Uploads one picture of the post, read and Base64-encoded on an io thread. type (add or
     * replace) and position come back with the URL.
     */
    public void ossUpload(int type, String filePath, int position) {
        // The path is only read inside flatMap, so the file read and the encoding both happen on
        // an io thread rather than on the caller's thread.
        Observable.just(filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(s -> {
                    String ossData = IOUtil.encodeBase64File(filePath);
                    // An empty result, for instance from a file that could not be read, turns into
                    // a ServerException with code -104 on the error path, and no upload request is
                    // sent.
                    if (TextUtils.isEmpty(ossData)) {
                        return Observable.error(new ServerException(-104));
                    }
                    return mModel.ossUpload(new OssUploadRequest(ossData));
                })
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<UploadImageResult>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<UploadImageResult> data) {
                        // Only the first result's picUrl is used, since one file is sent per call;
                        // a null or empty list shows a failure message and onOssUploadSuc is not
                        // called.
                        if (data.getData() != null && data.getData().size() > 0) {
                            mRootView.onOssUploadSuc(type, data.getData().get(0).picUrl, position);
                        } else {
                            mRootView.showMessage("上传图片失败");
                        }
                    }
                });
    }

    /**
     * images is the comma-joined list of uploaded URLs, empty for a text-only post. The feed
     * pages reload on on_public_social, and the screen closes.
     */
    public void feelSave(String content, String images) {
        // content and images go into the request exactly as given; any check that content is
        // non-empty happens before this call.
        mModel.feelSave(new FeelSaveRequest(content, images))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> data) {
                        mRootView.showMessage("发布成功");
                        // With this EventBus the first argument is the event object and the second
                        // is the tag that subscribers match.
                        EventBus.getDefault().post("on_social_public", "on_public_social");
                        // The screen closes only on success; on failure it stays open with what
                        // the user entered.
                        mRootView.killMyself();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
