// Stand-in for the app's backend: hands its IM pushes to the in-process IM stand-in, and hears its copied manager changes, as the IM server would.
package cn.com.lanvano.server;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimFuture;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.uinfo.UserService;

/**
 * For a host that runs the app and the backend in one process. Each push is posted to the app's
 * main thread, where the IM stand-in keeps its state, and arrives there as the IM server's push.
 */
public class ImBridge implements ImPush {

    /** The IM server copies the manager changes members make in a room to the backend's admins. */
    public ImBridge(Store store) {
        NIMClient.getService(ChatRoomService.class).copyManagersTo(store::imManagerChanged);
    }

    @Override
    public void roomQueue(String roomId, String key, String value) {
        NimFuture.post(() -> NIMClient.getService(ChatRoomService.class).serverUpdateQueue(roomId, key, value));
    }

    @Override
    public void roomMessage(String roomId, String attachmentJson) {
        NimFuture.post(() -> NIMClient.getService(ChatRoomService.class).serverSendMessage(roomId, attachmentJson));
    }

    @Override
    public void userNotification(String account, String content) {
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(account);
        notification.setSessionType(SessionTypeEnum.P2P);
        notification.setContent(content);
        notification.setTime(System.currentTimeMillis());
        NimFuture.post(() -> NIMClient.getService(MsgService.class).receiveCustomNotification(notification));
    }

    @Override
    public void roomAdmin(String roomId, String account, boolean admin) {
        NimFuture.post(() -> NIMClient.getService(ChatRoomService.class).serverMarkManager(roomId, account, admin));
    }

    @Override
    public void roomOpen(String roomId, String owner) {
        NimFuture.post(() -> NIMClient.getService(ChatRoomService.class).serverOpenRoom(roomId, owner));
    }

    @Override
    public void roomMember(String roomId, String account, String nick, String avatar, String profile, boolean entered) {
        NimFuture.post(() -> NIMClient.getService(ChatRoomService.class).serverMember(roomId, account, nick, avatar, profile, entered));
    }

    @Override
    public void userProfile(String account, String nick, String avatar) {
        NimFuture.post(() -> NIMClient.getService(UserService.class).remember(account, nick, avatar));
    }
}
