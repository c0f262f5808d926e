/*
 * Presenter for one tab of the user's gift list. It turns a page number into an offset and a
 * count, asks the model for that slice of received or sent gifts, and hands the result back to the
 * view tagged with its type. The one request subscribes with an ExSubscriber on mErrorHandler and
 * composes applySchedulersWithLoading.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.MyPresentContentContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.order.request.FindGiftInfoRequest;
import cn.com.lanvano.mvp.model.bean.present.response.Present;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MyPresentContentPresenter extends BasePresenter<MyPresentContentContract.Model, MyPresentContentContract.View> {
    /**
     * The screen takes a page shorter than this as the last one.
     */
    private static final int PAGE_SIZE = 20;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyPresentContentPresenter(MyPresentContentContract.Model model, MyPresentContentContract.View rootView) {
        // Injected fields are still null during the constructor and are assigned by the factory
        // afterwards.
        super(model, rootView);
    }

    /**
     * page counts from 1; type 1 is gifts received and 2 gifts sent, the request's self value.
     * The request starts at the page's first entry, as FindGiftInfoRequest documents it.
     */
    public void getMyPresent(int page, int type) {
        // The offset is (page - 1) * PAGE_SIZE, so page 1 starts at 0 and page 3 at 40, each
        // asking for 20 entries. Page 0 would give an offset of -20, so pages must start at 1.
        mModel.findGiftInfo(new FindGiftInfoRequest((page - 1) * PAGE_SIZE, PAGE_SIZE, type))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Present>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Present> response) {
                        // type is passed back so the view can tell which list the reply belongs
                        // to. Null data becomes an empty list, whose size 0 is below PAGE_SIZE.
                        mRootView.showMyPresent(type, response.getData() != null ? response.getData() : new ArrayList<>());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on the error handler is null, so getMyPresent must not be called after
        // onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
