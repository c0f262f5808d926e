/*
 * Saves edited room settings and mirrors the new name into the chat room. saveRoomInfo sends the
 * request through the model. Only after the server call succeeds does it push the room name
 * through ChatRoomManager and notify the view. The four dependency fields are set after
 * construction by RoomSettingPresenter_Factory or its members injector, and onDestroy clears them.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.integration.im.chat_room.ChatRoomManager;
import cn.com.lanvano.mvp.contract.RoomSettingContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.room.request.UpdateRoomInfoRequest;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RoomSettingPresenter extends BasePresenter<RoomSettingContract.Model, RoomSettingContract.View> {

    /**
     * These fields are package-private so that RoomSettingPresenter_MembersInjector can assign
     * them directly.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public RoomSettingPresenter(RoomSettingContract.Model model, RoomSettingContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // saveRoomInfo passes mErrorHandler to its subscriber, so saving has to happen before
        // these fields are cleared.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * This uses RxUtils.applySchedulers, which, unlike the rank list presenter's call, is not the
     * loading variant.
     */
    public void saveRoomInfo(final UpdateRoomInfoRequest updateRoomInfoRequest) {
        mModel.updateRoomInfo(updateRoomInfoRequest).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                        // Only roomName is forwarded to the chat room. Any other fields of the
                        // request reach the server call and nothing else.
                        Map<String, Object> map = new HashMap<>();
                        map.put("roomName", updateRoomInfoRequest.getRoomName());
                        // The numeric room id is turned into text for the chat room call, so id 57
                        // becomes "57".
                        ChatRoomManager.updateRoomInfo(String.valueOf(updateRoomInfoRequest.getId()), map, null);
                        // The view receives the same request object that was sent, not data taken
                        // from the server response.
                        mRootView.onUpdateSuc(updateRoomInfoRequest);
                    }
                });
    }
}
