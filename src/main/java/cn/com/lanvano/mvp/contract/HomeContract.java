/*
 * Declares the home screen contract: the Model checks auth info, loads banner ads by type and
 * fetches the user's room info, each as an RxJava Observable of HttpResponse, and the View shows
 * banners, an auth dialog and exposes its fragment's Activity.
 */
package cn.com.lanvano.mvp.contract;

import android.app.Activity;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.discover.request.ADRequest;
import cn.com.lanvano.mvp.model.bean.discover.response.AD;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.user.response.AuthInfo;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {
    interface View extends IView {
        //显示banner
        void onGetBannerSuc(List<AD> banner);
        //显示验证认证
        void showAuthDialog();

        Activity getFragmentActivity();
    }

    interface Model extends IModel {
        //是否已经认证
        Observable<HttpResponse<AuthInfo>> authinfo();
        //获得横幅
        Observable<HttpResponse<AD>> getAdByType(ADRequest adRequest);
        //获得用户房间信息
        Observable<HttpResponse<RoomInfo>> getUserRoomInfo();

    }
}
