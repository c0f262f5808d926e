package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.contract.HomeContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.discover.request.ADRequest;
import cn.com.lanvano.mvp.model.bean.discover.response.AD;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.user.response.AuthInfo;
import cn.com.lanvano.mvp.ui.activity.RoomActivity;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Banner ads of the given type. The view reads the list's size, so no data becomes an empty
     * list.
     */
    public void getADList(int type) {
        mModel.getAdByType(new ADRequest(type))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<AD>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<AD> response) {
                        mRootView.onGetBannerSuc(response.getData() != null ? response.getData() : new ArrayList<>());
                    }
                });
    }

    /**
     * Opening one's own room needs a real-name record: without one (no data or userId 0, as
     * BindAlipayActivity reads it) the auth dialog shows; with one the own room is fetched.
     */
    public void checkAuth() {
        mModel.authinfo()
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<AuthInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<AuthInfo> response) {
                        AuthInfo info = response.getData() != null && response.getData().size() > 0
                                ? response.getData().get(0) : null;
                        if (info == null || info.userId == 0) {
                            mRootView.showAuthDialog();
                        } else {
                            enterMyRoom();
                        }
                    }
                });
    }

    /**
     * Caches the user's room and enters it the way MainPresenter does, with type 0 and no token,
     * so the room screen asks for its own token.
     */
    private void enterMyRoom() {
        mModel.getUserRoomInfo()
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<RoomInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<RoomInfo> response) {
                        if (response.getData() == null || response.getData().isEmpty()) {
                            mRootView.showMessage("获取房间信息失败");
                            return;
                        }
                        RoomInfo roomInfo = response.getData().get(0);
                        UserCache.setMyRoomInfo(roomInfo);
                        RoomActivity.start(mRootView.getFragmentActivity(), roomInfo, 0, null);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
