/*
 * Pairs a View that shows NetEase chat-room online members and confirms admin changes with a Model
 * whose setAdmin request returns an untyped HttpResponse.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.micrecord.request.SetAdminRequest;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import io.reactivex.Observable;

import java.util.List;

public interface RoomManagerContract {
    interface View extends IView {
        void setOnLineList(List<ChatRoomMember> roomMemberList);

        /**
         * Carries the change type and a list position along with the success.
         */
        void onSetAdminSuc(int type, int position);
    }

    interface Model extends IModel {
        /**
         * 设置管理员
         *
         * @param setAdminRequest
         * @return
         */
        Observable<HttpResponse<Object>> setAdmin(SetAdminRequest setAdminRequest);
    }
}
