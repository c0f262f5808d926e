/*
 * Presenter for the verification step of registration, working with the RegistContract view.
 * getVeriCode sends the username and hands the first returned ImageCode to the view, which opens a
 * slide verification dialog with it. imgCheck then sends the image key and slider offset and
 * passes the first Boolean result back to the view. Both calls use the plain scheduler transformer
 * rather than the loading variant, and both report errors through the injected handler.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.RegistContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.common.request.GetVeriCodeRequest;
import cn.com.lanvano.mvp.model.bean.common.request.ImgCheckRequest;
import cn.com.lanvano.mvp.model.bean.common.response.ImageCode;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RegistPresenter extends BasePresenter<RegistContract.Model, RegistContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public RegistPresenter(RegistContract.Model model, RegistContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取验证码
     *
     * @param username 用户名（手机号）
     */
    public void getVeriCode(String username) {
        GetVeriCodeRequest request = new GetVeriCodeRequest(username);
        mModel.getVeriCode(request)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<ImageCode>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<ImageCode> result) {
                        // A null or empty data list leaves the view untouched: no dialog opens and
                        // no message is shown.
                        if (result.getData() != null && result.getData().size() > 0) {
                            ImageCode image = result.getData().get(0);
                            mRootView.initSlideVerifDialog(image);
                        }
                    }
                });
    }

    /**
     * 图片验证
     *
     * @param imgKey   图片key
     * @param moveX    移动的大小
     * @param phone    手机号
     */
    public void imgCheck(int imgKey, String moveX, int phone) {
        // The request carries the image key, the slider offset as a string, the phone as an int
        // and a fixed fourth argument of 1, which this method never varies.
        ImgCheckRequest request = new ImgCheckRequest(imgKey, moveX, phone, 1);
        mModel.imgCheck(request)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Boolean> result) {
                        // Only the first Boolean is forwarded, and the view decides what to do
                        // with true or false. A null or empty list produces no callback at all.
                        if (result.getData() != null && result.getData().size() > 0) {
                            Boolean imgCheck = result.getData().get(0);
                            mRootView.imgCheckResult(imgCheck);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, and then the four injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
