/*
 * Presenter for a position visibility switch. locationStatus asks the server whether a choice was
 * made; if one was, panduanWarn searches the "map_list" string set in SharedPreferenceUtil for a
 * "userId=time" entry belonging to the current user, then shows the tab data or the first-time
 * dialog. posStatus sends the chosen state. On a positive result it either records the user in
 * that set through addMapList (state 1) or tells the view of the removal (state 0).
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.contract.NearbyContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.common.request.PosSwitchRequest;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.utils.SharedPreferenceUtil;
import cn.com.lanvano.utils.TimeUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;

import java.util.Iterator;
import java.util.Set;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NearbyPresenter extends BasePresenter<NearbyContract.Model, NearbyContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;
    Cache<String, Object> appChache;

    public NearbyPresenter(NearbyContract.Model model, NearbyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The result counts only when the list is non-empty and its first value is at least 1. Then
     * visState 1 stores the user and 0 calls onRemoveSuc; any other visState does nothing.
     */
    public void posStatus(int visState) {
        mModel.posSwitch(new PosSwitchRequest(visState)).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Integer>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Integer> response) {
                        if (response.getData() != null && response.getData().size() > 0) {
                            if (response.getData().get(0) >= 1) {
                                if (1 == visState) {
                                    addMapList();
                                } else if (visState == 0) {
                                    mRootView.onRemoveSuc();
                                }
                            }
                        }
                    }
                });
    }

    public void locationStatus() {
        mModel.posis().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ExSubscriber<Integer>(mErrorHandler) {
            @Override
            protected void onSuccess(HttpResponse<Integer> response) {
                // A null or empty data list shows neither the dialog nor the tab data.
                if (response.getData() != null && response.getData().size() > 0) {
                    if (response.getData().get(0) == 0) {//未选择过
                        mRootView.showFirstDialog();
                    } else {
                        panduanWarn();
                    }
                }
            }
        });
    }

    /**
     * Matches the text before the first "=" against the user id as a string. For user 42, "42=t"
     * matches but "420=t" does not. A match shows the tab data and returns; no match falls through
     * to showFirstDialog.
     */
    private void panduanWarn() {
        Set<String> mapSet = SharedPreferenceUtil.getStringSet("map_list");
        Iterator<String> iterator = mapSet.iterator();
        UserInfo userInfo = UserCache.getUserInfo();
        while (iterator.hasNext()) {
            String id = iterator.next();
            if (id.contains("=") && id.split("=")[0].equals(String.valueOf(userInfo.getId()))) {
                mRootView.setTabData();
                return;
            }
        }
        mRootView.showFirstDialog();
    }


    /**
     * Replaces the user's entry with a new timestamp. For user 42 and {"7=t1", "42=t2"}, the loop
     * removes "42=t2", then "42=<now>" is added, giving {"7=t1", "42=<now>"}. The saved set
     * therefore holds one entry for this user.
     */
    private void addMapList() {
        Set<String> mapSet = SharedPreferenceUtil.getStringSet("map_list");
        Iterator<String> iterator = mapSet.iterator();
        UserInfo userInfo = UserCache.getUserInfo();
        while (iterator.hasNext()) {
            String id = iterator.next();
            if (id.contains("=") && id.split("=")[0].equals(String.valueOf(userInfo.getId()))) {
                // Removing through the iterator lets the loop delete while it walks the set.
                iterator.remove();
            }
        }
        mapSet.add(userInfo.getId() + "=" + TimeUtils.getCurDataTime(TimeUtils.format));
        SharedPreferenceUtil.saveStringSet("map_list", mapSet);
        mRootView.setTabData();
    }

    /**
     * Clears four of the injected references after the base teardown; later calls would pass
     * ExSubscriber a null handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
