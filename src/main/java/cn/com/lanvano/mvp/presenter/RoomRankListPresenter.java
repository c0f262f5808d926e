/*
 * Loads one of four ranking lists for the current chat room and hands it to the fragment's view.
 * loadRankListData reads the room id from the RoomManager singleton and wraps it in a
 * RoomConDayRequest. It picks a model call by the type code and runs it through RxUtils'
 * loading-aware schedulers. On success it passes the same type code back with the data, so the
 * view knows which list to fill. The dependency fields are assigned by
 * RoomRankListPresenter_Factory or its members injector after construction, and onDestroy clears
 * four of them.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.mvp.contract.RoomRankListContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.room_rank_list.request.RoomConDayRequest;
import cn.com.lanvano.mvp.model.bean.room_rank_list.response.RankListData;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class RoomRankListPresenter extends BasePresenter<RoomRankListContract.Model, RoomRankListContract.View> {

    /**
     * These fields are package-private so that RoomRankListPresenter_MembersInjector can assign
     * them directly.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;
    Cache<String, Object> appCache;

    public RoomRankListPresenter(RoomRankListContract.Model model, RoomRankListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Worked example: type 11 selects mModel.roomCharmWeek, and the view later receives
     * showRankList(11, data).
     */
    public void loadRankListData(final int type) {
        String roomId = RoomManager.getInstance().getRoomId();
        // When no room id is available (null or empty), the method returns quietly. No request is
        // sent and the view gets no callback.
        if (TextUtils.isEmpty(roomId)) return;
        // The room id is parsed from its string form, so "1024" becomes the numeric id 1024 in the
        // request.
        RoomConDayRequest request = new RoomConDayRequest(Integer.valueOf(roomId));

        // 10/11: charm ranking by day/week, 20/21: contribution ranking by day/week
        Observable<HttpResponse<RankListData>> flowable = null;
        switch (type) {
            case 10:
                flowable = mModel.roomCharmDay(request);
                break;
            case 11:
                flowable = mModel.roomCharmWeek(request);
                break;
            case 20:
                flowable = mModel.roomConDay(request);
                break;
            case 21:
                flowable = mModel.roomConWeek(request);
                break;
            default:
                break;
        }

        // The loading variant of the scheduler transformer is given mRootView, which lets it drive
        // the view's loading state around the request. Failures go to the ExSubscriber built with
        // mErrorHandler rather than to onSuccess.
        flowable.compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<RankListData>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<RankListData> response) {
                        // The captured type is passed back unchanged, because the same view method
                        // serves all four lists.
                        mRootView.showRankList(type, response.getData());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subscriber above is built with mErrorHandler, so loading has to happen before this
        // point where the field is cleared. appCache is not cleared here.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
