/*
 * Declares the MVP pair for an online member list: kickUser returns an RxJava Observable of
 * HttpResponse with an Object payload, onKickOutUser takes an account String, and setOnLineList
 * takes NetEase ChatRoomMember entries.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.room.request.KickUserRequest;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import io.reactivex.Observable;

import java.util.List;

public interface OnlineMemberContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void onKickOutUser(String account);
    void setOnLineList(List<ChatRoomMember> chatRoomMemberList);
  }

  interface Model extends IModel {
    Observable<HttpResponse<Object>> kickUser(KickUserRequest request);

  }
}
