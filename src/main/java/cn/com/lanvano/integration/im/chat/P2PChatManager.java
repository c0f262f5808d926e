/*
 * Wraps the IM SDK for one-to-one chats. Builder methods create text, image, voice, sticker, CP
 * and tip messages addressed to an account, and other calls send, query, delete and observe
 * messages. Every method is static and the class holds no fields. A message built here reaches the
 * other side only when passed to sendMessage; tip messages are instead saved locally as soon as
 * they are built.
 */
package cn.com.lanvano.integration.im.chat;

import cn.com.lanvano.integration.im.chat_room.CpApplyAttachment;
import cn.com.lanvano.integration.im.chat_room.StickerAttachment;
import cn.com.lanvano.integration.im.chat_room.bean.CpInfo;
import cn.com.lanvano.integration.im.chat_room.bean.StickerInfo;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class P2PChatManager {

    /**
     * 清未读数
     */
    public static void clearUnreadCount(String account) {
        NIMClient.getService(MsgService.class).clearUnreadCount(account, SessionTypeEnum.P2P);
    }

    /**
     * 创建情侣申请消息
     */
    public static IMMessage createCpApplyMessage(String account, CpInfo cpInfo) {
        // Type code 14 marks a CP application; createCpUpdateMessage builds the same attachment
        // with 15 and the same push text, so the two differ only in that code.
        CpApplyAttachment attachment = new CpApplyAttachment(14, cpInfo);
        return MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, "我们组成CP吧", attachment);
    }

    /**
     * 创建 cp 信息更新
     */
    public static IMMessage createCpUpdateMessage(String account, CpInfo cpInfo) {
        CpApplyAttachment attachment = new CpApplyAttachment(15, cpInfo);
        return MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, "我们组成CP吧", attachment);
    }

    /**
     * 创建图片消息
     */
    public static IMMessage createPictureMessage(String account, String path) {
        File file = new File(path);
        return MessageBuilder.createImageMessage(account, SessionTypeEnum.P2P, file);
    }

    /**
     * 创建贴图消息
     */
    public static IMMessage createStickerMessage(String account, String path, String name) {
        // Sticker messages use type code 13, with the path and name wrapped in a StickerInfo
        // inside the custom attachment.
        StickerAttachment attachment = new StickerAttachment(13, new StickerInfo(path, name));
        return MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, "贴图消息", attachment);
    }

    /**
     * 创建文字消息
     */
    public static IMMessage createTextMessage(String account, String text) {
        return MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text);
    }

    /**
     * 创建提示消息，并保存到本地
     *
     * @param account {@link String}
     * @param sessionTypeEnum {@link SessionTypeEnum}，未使用，始终按 P2P 创建
     * @param content {@link String}
     */
    public static IMMessage createTipMessage(String account, SessionTypeEnum sessionTypeEnum, String content) {
        // The tip text travels in the remote extension under the key content, not in the message
        // body, so whatever displays it must read it from there.
        Map<String,Object> extension = new HashMap<>(1);
        extension.put("content",content);
        IMMessage message = MessageBuilder.createTipMessage(account, SessionTypeEnum.P2P);
        message.setRemoteExtension(extension);
        CustomMessageConfig config = new CustomMessageConfig();
        // Disabling the unread count keeps local tips from counting as unread messages.
        config.enableUnreadCount = false;
        message.setConfig(config);
        message.setStatus(MsgStatusEnum.success);
        // The second argument, true, makes the SDK notify its observers of the saved message.
        NIMClient.getService(MsgService.class).saveMessageToLocal(message,true);
        return message;
    }

    /**
     * 创建语音消息
     */
    public static IMMessage createVoiceMessage(String account, File file, long duration) {
        return MessageBuilder.createAudioMessage(account, SessionTypeEnum.P2P, file, duration);
    }

    /**
     * 删消息
     */
    public static void deleteMessage(IMMessage message) {
        NIMClient.getService(MsgService.class).deleteChattingHistory(message);
    }

    /**
     * 批量删消息
     */
    public static void deleteMessageList(Collection<IMMessage> messageList) {
        // Each message is deleted through a separate SDK call; an empty collection does nothing,
        // and a null one throws NullPointerException.
        for (IMMessage message : messageList) {
            NIMClient.getService(MsgService.class).deleteChattingHistory(message);
        }
    }

    /**
     * 删对话记录
     */
    public static void deleteRecentContact2(String contactId) {
        NIMClient.getService(MsgService.class).deleteRecentContact2(contactId, SessionTypeEnum.P2P);
    }

    /**
     * 获取最近的聊天
     */
    public static void getRecentContact(RequestCallback<List<RecentContact>> callback) {
        // Asynchronous: this method returns before the callback receives the list.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(callback);
    }

    /**
     * 获取消息未读数
     */
    public static int getUnreadCount() {
        return NIMClient.getService(MsgService.class).getTotalUnreadCount();
    }

    /**
     * 获取用户信息
     */
    public static NimUserInfo getUserInfo(String account) {
        return NIMClient.getService(UserService.class).getUserInfo(account);
    }

    /**
     * 观察者最近联系人
     */
    public static void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        // The register flag chooses between adding (true) and removing (false) the observer, so
        // callers pair the two calls with the same instance.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, register);
    }

    /**
     * 查询消息列表
     */
    public static void queryMessageList(String account, RequestCallbackWrapper<List<IMMessage>> callback) {
        // An empty message stamped with time 0 acts as the anchor for the query. The query asks
        // for at most 1000 messages in the QUERY_OLD direction, and the true flag sets ascending
        // result order.
        IMMessage anchor = MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 1000, true)
                .setCallback(callback);
    }

    /**
     * 发送消息
     */
    public static void sendMessage(IMMessage message, RequestCallback<Void> callback) {
        // The false flag marks this as a first send rather than a resend; the callback reports
        // success or failure asynchronously.
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(callback);
    }

    /**
     * 开始观察传入消息
     */
    public static void startObserverIncomingMessage(Observer<List<IMMessage>> observer) {
        // Register here and unregister with the same observer instance in
        // stopObserverIncomingMessage, or the observer keeps receiving messages.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, true);
    }

    /**
     * 停止观察传入消息
     */
    public static void stopObserverIncomingMessage(Observer<List<IMMessage>> observer) {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, false);
    }

    /**
     * fetch userInfo
     */
    public static void getUserInfo(List<String> accounts, RequestCallback<List<NimUserInfo>> callback){
        // Unlike the single-account getUserInfo, which returns its result directly, this fetches
        // the accounts asynchronously and delivers them to the callback.
        NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(callback);
    }

}
