/*
 * Defines the settings contract. The View shows the cache size, confirms cache clearing and
 * reports a failed CP toggle with a boolean. The Model offers logout and setUserCpStatus as
 * HttpResponse Observables.
 */
package cn.com.lanvano.mvp.contract;

import android.app.Activity;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.cp.request.SetUserCpStatusRequest;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface SettingContract {
    interface View extends IView {
        Activity getActivity();

        void setCacheSize(String cacheSize);

        void onCleanCacheSuc();

        void cpSetFail(boolean on);
    }

    interface Model extends IModel {
        /**
         * logout is typed to return a UserInfo body, not an untyped one.
         */
        Observable<HttpResponse<UserInfo>> logout();
        /**
         * 关闭，开启cp功能
         * @return
         */
        Observable<HttpResponse<Object>> setUserCpStatus(SetUserCpStatusRequest setUserCpStatusRequest);
    }
}
