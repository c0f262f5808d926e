/*
 * Carries out WeChat login and token upkeep through chains of OkHttp callbacks. getWXAccessToken
 * exchanges an authorization code for a token. On success the token is stored in appCache under
 * "wx_access_token" and used to fetch the user info, which is posted on the EventBus before the
 * view closes itself. checkWXAccessToken validates the cached token; on an error it asks WXManager
 * for a refresh with the cached refresh token and updates the cached object in place.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.mvp.contract.WXEntryContract;
import cn.com.lanvano.utils.GsonUtil;
import cn.com.lanvano.wxapi.WXManager;
import cn.com.lanvano.wxapi.bean.WXAccessToken;
import cn.com.lanvano.wxapi.bean.WXUserInfo;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.mvp.BasePresenter;

import java.io.IOException;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.simple.eventbus.EventBus;

@ActivityScope
public class WXEntryPresenter extends BasePresenter<WXEntryContract.Model, WXEntryContract.View> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;
    /**
     * Holds the current WXAccessToken under the key "wx_access_token". Whatever sits under that
     * key must be a WXAccessToken, or the casts below throw ClassCastException.
     */
    Cache<String, Object> appCache;

    public WXEntryPresenter(WXEntryContract.Model model, WXEntryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 检查微信授权token是否有效
     */
    public void checkWXAccessToken() {
        // With no cached token this method does nothing, not even notify the view, so a token must
        // have been fetched first.
        WXAccessToken token = (WXAccessToken) appCache.get("wx_access_token");
        if (token != null)
            WXManager.checkWXAccessToken(checkEXAccessTokenCallback, token.getAccess_token(), token.getOpenid());
    }

    /**
     * 获取微信授权token
     *
     * @param code 微信平台获取的授权code
     */
    public void getWXAccessToken(String code) {
        WXManager.getWXAccessToken(getEXAccessTokenCallback, code);
    }

    /**
     * The callbacks are instance fields whose bodies read mRootView, appCache and the other
     * callbacks when they run, not when they are created, so their declaration order does not
     * matter.
     */
    Callback getEXAccessTokenCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            if (mRootView != null)
                mRootView.finishAndShowMessage("获取微信token失败");
        }

        @Override
        public void onResponse(Call call, final Response response) throws IOException {
            WXAccessToken accessToken = GsonUtil.json2T(response.body().string(), WXAccessToken.class);
            // A response counts as a success when errcode is 0 or errmsg is missing. For example,
            // errcode 5 with errmsg "bad" fails and shows "bad[5]", while errcode 5 with no errmsg
            // is still treated as a valid token.
            if (accessToken.errcode == 0 || accessToken.errmsg == null) {
                // The token is cached before the user info request, so checkWXAccessToken and the
                // refresh step can find it later even if the user info call fails.
                appCache.put("wx_access_token", accessToken);
                WXManager.getWXUserInfo(getWXUserInfoCallback, accessToken.getAccess_token(), accessToken.getOpenid());
            } else {
                if (mRootView != null)
                    mRootView.finishAndShowMessage(accessToken.errmsg + "[" + accessToken.errcode + "]");
            }

        }
    };

    Callback getWXUserInfoCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            if (mRootView != null)
                mRootView.finishAndShowMessage("获取微信用户信息失败");
        }

        @Override
        public void onResponse(Call call, final Response response) throws IOException {
            WXUserInfo wxUserInfo = GsonUtil.json2T(response.body().string(), WXUserInfo.class);
            if (wxUserInfo.errcode == 0 || wxUserInfo.errmsg == null) {
                // The result goes out only through this EventBus tag, so a receiver must subscribe
                // to "tag_wx_user_info" to get the user. The view is closed afterwards.
                EventBus.getDefault().post(wxUserInfo, "tag_wx_user_info");
                if (mRootView != null)
                    mRootView.killMyself();
            } else {
                if (mRootView != null)
                    mRootView.finishAndShowMessage(wxUserInfo.errmsg + "[" + wxUserInfo.errcode + "]");
            }
        }
    };

    Callback checkEXAccessTokenCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            if (mRootView != null)
                mRootView.showMessage("检查微信token失败");
        }

        @Override
        public void onResponse(Call call, final Response response) throws IOException {
            WXAccessToken accessToken = GsonUtil.json2T(response.body().string(), WXAccessToken.class);
            // This is the exact opposite of the success test used elsewhere: only a nonzero
            // errcode together with a non-null errmsg triggers the refresh.
            if (accessToken.errcode != 0 && accessToken.errmsg != null) {
                if (mRootView != null)
                    mRootView.showMessage(accessToken.errmsg + "[" + accessToken.errcode + "]");
                WXAccessToken token = (WXAccessToken) appCache.get("wx_access_token");
                if (token != null)
                    WXManager.refreshWXAccessToken(refreshEXAccessTokenCallback, token.getRefresh_token());
            }
        }
    };

    Callback refreshEXAccessTokenCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            if (mRootView != null)
                mRootView.showMessage("刷新微信token失败");
        }

        @Override
        public void onResponse(Call call, final Response response) throws IOException {
            WXAccessToken refreshToken = GsonUtil.json2T(response.body().string(), WXAccessToken.class);
            if (refreshToken.errcode == 0 || refreshToken.errmsg == null) {
                // The object read from appCache is updated in place through refresh; nothing is
                // put back into the cache here.
                WXAccessToken token = (WXAccessToken) appCache.get("wx_access_token");
                if (token != null)
                    token.refresh(refreshToken);
            } else {
                if (mRootView != null)
                    mRootView.showMessage(refreshToken.errmsg + "[" + refreshToken.errcode + "]");
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
