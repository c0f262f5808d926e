/*
 * Declares the View for a chat room blacklist screen, fed a list of NetEase IM ChatRoomMember
 * entries; the Model adds no methods.
 */
package cn.com.lanvano.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.List;

public interface BlacklistContract {
    interface View extends IView {
        //显示黑名单数据
        void setBlackList(List<ChatRoomMember> blackList);
    }

    interface Model extends IModel {
    }
}
