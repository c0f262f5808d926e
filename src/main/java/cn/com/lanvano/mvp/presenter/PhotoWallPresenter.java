/*
 * Uploads pictures for a user's photo wall and saves the edited wall to the profile. ossUpload
 * turns a file path into a Base64 string off the main thread, sends it through the model and hands
 * the first returned URL to the view. saveProfile sends the whole SaveProfile, then broadcasts the
 * new photo count on the event bus and tells the view. The two methods share no state beyond the
 * injected fields, which onDestroy clears.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.com.lanvano.app.ServerException;
import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.PhotoWallContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.background_image.response.UploadImageResult;
import cn.com.lanvano.mvp.model.bean.common.request.OssUploadRequest;
import cn.com.lanvano.mvp.model.bean.home_page.request.SaveProfile;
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
public class PhotoWallPresenter extends BasePresenter<PhotoWallContract.Model, PhotoWallContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PhotoWallPresenter(PhotoWallContract.Model model, PhotoWallContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Uploads one picture, read and Base64-encoded on an io thread as EditHomePagePresenter does.
     * type (add or replace) and position come back with the URL in the order the screen takes
     * them: type, url, position.
     */
    public void ossUpload(int type, String filePath, int position) {
        // filePath enters through just(); the lambda below reads the captured filePath, which is
        // the same value as s. Because of the subscribeOn and observeOn calls here, the file read
        // and the encoding run on an io thread.
        Observable.just(filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(s -> {
                    String ossData = IOUtil.encodeBase64File(filePath);
                    // A null or empty encoding ends the stream with ServerException(-104), so no
                    // upload request is sent.
                    if (TextUtils.isEmpty(ossData)) {
                        return Observable.error(new ServerException(-104));
                    }
                    return mModel.ossUpload(new OssUploadRequest(ossData));
                })
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<UploadImageResult>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<UploadImageResult> data) {
                        // Only the first result is used. Example: a response with two entries
                        // passes the first picUrl to the view; a null or empty list shows a
                        // failure message instead, and the view gets no URL.
                        if (data.getData() != null && data.getData().size() > 0) {
                            mRootView.onOssUploadSuc(type, data.getData().get(0).picUrl, position);
                        } else {
                            mRootView.showMessage("上传图片失败");
                        }
                    }
                });
    }

    /**
     * Saves the whole wall. The home-page screens listen on on_user_home_edit with the new number
     * of photos; delete and position go back to the screen, which drops the deleted tile.
     */
    public void saveProfile(SaveProfile saveProfile, boolean delete, int position) {
        mModel.saveUserInfo(saveProfile)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> data) {
                        // The count comes from the request that was sent, not from the response,
                        // and a null list counts as 0. Example: a SaveProfile with 4 images posts
                        // 4.
                        int size = saveProfile.getBgImgs() != null ? saveProfile.getBgImgs().size() : 0;
                        // The event is posted before onSaveProfile, so listeners receive the new
                        // count before the view callback runs.
                        EventBus.getDefault().post(size, "on_user_home_edit");
                        mRootView.onSaveProfile(delete, position);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first; the injected fields are then released so the destroyed
        // presenter keeps no reference to them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
