/*
 * Presenter for a registration step that uploads an avatar and submits the registration, reporting
 * results to the RegistMoreContract view. On ON_CREATE it reads a device id from the view's
 * activity into deviceNo, and regist falls back on that value. onCreate must therefore have run
 * before regist for the fallback to work. ossUpload reads and Base64-encodes the file on an io
 * thread, sends it through the model and passes the first returned picture URL to the view. Both
 * requests report errors through the injected handler held by ExSubscriber, and onDestroy drops
 * the injected references.
 */
package cn.com.lanvano.mvp.presenter;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import cn.com.lanvano.app.ServerException;
import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.RegistMoreContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.background_image.response.UploadImageResult;
import cn.com.lanvano.mvp.model.bean.common.request.OssUploadRequest;
import cn.com.lanvano.mvp.model.bean.user.request.RegistRequest;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.utils.GetDeviceId;
import cn.com.lanvano.utils.IOUtil;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RegistMorePresenter extends BasePresenter<RegistMoreContract.Model, RegistMoreContract.View> {
    RxErrorHandler mErrorHandler;
    RxPermissions mRxPermissions;

    /**
     * Device id captured in onCreate; it stays null until that lifecycle event fires, and while it
     * is empty regist cannot fill in a missing device number.
     */
    private String deviceNo;

    public RegistMorePresenter(RegistMoreContract.Model model, RegistMoreContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // The id is read from the view's activity; if this yields an empty value, regist shows a
        // permission message instead of sending the request.
        deviceNo = GetDeviceId.getDeviceId(mRootView.getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mRxPermissions = null;
    }

    /**
     * 头像上传
     *
     * @param path 本地路径
     */
    public void ossUpload(final String path) {
        // The path is wrapped in an Observable so that the file read and the Base64 encoding
        // inside flatMap run on an io thread rather than on the caller's thread.
        Observable.just(path)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<HttpResponse<UploadImageResult>>>() {
                    @Override
                    public ObservableSource<HttpResponse<UploadImageResult>> apply(@NonNull String s) throws Exception {
                        // Encodes the captured path argument, which is the same value as s. An
                        // empty encoding ends the stream with a ServerException carrying -104
                        // rather than sending an empty upload, so that case goes to the
                        // subscriber's error handling and never reaches onSuccess.
                        String base64 = IOUtil.encodeBase64File(path);
                        if (TextUtils.isEmpty(base64)) return Observable.error(new ServerException(-104));
                        OssUploadRequest request = new OssUploadRequest(base64);
                        return mModel.ossUpload(request);
                    }
                })
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<UploadImageResult>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<UploadImageResult> result) {
                        // Only the first element of the data list is used. A null or empty list
                        // counts as a failed upload, and the view gets the failure message instead
                        // of a URL.
                        if (result.getData() != null
                                && result.getData().size() > 0) {
                            String picUrl = result.getData().get(0).picUrl;
                            mRootView.onOssUploadSuc(picUrl);
                        } else {
                            mRootView.showMessage("上传头像失败");
                        }

                    }
                });
    }

    /**
     * 注册
     *
     * @param request 请求参数
     */
    public void regist(RegistRequest request) {
        // A device number already set on the request takes precedence and the stored deviceNo is
        // only a fallback. With neither present the method returns early and the request is never
        // sent.
        if (TextUtils.isEmpty(request.getDeviceNo())) {
            if (TextUtils.isEmpty(deviceNo)) {
                mRootView.showMessage("请授权数据读写权限");
                return;
            } else {
                request.setDeviceNo(deviceNo);
            }
        }

        mModel.regist(request)
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<UserInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<UserInfo> content) {
                        // The returned UserInfo is not read; any success callback from
                        // ExSubscriber is treated as a completed registration.
                        mRootView.onRegistSuc();
                    }
                });
    }
}
