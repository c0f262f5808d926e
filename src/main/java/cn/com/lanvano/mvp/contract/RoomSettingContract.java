/*
 * Pairs a Model request that updates room info with a View callback that, on success, gets back
 * the same UpdateRoomInfoRequest type rather than a server response.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.room.request.UpdateRoomInfoRequest;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface RoomSettingContract {
    interface View extends IView {
        void onUpdateSuc(UpdateRoomInfoRequest updateRoomInfoRequest);
    }

    interface Model extends IModel {
        Observable<HttpResponse<Object>> updateRoomInfo(UpdateRoomInfoRequest updateRoomInfoRequest);
    }
}
