/*
 * Holds a single room session for the whole process: the room id, a nine-seat mic list, chat
 * history, mute flags, and the voice engine in use (Agora or TTT, chosen by yuyinType). init
 * registers the IM observers. Incoming chat-room messages, queue-change notifications and custom
 * notifications are decrypted where needed with AESCipher and parsed with GsonUtil. The results
 * are folded into this shared state and re-published as EventBus events under string tags. Seat
 * actions edit the local MicStatus and post a SerMicIndexInfo under "update_mic_index_queue" or
 * its "_main" variant. quitRoom reverses init: it removes the observers, leaves the seat, the
 * voice channel and the chat room, resets the cached state, and clears roomId last.
 */
package cn.com.lanvano.integration.im.chat_room;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.UserRoleUtil;
import cn.com.lanvano.integration.agora.ExIRtcEngineEventHandler;
import cn.com.lanvano.integration.im.chat_room.bean.Box;
import cn.com.lanvano.integration.im.chat_room.bean.Game;
import cn.com.lanvano.integration.im.chat_room.bean.PresentAnimationInfo;
import cn.com.lanvano.integration.im.chat_room.bean.RedPacketConsume;
import cn.com.lanvano.integration.im.chat_room.bean.RedPacketMsg;
import cn.com.lanvano.integration.im.chat_room.bean.RedPacketRate;
import cn.com.lanvano.integration.im.chat_room.bean.RedPacketStatus;
import cn.com.lanvano.integration.im.chat_room.custom_attachment.CustomAttachment;
import cn.com.lanvano.integration.im.music.MusicManager;
import cn.com.lanvano.integration.ttech.ExTTTRtcEngineEventHandler;
import cn.com.lanvano.mvp.model.bean.room.InteractionMember;
import cn.com.lanvano.mvp.model.bean.room.MicIndexInfo;
import cn.com.lanvano.mvp.model.bean.room.SerMicIndexInfo;
import cn.com.lanvano.mvp.model.bean.room.request.MicIndexRequest;
import cn.com.lanvano.mvp.model.bean.room.request.UpdateOnlineCountRequest;
import cn.com.lanvano.mvp.model.bean.room.response.MicStatus;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.room_face.RoomFace;
import cn.com.lanvano.mvp.model.bean.user.SmallProfile;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.model.event.ChangeRoomEvent;
import cn.com.lanvano.mvp.model.event.GameStateEvent;
import cn.com.lanvano.mvp.ui.holder.ChatViewTag;
import cn.com.lanvano.utils.AESCipher;
import cn.com.lanvano.utils.GsonUtil;
import cn.com.lanvano.utils.IOUtil;
import cn.com.lanvano.utils.SharedPreferenceUtil;
import cn.com.lanvano.utils.TimeUtils;
import cn.com.lanvano.utils.ToastCompat;

import com.jess.arms.integration.AppManager;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment;
import com.netease.nimlib.sdk.chatroom.model.CustomChatRoomMessageConfig;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.bribetix.wstechapi.TTTRtcEngine;

import timber.log.Timber;

import io.agora.rtc.RtcEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * 房间管理者,负责房间流程和数据, 房间内数据缓存，通知，音视频管理需要统一收口到这里，为了保持数据的唯一性
 */
public class RoomManager {
    private static final String TAG = "RoomManager";
    /**
     * 单例模式
     */
    private static RoomManager sRoomManager;
    /**
     * 是否已经初始化，有些数据需要在第一次进入房间的时候初始化，和退出房间主动清除
     */
    private boolean isInit = false;

    /**
     * Only one engine is used at a time, picked by yuyinType. Both stay null until initRtcEngine
     * or a setter supplies one. joinChannel, leaveChannel, the mute methods and the role methods
     * check for null before calling into them.
     */
    private TTTRtcEngine tttRtcEngine;
    private RtcEngine agoraRtcEngine;

    public RtcEngine getAgoraRtcEngine() {
        return agoraRtcEngine;
    }

    public void setAgoraRtcEngine(RtcEngine agoraRtcEngine) {
        this.agoraRtcEngine = agoraRtcEngine;
    }

    public TTTRtcEngine getTttRtcEngine() {
        return tttRtcEngine;
    }

    public void setTttRtcEngine(TTTRtcEngine tttRtcEngine) {
        this.tttRtcEngine = tttRtcEngine;
    }

    /**
     * 是否在房间内
     */
    private boolean isInRoom = false;

    public boolean isInRoom() {
        return isInRoom;
    }

    public void setInRoom(boolean inRoom) {
        isInRoom = inRoom;
    }

    /**
     * 语音引擎类型 1 agora 2 TTT
     */
    private int yuyinType = 1;

    /**
     * 语音频道状态
     * 0 初始态
     * 1 加入成功等待加入回调
     * 2 加入成功
     * 3 已 leave
     */
    private int yuyinStatus = 0;

    /**
     * 语音连接类型
     * @param yuyinType
     */
    public void setYuyinType(int yuyinType) {
        // Only 1 and 2 take effect in joinChannel, which ignores any other value. leaveChannel,
        // initRtcEngine and speakerMute treat anything but 2 as Agora. Set this before
        // initRtcEngine so the engine that gets built matches the one later calls expect.
        this.yuyinType = yuyinType;
    }

    /**
     * 加入房间
     */
    public void joinChannel(int uid, String channelName) {
        // A join is started only from status 0, so a call while a join is pending, already joined
        // or already left is ignored. Nothing happens when the chosen engine has not been created.
        // The current yuyinToken is passed to the engine, so setYuyinToken must run first.
        if (2 == yuyinType) {
            //天天
            if (null == tttRtcEngine || yuyinStatus != 0) {
                return;
            }
            joinTTTChannel(uid, channelName);
        } else if (1 == yuyinType) {
            //agora
            if (null == agoraRtcEngine || yuyinStatus != 0) {
                return;
            }
            joinAgoraChannel(uid, channelName);
        }
    }

    /**
     * 获取语音状态
     * @return
     */
    public int getYuyinStatus() {
        return yuyinStatus;
    }

    /**
     * 设置语音状态
     * @param yuyinStatus
     */
    public void setYuyinStatus(int yuyinStatus) {
        // joinAgoraChannel sets 1 and leaveChannel sets 3. Nothing in this class sets 2, which
        // leaveChannel needs before it acts, so that step comes only through this setter.
        this.yuyinStatus = yuyinStatus;
    }

    private void leaveChannel() {
        // Acts only at status 2; at 0 or 1 nothing is left here. The status becomes 3 only when
        // the engine returns 0. A non-zero result keeps status 2, so a later call can try to leave
        // again.
        if (2 == yuyinType) {
            //天天
            if (null == tttRtcEngine || yuyinStatus != 2) {
                return;
            }
            int result = tttRtcEngine.leaveChannel();
            Timber.tag(TAG).e("leaveTTTChannel result = %d yuyinStatus = %d", result, yuyinStatus);
            if (result == 0 && yuyinStatus != 0) {
                setYuyinStatus(3);
            }
        } else {
            //agora
            if (null == agoraRtcEngine || yuyinStatus != 2) {
                return;
            }
            int result = agoraRtcEngine.leaveChannel();
            Timber.tag(TAG).e("leaveAgoraChannel result = %d", result);
            if (result == 0 && yuyinStatus != 0) {
                setYuyinStatus(3);
            }
        }
    }

    public void initRtcEngine(Context context) {
        // Builds only the engine that matches yuyinType. The Agora path keeps an existing engine
        // and can throw RuntimeException, while the TTT path creates a new engine on every call.
        if (2 == yuyinType) {
            initTTTEngine(context);
        } else {
            initAgoraEngine(context);
        }
    }



    /**
     * Keeps the last speaker choice so callers can read it back; quitRoom resets it through
     * speakerMute(false).
     */
    private boolean isSpeakerMute = false;

    public boolean isSpeakerMute() {
        return isSpeakerMute;
    }
    public void speakerMute(boolean isSpeakerMute) {
        // Incoming audio is silenced by setting volumes to 0 and restored by setting them back to
        // 100; TTT also mutes all remote streams. Because of the else-if, the Agora branch runs
        // whenever the TTT test fails, including yuyinType 2 with no TTT engine. The flag is
        // stored even when neither engine exists.
        this.isSpeakerMute = isSpeakerMute;
        if (yuyinType == 2 && null != tttRtcEngine) {
            tttRtcEngine.muteAllRemoteAudioStreams(isSpeakerMute);
            tttRtcEngine.adjustAudioMixingPlayoutVolume(isSpeakerMute ? 0 : 100);
        } else if (null != agoraRtcEngine) {
            agoraRtcEngine.adjustPlaybackSignalVolume(isSpeakerMute ? 0 : 100);
            agoraRtcEngine.adjustAudioMixingPlayoutVolume(isSpeakerMute ? 0 : 100);
        }
    }

    /**
     * 设置麦克风的状态
     * isMicMute  麦克风是否静音
     * superMute  房主是否主动禁言
     */
    private boolean isMicMute = false;

    public boolean isMicMute() {
        return isMicMute;
    }

    public void updateMicMute(boolean isMicMute) {
        // TTT stops sending the local stream, while Agora keeps sending but sets the recording
        // volume to 0, or back to 100. The flag is saved first so setMicMute can later reapply the
        // user's own choice through updateMicMute(isMicMute).
        this.isMicMute = isMicMute;
        if (yuyinType == 2 && null != tttRtcEngine) {
            tttRtcEngine.muteLocalAudioStream(isMicMute);
        } else if (null != agoraRtcEngine) {
            agoraRtcEngine.adjustRecordingSignalVolume(isMicMute ? 0 : 100);
        }
    }

    /**
     * 语聊token
     */
    private String yuyinToken;

    /**
     * 获取语聊token
     *
     * @return
     */
    public String getYuyinToken() {
        return yuyinToken;
    }

    /**
     * 设置语聊token
     *
     * @param yuyinToken
     */
    public void setYuyinToken(String yuyinToken) {
        this.yuyinToken = yuyinToken;
    }

    /**
     * True while the host has forced this user's mic off. superMute() writes it and also persists
     * it per room under "supermute" plus the room id. setMicMute and getUserConn read it to pick
     * the role and the seat flags.
     */
    private boolean superMute = false;

    public boolean isSuperMute() {
        return superMute;
    }

    public void setSuperMute(boolean superMute) {
        this.superMute = superMute;
    }

    // 礼物动画
    private boolean isShowPresentAnimation = true;

    public boolean isShowPresentAnimation() {
        return isShowPresentAnimation;
    }

    public void setShowPresentAnimation(boolean showPresentAnimation) {
        isShowPresentAnimation = showPresentAnimation;
    }

    /**
     * 房间麦序相关
     */
    private List<MicStatus> micStatusList = new ArrayList<>(9);
    /**
     * 记录聊天记录
     */
    private List<ChatRoomMessage> chatHistoryList = new ArrayList<>();

    /**
     * History only grows until quitRoom clears it; dealWelcomeMessage later scans it to edit
     * earlier join notices.
     */
    public void addChatHistory(ChatRoomMessage chatRoomMessage) {
        this.chatHistoryList.add(chatRoomMessage);
    }

    public void addChatHistory(List<ChatRoomMessage> chatRoomMessages) {
        this.chatHistoryList.addAll(chatRoomMessages);
    }

    /**
     * Replaces the first entry instead of inserting one, so the history must already hold at least
     * one message; on an empty list, List.set throws IndexOutOfBoundsException.
     */
    public void addChatNotice(ChatRoomMessage chatRoomMessage) {
        this.chatHistoryList.set(0, chatRoomMessage);
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it also changes this manager's
     * history.
     */
    public List<ChatRoomMessage> getChatHistory() {
        return this.chatHistoryList;
    }

    private void cleanChatHistory() {
        Timber.tag("TAG").d("清除聊天历史");
        chatHistoryList.clear();
    }

    /**
     * 我的麦序位置
     */
    private int currentIndex = -1;

    /**
     * A value of -1 means the local user holds no seat; otherwise it is a position in
     * micStatusList. setMicIndex and checkUserInMic set it, and leaveMic and leaveMicWithoutNet
     * reset it.
     */
    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * tag 场控圈用户头像
     */

    private List<ChatRoomMember> mAdminMembers;

    /**
     * The list is stored as given. quitRoom clears that same list object, which also empties it
     * for anyone else holding a reference.
     */
    public void setAdminMembers(List<ChatRoomMember> adminMembers) {
        this.mAdminMembers = adminMembers;
    }

    public List<ChatRoomMember> getAdminMembers() {
        return mAdminMembers;
    }

    /**
     * 房间id
     */
    private String roomId = "";

    /**
     * An empty roomId is how quitRoom tells that the room was already left. quitRoom also parses
     * it with Integer.valueOf, so it must be a decimal number string.
     */
    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return this.roomId;
    }

    /**
     * 自定义通知
     */
    private Observer<CustomNotification> customNotificationObserver = notification -> {
        // Every custom notification is parsed as a MicIndexRequest and dispatched on its command;
        // any command other than 3, 4 and 7 is ignored.
        String content = notification.getContent();
        Timber.tag(TAG).d("房间自定义通知观察者===>%s", content);
        MicIndexRequest smi = GsonUtil.json2T(content, MicIndexRequest.class);
        Timber.tag(TAG).d("房间自定义通知类型===>%d", smi.command);
        switch (smi.command) {
            case 3:
                // Puts the local user on the seat named in info without the pay entry, switching
                // seats if already on one. It then forces the mic muted and tells the UI that the
                // mute button stays usable.
                takeOrChangeMic(Integer.valueOf(smi.info.getIndex()), false);
                updateMicMute(true);
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("isMicMute", isMicMute);
                bundle1.putBoolean("btnMuteEnable", true);
                EventBus.getDefault().post(bundle1, "update_local_mic_status");
                break;
            case 4:
                Timber.tag("HOST_FORCE_LEAVE").d("房间自定义通知观察者===>%d", currentIndex);
                // Leaves whatever seat the user holds; when currentIndex is -1, leaveMic returns
                // at once.
                leaveMic(currentIndex);
                break;
            case 7:
                Bundle bundle = new Bundle();
                // A mute value of "1" calls setClientRoleAudience; any other value calls
                // setClientRoleBroadcaster. The bundle carries the unchanged isMicMute and
                // disables the button only for "1". superMute() runs after the event and changes
                // the seat only if the user is on a mic.
                boolean isSuperMute = "1".equals(smi.mute);
                if (isSuperMute) {
                    setClientRoleAudience();
                } else {
                    setClientRoleBroadcaster();
                }
                bundle.putBoolean("isMicMute", isMicMute);
                bundle.putBoolean("btnMuteEnable", !isSuperMute);
                //发送消息修改麦克风的状态
                EventBus.getDefault().post(bundle, "update_local_mic_status");
                superMute(isSuperMute);
                break;
        }
    };

    /**
     * 超管主动禁麦
     */
    private void superMute(boolean isMuteMic) {
        //没在麦上
        if (currentIndex < 0) {
            // Off mic nothing happens, so a forced mute that arrives while the user is in the
            // audience leaves the superMute flag unchanged.
            return;
        }
        // The flag becomes true only when a mute is requested and MicStatus.isMicMuted reports the
        // seat as open. For example, a request with true on an open seat gives true. A request
        // with true on a muted seat, or any request with false, gives false.
        superMute = isMuteMic && !micStatusList.get(currentIndex).isMicMuted();

        // Saved per room, so the value can be read back under "supermute" plus the room id.
        SharedPreferenceUtil.saveBoolean("supermute" + roomId, superMute);
        MicStatus micStatus = micStatusList.get(currentIndex);
        // The conn must be non-null here, which holds while currentIndex names the user's own
        // seat. Its flags are edited in place and the same object is then sent.
        InteractionMember conn = micStatus.getConn();
        //不是 1 就是 0
        conn.setUserMicEnable(superMute ? "0" : "1");
        //房主麦克风默认是开启
        if (UserRoleUtil.isHostOrManager()) {
            //强制开启用户本地麦克风
            conn.setUserLocalMicEnable("1");
            //设置房主蒙板不显示
            conn.setTmpHideMuteIcon("1");
        } else if (!isMuteMic && "0".equals(micStatus.getMicEnable())) {
            //房主取消禁麦，麦位处于禁麦状态
            conn.setUserLocalMicEnable("1");
            // Lifting the mute on a seat whose micEnable is "0" turns the local mic flag on and
            // hides the mute icon, the same outcome as the host or manager case.
            conn.setTmpHideMuteIcon("1");
        } else {
            //默认关闭本地麦克风
            conn.setUserLocalMicEnable("0");
            // Every other case, including a forced mute of a non-host user, turns the local mic
            // flag off and shows the mute icon.
            conn.setTmpHideMuteIcon("0");
        }
        // The update is sent with opCode 2 and the seat's micEnable and seatEnable parsed from
        // their "0"/"1" strings; a null or non-numeric value would throw NumberFormatException.
        SerMicIndexInfo serMicIndexInfo = new SerMicIndexInfo();
        serMicIndexInfo.setIndex(currentIndex);
        serMicIndexInfo.setOpCode(2);
        serMicIndexInfo.setRoomId(roomId);
        serMicIndexInfo.setMicEnable(Integer.parseInt(micStatus.getMicEnable()));
        serMicIndexInfo.setSeatEnable(Integer.parseInt(micStatus.getSeatEnable()));
        serMicIndexInfo.setConn(conn);
        serMicIndexInfo.setShowBuy(true);
        //更新麦序
        EventBus.getDefault().post(serMicIndexInfo, "update_mic_index_queue");
    }

    /**
     * 聊天消息(普通消息、自定义消息、通知)
     */
    private Observer<List<ChatRoomMessage>> chatMessageObserver = (List<ChatRoomMessage> list) -> {
        // Each message is handled inside its own try block, so an exception from one message is
        // printed and the loop moves on to the next. Messages whose session type is not ChatRoom
        // are skipped, as are types other than notification, text and custom.
        for (ChatRoomMessage chatRoomMessage : list) {
            try {
                if (SessionTypeEnum.ChatRoom == chatRoomMessage.getSessionType()) {
                    //通知
                    if (MsgTypeEnum.notification == chatRoomMessage.getMsgType()) {
                        handleNotification(chatRoomMessage);
                    }
                    //文本消息
                    else if (MsgTypeEnum.text == chatRoomMessage.getMsgType()) {
                        EventBus.getDefault().post(chatRoomMessage, "on_room_add_message");
                    }
                    //自定义消息(消息面板红包消息\开箱消息，礼物打赏飘屏消息，表情)
                    else if (MsgTypeEnum.custom == chatRoomMessage.getMsgType()) {
                        handleCustomMessage(chatRoomMessage);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 处理自定义消息
     *
     * @param chatRoomMessage
     */
    private void handleCustomMessage(ChatRoomMessage chatRoomMessage) {
        // Dispatches on the attachment's class in order, so a CustomAttachment of type 16 is
        // caught before the later instanceof tests. Five branches decrypt a string payload first.
        // Those five drop the message when decryption throws or when parsing yields null.
        MsgAttachment attachment = chatRoomMessage.getAttachment();
        if (attachment instanceof RoomFaceAttachment) {
            Timber.tag("CustomMessage").d("房间表情消息");
            RoomFaceAttachment roomFaceAttachment = (RoomFaceAttachment) attachment;
            if (roomFaceAttachment.data != null) {
                // emojiIndex and seatIndex arrive as strings, and a non-numeric value throws
                // NumberFormatException, which the observer's try catches. An index outside the
                // face list is dropped. For example, -1 is dropped, and so is 12 when there are 12
                // faces.
                int emojiIndex = Integer.parseInt(roomFaceAttachment.data.emojiIndex);
                if (emojiIndex < 0
                        || emojiIndex >= RoomFaceManager.getFaces().size()) {
                    return;
                }
                //下发表情的麦序,更新索引后再发送
                RoomFace roomFace = RoomFaceManager.getFaces().get(emojiIndex);
                roomFace.setSeatIndex(Integer.parseInt(roomFaceAttachment.data.seatIndex));
                EventBus.getDefault().post(roomFace, "show_room_face");
            }
        } else if (attachment instanceof CustomAttachment && ((CustomAttachment) attachment).type == 16) {
            Timber.tag("CustomMessage").d("开通守护通知");
            EventBus.getDefault().post(chatRoomMessage, "on_room_add_message");

        } else if (attachment instanceof BoxAttachment) {
            Timber.tag("CustomMessage").d("开箱消息");
            BoxAttachment boxAttachment = (BoxAttachment) attachment;
            if (boxAttachment.data != null) {
                String decryptMsg;
                try {
                    // The decrypted Box is parsed only to check that the payload is valid. The
                    // message is posted with its attachment unchanged, still holding the encrypted
                    // data.
                    decryptMsg = AESCipher.decryptMsg(boxAttachment.data);
                } catch (Exception e) {
                    e.printStackTrace();
                    Timber.e("收到宝箱消息:%s", e.getMessage());
                    return;
                }
                Box box = GsonUtil.json2T(decryptMsg, Box.class);
                if (box != null) {
                    Timber.i("收到宝箱消息:%s",decryptMsg);
                    EventBus.getDefault().post(chatRoomMessage, "on_room_add_message");
                }
            }
        } else if (attachment instanceof PresentAnimationAttachment) {
            Timber.tag("CustomMessage").d("收到礼物动画消息");
            PresentAnimationAttachment smallPresentAnimationAttachment = (PresentAnimationAttachment) attachment;
            if (!TextUtils.isEmpty(smallPresentAnimationAttachment.data)) {
                String data;
                try {
                    // The decrypted text is written back into the attachment and reattached, so
                    // listeners see plain JSON. Two events go out: the parsed info for the
                    // animation, and the message for the chat list.
                    data = AESCipher.decryptMsg(smallPresentAnimationAttachment.data);
                    smallPresentAnimationAttachment.data = data;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                PresentAnimationInfo info = GsonUtil.json2T(data, PresentAnimationInfo.class);
                if (info != null) {
                    chatRoomMessage.setAttachment(smallPresentAnimationAttachment);
                    EventBus.getDefault().post(info, "on_receive_present_message");
                    EventBus.getDefault().post(chatRoomMessage, "on_room_add_message");
                }
            }
        } else if (attachment instanceof RedPacketStartAttachment) {
            Timber.tag("CustomMessage").d("收到RedPacketStartAttachment消息");
            RedPacketStartAttachment redPacketStartAttachment = (RedPacketStartAttachment) attachment;
            if (!TextUtils.isEmpty(redPacketStartAttachment.data)) {
                String data;
                try {
                    // Red-packet payloads use decryptRedPacket rather than decryptMsg. The start
                    // payload is parsed as a bare Integer, which is posted on its own without the
                    // message.
                    data = AESCipher.decryptRedPacket(redPacketStartAttachment.data);
                    redPacketStartAttachment.data = data;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                Integer result = (GsonUtil.json2T(data, Integer.class));
                if (result != null) {
                    chatRoomMessage.setAttachment(redPacketStartAttachment);
                    EventBus.getDefault().post(result, "on_red_packet_start");

                }
            }
        } else if (attachment instanceof RedPacketRateAttachment) {
            Timber.tag("CustomMessage").d("收到RedPacketRateAttachment消息");
            RedPacketRateAttachment redPacketRateAttachment = (RedPacketRateAttachment) attachment;
            if (!TextUtils.isEmpty(redPacketRateAttachment.data)) {
                String data;
                try {
                    data = AESCipher.decryptRedPacket(redPacketRateAttachment.data);
                    redPacketRateAttachment.data = data;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // Only the parsed rate object is posted; this message is not added to the chat
                // list.
                RedPacketRate redPacketRate = GsonUtil.json2T(data, RedPacketRate.class);
                if (redPacketRate != null) {
                    chatRoomMessage.setAttachment(redPacketRateAttachment);
                    EventBus.getDefault().post(redPacketRate, "on_room_info_red_packet_rate");
                }
            }
        } else if (attachment instanceof RedPacketMsgAttachment) {
            Timber.tag("CustomMessage").d("收到RedPacketMsgAttachment消息");
            RedPacketMsgAttachment redPacketMsgAttachment = (RedPacketMsgAttachment) attachment;
            if (!TextUtils.isEmpty(redPacketMsgAttachment.data)) {
                String data;
                try {
                    data = AESCipher.decryptRedPacket(redPacketMsgAttachment.data);
                    redPacketMsgAttachment.data = data;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                // Among the red-packet branches, only this one puts the message itself into the
                // chat list.
                RedPacketMsg redPacketMsg = GsonUtil.json2T(data, RedPacketMsg.class);
                if (redPacketMsg != null) {
                    chatRoomMessage.setAttachment(redPacketMsgAttachment);
                    EventBus.getDefault().post(chatRoomMessage, "on_room_add_message");
                }
            }
        } else if (attachment instanceof RedPacketConsumeAttachment) {
            Timber.tag("CustomMessage").d("收到RedPacketConsumeAttachment消息");
            RedPacketConsumeAttachment redPacketConsumeAttachment = (RedPacketConsumeAttachment) attachment;
            // Consume and status attachments already carry parsed objects, which are posted as
            // they are without decryption or a null check.
            RedPacketConsume redPacketMsg = redPacketConsumeAttachment.data;
            EventBus.getDefault().post(redPacketMsg, "on_red_packet_consume");
        } else if (attachment instanceof RedPacketStatusAttachment) {
            Timber.tag("CustomMessage").d("收到RedPacketConsumeAttachment消息");
            RedPacketStatusAttachment redPacketStatusAttachment = (RedPacketStatusAttachment) attachment;
            RedPacketStatus redPacketMsg = redPacketStatusAttachment.data;
            EventBus.getDefault().post(redPacketMsg, "on_red_packet_status");
        }
    }

    /**
     * 处理房间通知
     *
     * @param chatRoomMessage
     */
    private void handleNotification(ChatRoomMessage chatRoomMessage) {
        // Only ChatRoomNotificationAttachment payloads are handled. Each NotificationType below
        // has its own branch, and any type not listed is ignored.
        if (chatRoomMessage.getAttachment() instanceof ChatRoomNotificationAttachment) {
            ChatRoomNotificationAttachment notificationAttachment = (ChatRoomNotificationAttachment) chatRoomMessage.getAttachment();
            //聊天室队列变更，这些信息是初始化和退房时清除的
            if (NotificationType.ChatRoomQueueChange == notificationAttachment.getType()) {
                ChatRoomQueueChangeAttachment change = (ChatRoomQueueChangeAttachment) chatRoomMessage.getAttachment();
                /** 有三种 key
                 * { micState : 麦序状态}
                 * { roomPasswordStatus : 房间密码状态}
                 * { gameState : 游戏状态}
                 */
                final String channelKey = change.getKey();
                // A null key would throw from the String switch; a key other than the three
                // handled falls through without doing anything.
                switch (channelKey) {
                    case "micState":
                        try {
                            String content = change.getContent();
                            // The server's list replaces micStatusList outright rather than being
                            // merged as in setMicIndex, so the list size follows the server and
                            // currentIndex is not recomputed here.
                            String json = AESCipher.decryptMicState(content);
                            MicIndexInfo micIndexInfo = GsonUtil.json2T(json, MicIndexInfo.class);
                            Timber.tag("micState").d(GsonUtil.getJson(micIndexInfo));
                            if (null != micIndexInfo) {
                                //更新麦序状态
                                micStatusList = micIndexInfo.statusList;
                                EventBus.getDefault().post("update_mic_view", "update_mic_view");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Timber.e(e, "micState 解析报错");
                        }
                        break;
                    case "roomPasswordStatus":
                        Timber.tag("roomPasswordStatus").d(GsonUtil.getJson(change));
                        // The room password status is forwarded as the raw content string, with no
                        // decryption.
                        final String status = change.getContent();
                        EventBus.getDefault().post(status, "update_room_pwd_state");
                        break;
                    case "gameState":
                        String gson;
                        Game game;
                        try {
                            gson = change.getContent();
                            // The content is decrypted with a routine keyed by roomId, and any
                            // decrypt or parse failure returns from the whole handler.
                            game = GsonUtil.json2T(AESCipher.decryptByRoomId(roomId, gson), Game.class);
                            Timber.tag("gameState").d(GsonUtil.getJson(game));
                        } catch (Exception e) {
                            e.printStackTrace();
                            Timber.e(e, "gameState 解析报错");
                            return;
                        }
                        String userId = game.userId;
                        // The seat index must fall inside micStatusList, and the game is shown
                        // only when that seat's occupant uid equals game.userId.
                        if (game.getSeatIndex() < 0 || game.getSeatIndex() >= micStatusList.size()) {
                            return;
                        }
                        if (micStatusList.get(game.getSeatIndex()).getConn().getUid().equals(userId)) {
                            //收到服务器的消息后判断当前时间是否在游戏请求，播放前10秒内
                            if (TimeUtils.getTimeStamp() - game.currentTime > 1000 * 10) {
                                return;
                            }
                            GameStateEvent gameStateEvent = new GameStateEvent();
                            gameStateEvent.setGame(game);
                            gameStateEvent.setMessage(chatRoomMessage);
                            EventBus.getDefault().post(gameStateEvent, "show_room_game");
                        }
                        break;
                }
            }
            //成员进入聊天室
            else if (NotificationType.ChatRoomMemberIn == notificationAttachment.getType()) {
                Timber.tag(TAG).d("%s 用户进入了房间", chatRoomMessage.getFromAccount());
                // dealMemberIn decides asynchronously whether to show a welcome. When the local
                // user is host or manager and the newcomer is someone else, setUserRole may mark a
                // guest as a normal member. The enter and online-count events are posted
                // immediately, before either fetch returns.
                dealMemberIn(chatRoomMessage.getFromAccount(), chatRoomMessage);
                UserInfo localUserInfo = UserCache.getUserInfo();
                if (!TextUtils.equals(chatRoomMessage.getFromAccount(), String.valueOf(localUserInfo.getId()))
                        && UserRoleUtil.isHostOrManager()) {
                    setUserRole(chatRoomMessage.getFromAccount());
                }
                EventBus.getDefault().post(chatRoomMessage, "on_member_enter_room");
                EventBus.getDefault().post(true, "on_room_online_change");
            }
            //成员离开聊天室
            else if (NotificationType.ChatRoomMemberExit == notificationAttachment.getType()) {
                // Exit and kick both post false on the online-change tag, where a member entering
                // posts true.
                EventBus.getDefault().post(false, "on_room_online_change");
            }
            //被踢出聊天室
            else if (NotificationType.ChatRoomMemberKicked == notificationAttachment.getType()) {
                EventBus.getDefault().post(false, "on_room_online_change");
                EventBus.getDefault().post(chatRoomMessage, "on_room_add_message");
            }
            //聊天室黑名单增加
            else if (NotificationType.ChatRoomMemberBlackAdd == notificationAttachment.getType()) {
                // Only the first target is examined, and leaveMic is called only when that target
                // equals the local user's id.
                ArrayList<String> targets = notificationAttachment.getTargets();
                if (targets != null && !targets.isEmpty()) {
                    String blackUid = targets.get(0);
                    //自己被拉进黑名单了
                    for (MicStatus status : micStatusList) {
                        InteractionMember conn = status.getConn();
                        if (conn != null) {
                            UserInfo user = UserCache.getUserInfo();
                            if (null != user) {
                                if (TextUtils.equals(blackUid, String.valueOf(user.getId()))) {
                                    leaveMic(status.getIndex());
                                }
                            }
                        }
                    }
                }
            }
            //管理员  增加 targetNicks
            else if (NotificationType.ChatRoomManagerAdd == notificationAttachment.getType()) {
                // Each target that UserRoleUtil.checkGM does not flag gets a toast on the top
                // activity, or on the current activity when there is no top one. Targets and nicks
                // are read at the same position, so the two lists must line up. Only the first
                // target is compared with the local user, whose cached role becomes ADMIN.
                ArrayList<String> adprops = notificationAttachment.getTargets();
                ArrayList<String> names = notificationAttachment.getTargetNicks();
                for (int i = 0; i < adprops.size(); i++) {
                    if (!UserRoleUtil.checkGM(Integer.parseInt(adprops.get(i)))) {
                        Activity activity = AppManager.getAppManager().getTopActivity();
                        if (activity == null) {
                            activity = AppManager.getAppManager().getCurrentActivity();
                        }
                        ToastCompat.makeText(activity, names.get(i) + "被设置为管理员");
                    }
                }
                UserInfo localUserInfo = UserCache.getUserInfo();
                if (localUserInfo != null
                        && TextUtils.equals(adprops.get(0), String.valueOf(localUserInfo.getId()))) {
                    Timber.tag(TAG).d(adprops.get(0) + "被设置为管理员");
                    UserCache.setRoleInRoom(MemberType.ADMIN);
                }
                EventBus.getDefault().post(roomId, "reload_chat_room_online");
            }
            //取消管理员
            else if (NotificationType.ChatRoomManagerRemove == notificationAttachment.getType()) {
                // Mirrors the manager-add branch: same toast rule and same first-target check, but
                // the local user's cached role becomes NORMAL.
                ArrayList<String> ids = notificationAttachment.getTargets();
                ArrayList<String> names = notificationAttachment.getTargetNicks();
                for (int i = 0; i < ids.size(); i++) {
                    if (!UserRoleUtil.checkGM(Integer.parseInt(ids.get(i)))) {
                        Activity activity = AppManager.getAppManager().getTopActivity();
                        if (activity == null) {
                            activity = AppManager.getAppManager().getCurrentActivity();
                        }
                        ToastCompat.makeText(activity, names.get(i) + "被取消管理员");
                    }
                }
                UserInfo localUserInfo = UserCache.getUserInfo();
                if (localUserInfo != null && TextUtils.equals(ids.get(0), String.valueOf(localUserInfo.getId()))) {
                    Timber.tag(TAG).d("被设置为普通用户");
                    UserCache.setRoleInRoom(MemberType.NORMAL);
                }
                EventBus.getDefault().post(roomId, "reload_chat_room_online");
            }
            //chat room
            else if (NotificationType.ChatRoomInfoUpdated == notificationAttachment.getType()) {
                //聊天室信息被更新了，比如聊天室名字，主题，背景等
                Timber.tag(TAG).d("聊天室信息被更新了");
                // on_room_info_update is posted before the extension is read, so it fires even
                // when the extension is null. The three keys are checked independently, so one
                // notification can post several updates.
                EventBus.getDefault().post(roomId, "on_room_info_update");
                Map<String, Object> extension = notificationAttachment.getExtension();
                if (null == extension) {
                    return;
                }
                /**
                 * 更新房间主题公告
                 */
                if (extension.containsKey("roomTopic")) {
                    final String announncement = (String) extension.get("roomTopic");
                    EventBus.getDefault().post(announncement, "on_room_info_topic_update");
                }
                /**
                 * 更新房间名称
                 */
                if (extension.containsKey("roomName")) {
                    String roomName = (String) extension.get("roomName");
                    EventBus.getDefault().post(roomName, "on_room_info_name_update");
                }
                /**
                 * 更新房间背景图片
                 */
                if (extension.containsKey("roomBgIndex")) {
                    String roomBgIndex = (String) extension.get("roomBgIndex");
                    if (!TextUtils.isEmpty(roomBgIndex)) {
                        // An empty roomBgIndex posts nothing. A non-numeric value throws
                        // NumberFormatException from Integer.valueOf, which the observer's try
                        // catches.
                        EventBus.getDefault().post(Integer.valueOf(roomBgIndex), "on_room_info_background_update");
                    }
                }
            }
        }
    }

    /**
     * 处理成员进房，非麦上、非GM用户显示欢迎消息
     */
    private void dealMemberIn(String account, final ChatRoomMessage chatRoomMessage) {
        // Looks up the newcomer's member record to read the "profile" extension as a SmallProfile;
        // a missing record, extension or profile stops silently. A newcomer who is on a seat or
        // flagged by checkGM gets no welcome. Otherwise, isShowWel is cleared on that id's earlier
        // join notices before the new message is posted.
        ChatRoomManager.fetchRoomMembersByIds(roomId, account, new RequestCallback<List<ChatRoomMember>>() {
            @Override
            public void onSuccess(List<ChatRoomMember> param) {
                if (param == null || param.isEmpty()) {
                    return;
                }
                ChatRoomMember member = param.get(0);
                if (member == null || member.getExtension() == null) {
                    return;
                }
                if (TextUtils.isEmpty((String) member.getExtension().get("profile"))) {
                    return;
                }
                SmallProfile profile = GsonUtil.json2T((String) member.getExtension().get("profile"), SmallProfile.class);
                if (profile != null && !isOnMic(String.valueOf(profile.id)) && !UserRoleUtil.checkGM(profile.id)) {
                    dealWelcomeMessage(profile.id);
                    EventBus.getDefault().post(chatRoomMessage, "on_room_add_message");
                }
            }

            @Override
            public void onFailed(int code) {
                Timber.e("fetchRoomMembersByIds failed code = %d", code);
            }

            @Override
            public void onException(Throwable exception) {
                Timber.e(exception, "fetchRoomMembersByIds");
            }
        });
    }

    private void setUserRole(final String account) {
        Timber.tag("setUserRole").d(account);
        // Only a member whose type is GUEST is marked normal. The callback passed to
        // markNormalMember is null, so its result is not observed.
        ChatRoomManager.fetchRoomMembersByIds(roomId, account, new RequestCallback<List<ChatRoomMember>>() {
            @Override
            public void onSuccess(List<ChatRoomMember> param) {
                Timber.tag(TAG).d("fetchRoomMembersByIds onSuccess");
                if (param != null && !param.isEmpty() && MemberType.GUEST == param.get(0).getMemberType()) {
                    ChatRoomManager.markNormalMember(roomId, account, null);
                }
            }

            @Override
            public void onFailed(int code) {
                Timber.e("fetchRoomMembersByIds onFailed");
            }

            @Override
            public void onException(Throwable exception) {
                Timber.e("fetchRoomMembersByIds onException");
            }
        });
    }

    /**
     * Guests may have an empty account, in which case their id is taken from the "profile"
     * extension instead. The first match posts the tag with inRoom true and returns; no match
     * posts it with false. A null or empty list posts nothing.
     */
    private void isInRoom(List<ChatRoomMember> chatRoomMembers, ChatViewTag chatViewTag) {
        if (chatRoomMembers != null && chatRoomMembers.size() > 0) {
            for (ChatRoomMember chatRoomMember : chatRoomMembers) {
                //游客账号id为nim id  普通用户为用户id
                String account = TextUtils.isEmpty(chatRoomMember.getAccount()) ? String.valueOf(GsonUtil.json2T((String) chatRoomMember.getExtension().get("profile"), SmallProfile.class).id) : chatRoomMember.getAccount();
                if (TextUtils.equals(chatViewTag.getAccount(), account)) {
                    chatViewTag.setInRoom(true);
                    EventBus.getDefault().post(chatViewTag, "on_click_chat_avatar");
                    return;
                }
            }
            chatViewTag.setInRoom(false);
            EventBus.getDefault().post(chatViewTag, "on_click_chat_avatar");
        }
    }

    public void checkInRoom(final ChatViewTag chatViewTag) {
        // Fetches guests first, then online normal members, and merges the second list into the
        // first so both kinds count. A failure or exception in either fetch is dropped silently,
        // and no on_click_chat_avatar event is posted.
        ChatRoomManager.fetchRoomMembers(roomId, MemberQueryType.GUEST, new RequestCallback<List<ChatRoomMember>>() {
            @Override
            public void onSuccess(final List<ChatRoomMember> params) {
                ChatRoomManager.fetchRoomMembers(roomId, MemberQueryType.ONLINE_NORMAL, new RequestCallback<List<ChatRoomMember>>() {
                    @Override
                    public void onSuccess(List<ChatRoomMember> member) {
                        params.addAll(member);
                        List<ChatRoomMember> chatRoomMembers = new ArrayList<>();
                        chatRoomMembers.addAll(params);
                        isInRoom(chatRoomMembers, chatViewTag);
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * im主动断开连接的observer
     */
    private Observer<ChatRoomKickOutEvent> kickOutObserver =
            (ChatRoomKickOutEvent) -> EventBus.getDefault().post("on_kick_out", "on_kick_out");

    /**
     * 获取房间的麦序信息
     *
     * @return
     */
    public MicIndexInfo getMicIndexInfo() {
        // The returned info wraps the live micStatusList rather than a copy, so edits made through
        // it change this manager's seats.
        MicIndexInfo micIndexInfo = new MicIndexInfo();
        micIndexInfo.statusList = micStatusList;
        return micIndexInfo;
    }

    /**
     * 获取当前房间麦序队列
     *
     * @return
     */
    public List<MicStatus> getMicStatusList() {
        return micStatusList;
    }

    /**
     * 置空麦序
     */
    private void resetMicStatus() {
        //1.重置麦序状态
        //2.重新初始化麦序列表 9个位置都是空的
        Timber.tag(TAG).d("清除麦序");
        // Clearing first leaves exactly the nine fresh empty seats from initMicStatus, instead of
        // appending them to the old ones.
        micStatusList.clear();
        initMicStatus();
    }

    /**
     * 核验是否在麦上
     *
     * @param account 用户的account
     * @return index -1  不在麦上 ， >-1 表示在麦上
     */
    public int getIndexByAccount(String account) {
        // Returns the first seat whose conn uid equals account, skipping null and empty seats.
        // TextUtils.equals treats two nulls as equal, so a null account matches a seat whose uid
        // is null.
        MicStatus status;
        for (int index = 0; index < micStatusList.size(); index++) {
            status = micStatusList.get(index);
            if (status == null || status.getConn() == null) {
                continue;
            }
            if (TextUtils.equals(account, status.getConn().getUid())) {
                return index;
            }
        }
        return -1;
    }

    /**
     * 用户在麦序的位置
     */
    public void checkUserInMic() {
        // Recomputes currentIndex from scratch by matching the cached user's id against each seat.
        // Off mic, setClientRoleAudience is called; on mic, setMicMute picks the role and mute
        // state for that seat. The toolbar update is posted in both cases, but an empty list
        // returns before any of this happens.
        if (null == micStatusList || micStatusList.isEmpty()) {
            return;
        }
        int index = -1;
        UserInfo user = UserCache.getUserInfo();
        for (int i = 0; i < micStatusList.size(); i++) {
            MicStatus micStatus = micStatusList.get(i);
            InteractionMember conn = micStatus.getConn();
            if (conn != null
                    && user != null
                    && TextUtils.equals(conn.getUid(), String.valueOf(user.getId()))) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            currentIndex = -1;
            setClientRoleAudience();
        } else {
            currentIndex = index;
            setMicMute(index);
        }
        EventBus.getDefault().post("update_bottom_tools", "update_bottom_tools");
    }

    /**
     * 查找指定用户所在的麦位
     *
     * @param account 用户的account
     * @return 所在麦位，不在麦上返回 null
     */
    public MicStatus checkUserInMic(String account) {
        // Returns the live MicStatus for the account, so changes to it change the shared seat
        // list; null and empty seats are skipped.
        if (null == micStatusList || micStatusList.isEmpty()) {
            return null;
        }
        for (MicStatus micStatus : micStatusList) {
            if (micStatus == null) {
                continue;
            }
            InteractionMember conn = micStatus.getConn();
            if (conn != null && !TextUtils.isEmpty(conn.getUid()) && conn.getUid().equals(account)) {
                return micStatus;
            }
        }
        return null;
    }

    /**
     * 用户是否上麦
     *
     * @return
     */
    public boolean isOnMic() {
        return currentIndex > -1;
    }

    /**
     * 指定用户是否在麦上
     *
     * @param account 用户的account
     * @return
     */
    public boolean isOnMic(String account) {
        // Unlike getIndexByAccount, this neither skips null entries nor uses TextUtils.equals.
        // Every seat must therefore be non-null, and every occupied seat must have a non-null uid.
        for (MicStatus micStatus : micStatusList) {
            InteractionMember conn = micStatus.getConn();
            if (conn != null && conn.getUid().equals(account)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 麦位是否为空
     *
     * @param index
     * @return
     */
    public boolean isMicEmpty(int index) {
        // The index must lie within the list, or get throws IndexOutOfBoundsException; a null
        // entry counts as empty.
        MicStatus micStatus = micStatusList.get(index);
        return micStatus == null ? true : micStatus.getConn() == null;
    }

    /**
     * 判断指定麦序的麦克风是否打开
     *
     * @return true 关闭 false 打开
     */
    private boolean isMicMuted(int index) {
        // A null list, or an index past the end, counts as muted; a negative index is not guarded
        // and still reaches get.
        if (null != micStatusList && micStatusList.size() > index) {
            return micStatusList.get(index).isMicMuted();
        } else {
            return true;
        }
    }

    /**
     * just for single instance
     */
    private RoomManager() {

    }

    /**
     * Created lazily on first use, and the same instance is returned from then on.
     */
    public static RoomManager getInstance() {
        if (sRoomManager == null) {
            synchronized (RoomManager.class) {
                if (sRoomManager == null) {
                    sRoomManager = new RoomManager();
                }
            }
        }
        return sRoomManager;
    }

    /**
     * 初始化，全局只需要一遍
     */
    public void init() {
        // isInit guards this so repeated calls neither register the observers twice nor append
        // another nine seats. quitRoom sets isInit back to false, so the next room registers them
        // again.
        if (!isInit) {
            Timber.tag(toString()).d("房间管理者初始化开始");
            /**
             * 注册聊天室自定义通知
             */
            MsgManager.setCustomNotificationObserver(customNotificationObserver, true);
            /**
             * 注册聊天室消息接受观察者
             */
            ChatRoomManager.setReceiveMessageObserver(chatMessageObserver, true);

            ChatRoomManager.setKickOutObserver(kickOutObserver, true);

            initMicStatus();
            isInit = true;
            Timber.tag(toString()).d("房间管理者初始化完成");
        } else {
            Timber.tag(toString()).d("房间管理者已初始化");
        }
    }

    public void setClientRoleAudience() {
        // Each engine takes its own integer code for the role, so the TTT and Agora calls pass
        // different numbers. A yuyinType other than 1 or 2 changes nothing.
        if (yuyinType == 2) {
            if (tttRtcEngine != null) {
                tttRtcEngine.setClientRole(3);
            }
        }
        if (yuyinType == 1) {
            if (agoraRtcEngine != null) {
                agoraRtcEngine.setClientRole(2);
            }
        }
    }

    public void setClientRoleBroadcaster() {
        // Same per-engine pattern as setClientRoleAudience, with the other role code for each
        // engine.
        if (yuyinType == 2) {
            if (tttRtcEngine != null) {
                tttRtcEngine.setClientRole(2);
            }
        }
        if (yuyinType == 1) {
            if (agoraRtcEngine != null) {
                agoraRtcEngine.setClientRole(1);
            }
        }
    }

    /**
     * 初始化麦序位置
     */
    private void initMicStatus() {
        MicStatus status;
        // Appends nine seats numbered 0 to 8 with default MicStatus fields and does not clear the
        // list first.
        for (int i = 0; i < 9; i++) {
            status = new MicStatus();
            status.setIndex(i);
            micStatusList.add(status);
        }
    }

    /**
     * 设置麦序信息(服务器主动推送)
     *
     * @param micIndexInfo
     */
    public void setMicIndex(MicIndexInfo micIndexInfo) {
        // Copies conn, seatEnable and micEnable into the existing MicStatus objects by position
        // instead of replacing the list, so references handed out earlier stay current. Server
        // entries past the local list's size are skipped.
        if (null == micIndexInfo) {
            return;
        }

        if (micIndexInfo.statusList.isEmpty()) {
            return;
        }

        MicStatus micStatus;
        MicStatus curMicStatus;
        int index = -1;
        //查询身份
        UserInfo info = UserCache.getUserInfo();

        for (int i = 0; i < micIndexInfo.statusList.size(); i++) {
            micStatus = micIndexInfo.statusList.get(i);
            if (null == micStatusList || i >= micStatusList.size()) {
                continue;
            }
            curMicStatus = micStatusList.get(i);
            curMicStatus.setConn(micStatus.getConn());
            curMicStatus.setSeatEnable(micStatus.getSeatEnable());
            curMicStatus.setMicEnable(micStatus.getMicEnable());
            if (null != curMicStatus.getConn()
                    && !TextUtils.isEmpty(curMicStatus.getConn().getUid())) {
                //自己在麦上
                if (info != null
                        && TextUtils.equals(curMicStatus.getConn().getUid(), String.valueOf(info.getId()))) {
                    index = i;
                }
            }
        }

        // Ends as the last seat that holds the local user's id, or -1 if there is none. For
        // example, a nine-seat list with the user at seat 4 gives 4.
        currentIndex = index;
    }

    /**
     * 上麦或切换麦序，显示支付入口
     *
     * @param newIndex
     */
    public void takeOrChangeMic(int newIndex) {
        // The public entry always shows the pay entry. The private overload with false is used for
        // host-driven moves from custom notification command 3.
        takeOrChangeMic(newIndex, true);
    }

    /**
     * 切换麦序
     *
     * @param newIndex
     * @param showBuy  是否显示支付入口
     */
    private void takeOrChangeMic(int newIndex, boolean showBuy) {
        // A user already on a seat is moved with changeMic from currentIndex; anyone else takes a
        // seat with takeMic.
        if (isOnMic()) {
            changeMic(currentIndex, newIndex, showBuy);
        } else {
            takeMic(newIndex, showBuy);
        }
    }

    /**
     * 切换麦序
     *
     * @param currentIndex
     * @param newIndex
     * @param showBuy      是否显示购买入口
     */
    public void changeMic(int currentIndex, int newIndex, boolean showBuy) {
        // The currentIndex parameter shadows the field, so the caller picks which seat's conn is
        // carried over. setMicMute for the target seat runs before any check. If the old seat has
        // no conn, the move continues only when the cached user holds some seat; otherwise it
        // returns after role and mute are already applied. The conn is refreshed by getUserConn
        // and sent with opCode 1.
        UserInfo info = UserCache.getUserInfo();
        setMicMute(newIndex);
        MicStatus micStatus = micStatusList.get(newIndex);
        SerMicIndexInfo smi = new SerMicIndexInfo();
        smi.setOpCode(1);
        smi.setMicEnable(Integer.parseInt(micStatus.getMicEnable()));
        smi.setSeatEnable(Integer.parseInt(micStatus.getSeatEnable()));
        smi.setRoomId(roomId);
        smi.setIndex(newIndex);
        InteractionMember conn = null;
        if (currentIndex > -1) {
            conn = micStatusList.get(currentIndex).getConn();
        }
        if (conn == null) {
            if (info == null || getIndexByAccount(String.valueOf(info.getId())) < 0) {
                return;
            }
        }
        conn = info == null ? conn : getUserConn(conn);
        smi.setConn(conn);
        smi.setShowBuy(showBuy);
        EventBus.getDefault().post(smi, "update_mic_index_queue");
    }

    /**
     * 抱人上麦, 或者申请上麦
     */
    private void takeMic(int index, boolean showBuy) {
        // Always builds a new conn from the cached user and sends it with opCode 0. The same call
        // also posts the toolbar update.
        setMicMute(index);
        MicStatus micStatus = micStatusList.get(index);
        SerMicIndexInfo smi = new SerMicIndexInfo();
        smi.setOpCode(0);
        smi.setMicEnable(Integer.parseInt(micStatus.getMicEnable()));
        smi.setSeatEnable(Integer.parseInt(micStatus.getSeatEnable()));
        smi.setRoomId(roomId);
        smi.setIndex(index);
        InteractionMember connect = getUserConn(null);
        smi.setConn(connect);
        smi.setShowBuy(showBuy);
        EventBus.getDefault().post(smi, "update_mic_index_queue");
        //更新底部工具栏
        EventBus.getDefault().post("update_bottom_tools", "update_bottom_tools");
    }

    /**
     * Under a forced mute the role goes to audience and the mic is reported muted, with the button
     * disabled and isMicMute untouched. Otherwise the role goes to broadcaster. The user's own
     * isMicMute is reapplied, with the button enabled, when the seat is open, the user is host or
     * manager, or the seat's conn has userLocalMicEnable "1". In any other case the mic is muted
     * and the button disabled; for example, a normal user taking a muted, empty seat.
     */
    private void setMicMute(int index) {
        //超级禁麦
        if (superMute == true) {
            setClientRoleAudience();
            Timber.tag("setClientRole").d("setMicMute()  Constants.CLIENT_ROLE_AUDIENCE");
            Bundle bundle = new Bundle();
            bundle.putBoolean("isMicMute", true);
            bundle.putBoolean("btnMuteEnable", false);
            EventBus.getDefault().post(bundle, "update_local_mic_status");
        } else {
            setClientRoleBroadcaster();
            Timber.tag("setClientRole").d("setMicMute()  Constants.CLIENT_ROLE_BROADCASTER");
            if (!isMicMuted(index) || UserRoleUtil.isHostOrManager()) {
                updateMicMute(isMicMute);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isMicMute", isMicMute);
                bundle.putBoolean("btnMuteEnable", true);
                EventBus.getDefault().post(bundle, "update_local_mic_status");
            } else {
                if (micStatusList.get(index).getConn() != null && TextUtils.equals("1", micStatusList.get(index).getConn().getUserLocalMicEnable())) {
                    updateMicMute(isMicMute);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isMicMute", isMicMute);
                    bundle.putBoolean("btnMuteEnable", true);
                    EventBus.getDefault().post(bundle, "update_local_mic_status");
                } else {
                    updateMicMute(true);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isMicMute", true);
                    bundle.putBoolean("btnMuteEnable", false);
                    EventBus.getDefault().post(bundle, "update_local_mic_status");
                }
            }
        }
    }

    /**
     * 配置并生成InteractionMember
     *
     * @param connect
     * @return
     */
    private InteractionMember getUserConn(InteractionMember connect) {
        // Fills the given object in place, or a new one when none is given, with the cached user's
        // profile; the cached user must be non-null since every field is read from it.
        // tmpHideMuteIcon is "1" only for a host or manager without a forced mute. userMicEnable
        // is "0" exactly while superMute is set.
        InteractionMember conn;
        UserInfo user = UserCache.getUserInfo();
        conn = connect == null ? new InteractionMember() : connect;
        conn.setUid(String.valueOf(user.getId()));
        conn.setNick(user.getNickName());
        conn.setAvatar(user.getIco());
        conn.setEffectHeadUrl(user.getHeadwearUrl());
        conn.setSign(user.getSignName());
        conn.setSex(String.valueOf(user.getSex()));
        //区分麦上用户
        conn.setTmpHideMuteIcon(!superMute && UserRoleUtil.isHostOrManager() ? "1" : "0");
        conn.setUserMicEnable(superMute ? "0" : "1");
        conn.setUserLevelId(user.getUserLevelId());
        return conn;
    }

    /**
     * 锁麦
     * isLock  true 锁麦
     * false 解锁
     */

    public void lockMic(final int index, boolean isLock) {
        // The local seat is updated first so the request and the local state agree. Locking writes
        // seatEnable "0" and unlocking writes "1", and the occupant is sent unchanged with opCode
        // 2.
        final MicStatus micStatus = micStatusList.get(index);
        micStatus.setSeatEnable(isLock ? "0" : "1");
        SerMicIndexInfo smi1 = new SerMicIndexInfo();
        smi1.setIndex(index);
        smi1.setOpCode(2);
        smi1.setRoomId(roomId);
        smi1.setMicEnable(Integer.parseInt(micStatus.getMicEnable()));
        smi1.setSeatEnable(Integer.parseInt(micStatus.getSeatEnable()));
        smi1.setConn(micStatus.getConn());
        smi1.setShowBuy(true);
        EventBus.getDefault().post(smi1, "update_mic_index_queue");
    }

    /**
     * 关闭麦位
     */

    public void closeMic(final int index) {
        // Unlike lockMic, this also empties the seat locally and sends a null conn, while still
        // using opCode 2.
        final MicStatus micStatus = micStatusList.get(index);
        micStatus.setConn(null);
        micStatus.setSeatEnable("0");
        SerMicIndexInfo smi1 = new SerMicIndexInfo();
        smi1.setIndex(index);
        smi1.setOpCode(2);
        smi1.setRoomId(roomId);
        smi1.setMicEnable(Integer.parseInt(micStatus.getMicEnable()));
        smi1.setSeatEnable(Integer.parseInt(micStatus.getSeatEnable()));
        smi1.setConn(null);
        smi1.setShowBuy(true);
        EventBus.getDefault().post(smi1, "update_mic_index_queue");
    }

    /**
     * 禁麦
     * isMute  true 禁麦
     * false 开麦
     */

    public void muteMic(final int index, boolean isMute) {
        // Writes micEnable "0" to mute or "1" to open, keeps the occupant, and sends the update
        // with opCode 3.
        final MicStatus micStatus = micStatusList.get(index);
        micStatus.setMicEnable(isMute ? "0" : "1");
        SerMicIndexInfo smi1 = new SerMicIndexInfo();
        smi1.setIndex(index);
        smi1.setOpCode(3);
        smi1.setRoomId(roomId);
        smi1.setMicEnable(Integer.parseInt(micStatus.getMicEnable()));
        smi1.setSeatEnable(Integer.parseInt(micStatus.getSeatEnable()));
        smi1.setConn(micStatus.getConn());
        smi1.setShowBuy(true);
        EventBus.getDefault().post(smi1, "update_mic_index_queue");
    }

    /**
     * 将指定麦位的用户踢下麦
     */
    public void kickOutMic(final int index) {
        // Only posts an opCode 4 request with a null conn; the local seat and currentIndex stay as
        // they are until new mic state arrives. An index of -1 is ignored, but any other
        // out-of-range index throws from get.
        if (-1 == index) {
            return;
        }
        final MicStatus micStatus = micStatusList.get(index);
        SerMicIndexInfo smi1 = new SerMicIndexInfo();
        smi1.setIndex(index);
        smi1.setOpCode(4);
        smi1.setRoomId(roomId);
        smi1.setMicEnable(Integer.parseInt(micStatus.getMicEnable()));
        smi1.setSeatEnable(Integer.parseInt(micStatus.getSeatEnable()));
        smi1.setConn(null);
        smi1.setShowBuy(true);
        EventBus.getDefault().post(smi1, "update_mic_index_queue");
    }

    /**
     * 下麦
     */

    public void leaveMic(final int index) {
        leaveMic(index, false);
    }

    /**
     * 退麦事件
     */
    private void leaveMic(int index, boolean isMainStation) {
        // Returns for -1 or an empty seat. For any index that passes these checks, currentIndex is
        // reset and setClientRoleAudience is called. The isCurrent value posted with leave_mic
        // records whether index was the local user's seat. isMainStation only chooses between the
        // two queue event tags.
        if (-1 == index) {
            return;
        }
        if (null == micStatusList.get(index)
                || null == micStatusList.get(index).getConn()) {
            return;
        }
        Timber.tag(TAG).d("====>下麦操作 index=%d", index);
        boolean isCurrent = index == currentIndex;
        currentIndex = -1;
        setClientRoleAudience();
        Timber.tag("setClientRole").d("leaveMic()  Constants.CLIENT_ROLE_AUDIENCE");
        MicStatus micStatus = micStatusList.get(index);
        SerMicIndexInfo smi1 = new SerMicIndexInfo();
        smi1.setIndex(index);
        smi1.setRoomId(roomId);
        smi1.setMicEnable(Integer.parseInt(micStatus.getMicEnable()));
        smi1.setSeatEnable(Integer.parseInt(micStatus.getSeatEnable()));
        smi1.setOpCode(4);
        smi1.setConn(null);
        smi1.setShowBuy(false);
        EventBus.getDefault().post(smi1, isMainStation ? "update_mic_index_queue_main" : "update_mic_index_queue");
        //更新底部工具栏
        EventBus.getDefault().post("update_bottom_tools", "update_bottom_tools");
        EventBus.getDefault().post(isCurrent, "leave_mic");
    }

    /**
     * 发送文本消息
     */
    public void sendTextMessageTo(Context context, String text) {
        // The message is marked with skipHistory in a CustomChatRoomMessageConfig before it is
        // handed to the sending overload.
        ChatRoomMessage chatRoomMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(String.valueOf(roomId), text);
        CustomChatRoomMessageConfig config = new CustomChatRoomMessageConfig();
        config.skipHistory = true;
        chatRoomMessage.setChatRoomConfig(config);
        sendTextMessageTo(context, chatRoomMessage);
    }

    public void sendTextMessageTo(final Context context, ChatRoomMessage chatRoomMessage) {
        // The message is posted to on_room_add_message right after the send starts, not in
        // onSuccess, so it appears locally even if the send later fails. Codes 13004 and 13006 get
        // a toast; any other failure code is only logged.
        ChatRoomManager.sendMessage(chatRoomMessage, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                Timber.tag(TAG).d("发送消息成功");
            }

            @Override
            public void onFailed(int code) {
                Timber.e("发送消息失败 code= %d", code);
                switch (code) {
                    case 13004:
                        ToastCompat.makeText(context, "已被管理员禁言");
                        break;
                    case 13006:
                        ToastCompat.makeText(context, "全局禁言，只有管理员可以发言");
                        break;
                }
            }

            @Override
            public void onException(Throwable exception) {
                Timber.e(exception, "发送消息异常");
            }
        });
        EventBus.getDefault().post(chatRoomMessage, "on_room_add_message");
    }

    public int getYuyinType() {
        return yuyinType;
    }

    public void dealWelcomeMessage(int id) {
        // Scans the whole history for member-in notifications whose sender "profile" parses to a
        // UserInfo with this id and isShowWel set. For each, it clears that flag and writes the
        // re-serialized profile back into the sender extension. Every match is changed, not only
        // the first, and messages without an extension or profile are skipped.
        for (int i = 0; i < chatHistoryList.size(); i++) {
            ChatRoomMessage msg = chatHistoryList.get(i);
            if (MsgTypeEnum.notification == msg.getMsgType()
                    && msg.getAttachment() instanceof ChatRoomNotificationAttachment) {
                ChatRoomNotificationAttachment chatRoomNotificationAttachment = (ChatRoomNotificationAttachment) msg.getAttachment();
                if (NotificationType.ChatRoomMemberIn == chatRoomNotificationAttachment.getType()) {
                    ChatRoomMessageExtension chatRoomMessageExtension = msg.getChatRoomMessageExtension();
                    if (chatRoomMessageExtension != null) {
                        Map<String, Object> senderExtension = chatRoomMessageExtension.getSenderExtension();
                        if (senderExtension != null) {
                            if (senderExtension.containsKey("profile")) {
                                UserInfo userInfo = GsonUtil.json2T((String) senderExtension.get("profile"), UserInfo.class);
                                Timber.tag(TAG).d("dealWelcomeMessage() userInfo = %s", userInfo == null ? "null" : String.valueOf(userInfo.getId()));
                                if (userInfo != null && userInfo.getId() == id && userInfo.isShowWel()) {
                                    userInfo.setShowWel(false);
                                    senderExtension.put("profile", GsonUtil.getJson(userInfo));
                                    chatRoomMessageExtension.setSenderExtension(senderExtension);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    ////////////////////////////////        语音相关操作          ////////////////////////////

    /**
     * 语音引擎初始化
     *
     * @param context
     */
    private ExTTTRtcEngineEventHandler mMyTTTRtcEngineEventHandler;

    private void initTTTEngine(Context context) {
        // The handler and engine both get the application context. No check for an existing engine
        // is made, so each call replaces tttRtcEngine. The log path is set through
        // TTTRtcEngine.getInstance() before the created engine is checked for null.
        mMyTTTRtcEngineEventHandler = new ExTTTRtcEngineEventHandler(context.getApplicationContext());
        String appId = context.getString(R.string.ttt_app_id);
        tttRtcEngine = TTTRtcEngine.create(context.getApplicationContext(), appId, mMyTTTRtcEngineEventHandler);
        String filePath = IOUtil.getAppCacheDir(context);
        filePath += "/3TLog";
        TTTRtcEngine.getInstance().setLogFile(filePath);

        if (tttRtcEngine == null){
            Timber.tag(TAG).e("mTTTEngine is null");
        }else{
            Timber.tag(TAG).i(tttRtcEngine.toString());
        }
    }

    /**
     * 加入频道
     *
     * @param uid
     */
    private void joinTTTChannel(int uid, String roomName) {
        // Channel profile, starting role, codec and volume reporting are all configured before the
        // join, so the user enters in the role given here until setClientRoleBroadcaster changes
        // it.
        tttRtcEngine.setChannelProfile(0);
        tttRtcEngine.setClientRole(3);
        tttRtcEngine.setPreferAudioCodec(1, 96, 1);
        // 启用300ms一次的音量指示
        tttRtcEngine.enableAudioVolumeIndication(300, 0);
        int result = tttRtcEngine.joinChannel(yuyinToken, roomName, uid);
        if (result == 0 && yuyinType != 2) {
            setYuyinStatus(1);
        }
        Timber.tag(TAG).e("joinTTTChannel result = %d", result);
    }

    private void initAgoraEngine(Context context) {
        Timber.tag("agora").d("initAgoraEngine() start");
        // An existing engine is kept, so later calls do nothing. An empty app id ends in a
        // RuntimeException, and so does any failure inside the try. Because the context is cast to
        // Activity inside the try, a non-Activity context surfaces as that RuntimeException too.
        if (agoraRtcEngine != null) {
            return ;
        }
        String appId = context.getString(R.string.agora_app_id);

        if (TextUtils.isEmpty(appId)) {
            Timber.tag("initAgoraEngine").e("appId is null");
            throw new RuntimeException("NEED TO use your App ID, get your own ID at https://dashboard.agora.io/");
        }

        try {
            mExIRtcEngineEventHandler = new ExIRtcEngineEventHandler();
            agoraRtcEngine = RtcEngine.create(((Activity) context).getBaseContext(), appId, mExIRtcEngineEventHandler);
        } catch (Exception e) {
            Timber.tag("initAgoraEngine").e(e);

            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n");
        }
        // The log file goes in the app cache directory. Profile, starting role and audio profile
        // are set once here, and the role later changes through setClientRoleAudience and
        // setClientRoleBroadcaster.
        String logPath = IOUtil.getAppCacheDir(context) + "/agora-rtc.log";
        agoraRtcEngine.setLogFile(logPath);
        agoraRtcEngine.setLogFilter(2063);
        agoraRtcEngine.enableAudioVolumeIndication(300, 3, true);
        // 直播模式，默认以观众身份加入
        agoraRtcEngine.setChannelProfile(1);
        agoraRtcEngine.setClientRole(2);
        agoraRtcEngine.setAudioProfile(2, 1);
        Timber.tag("agora").d("initAgoraEngine() end %s",agoraRtcEngine.toString());
    }

    /**
     * 加入频道
     *
     * @param uid
     */
    private ExIRtcEngineEventHandler mExIRtcEngineEventHandler;

    private void joinAgoraChannel(int uid, String roomName) {

        // yuyinType is always 1 on the path from joinChannel, so a result of 0 moves the status to
        // 1. A non-zero result leaves it at 0, so joinChannel may be called again.
        int result = agoraRtcEngine.joinChannel(yuyinToken, roomName, "Didiyuyin", uid);
        if (result == 0 && yuyinType != 2) {
            setYuyinStatus(1);
        }
        Timber.tag(TAG).e("joinAgoraChannel result = %d", result);
    }

    public void quitRoom(ChangeRoomEvent changeRoomEvent) {
        Timber.tag(TAG).d("quitRoom---> start");
        /**
         * 当roomId为空时，表示已经退出房间
         */
        if (TextUtils.isEmpty(roomId)) {
            // An empty roomId marks a room already left, which makes a second quitRoom do nothing;
            // roomId is cleared only at the very end.
            return;
        }
        /**
         * 如果是换房，设置单例状态
         */
        UserCache.setChangeRoomEvent(changeRoomEvent);

        /**
         * 取消房间相关的监听器
         */
        MsgManager.setCustomNotificationObserver(customNotificationObserver, false);
        // The observers are removed before teardown so that no incoming message or notification
        // edits the seats or history while they are being reset.
        ChatRoomManager.setReceiveMessageObserver(chatMessageObserver, false);
        ChatRoomManager.setKickOutObserver(kickOutObserver, false);
        /**
         * 停止伴奏音乐
         */
        MusicManager.getInstance().stopAudioMixing();

        // Speaker and mic go back to unmuted so the next room starts with sound on.
        speakerMute(false);
        updateMicMute(false);

        // Leaving the seat must come before resetMicStatus, because leaveMic reads the seat's
        // micEnable and seatEnable and relies on currentIndex; it posts on the main-station tag.
        if (isOnMic()) {
            leaveMic(currentIndex, true);
        }

        //退出房间数据上报
        RoomInfo roomInfo = UserCache.getCurRoomInfo();
        if (roomInfo != null && !TextUtils.isEmpty(roomId)) {
            // The online-count report carries the cached onlineCount and parses roomId with
            // Integer.valueOf, so a non-numeric id throws NumberFormatException here.
            UpdateOnlineCountRequest updateOnlineCountRequest = new UpdateOnlineCountRequest(Integer.valueOf(roomId), 2, roomInfo.onlineCount);
            EventBus.getDefault().post(updateOnlineCountRequest, "update_online_count");
        }
        //清除房间的角色
        UserCache.removeRoleInRoom();

        UserCache.removeCurRoomInfo();

        /*******************************************/
        isInRoom = false;
        // Setting isInit to false lets the next init() register the observers again.
        isInit = false;
        //语聊token
        yuyinToken = null;
        //管理员缓存清空
        if (null != mAdminMembers) {
            mAdminMembers.clear();
        }
        //礼物动画
        isShowPresentAnimation = true;
        //聊天记录
        cleanChatHistory();
        //麦序列表
        resetMicStatus();
        //离开频道
        leaveChannel();
        // The voice channel is left before the chat room, and roomId is blanked only after every
        // step that still reads it.
        ChatRoomManager.leaveChatRoom(roomId);
        roomId = "";
        Timber.tag(TAG).d("quitRoom---> end");
    }

    /**
     * 不联网下麦序清除操作
     */
    public void leaveMicWithoutNet() {
        // Clears the seat and currentIndex locally only; no event and no engine call is made.
        if (currentIndex > -1) {
            MicStatus micStatus = micStatusList.get(currentIndex);
            micStatus.setConn(null);
            currentIndex = -1;
        }
    }

    /**
     * 更新麦上头像
     *
     * @param url
     */
    public void updateMicIco(String url, String nickName) {
        // Skips when the user is off mic, outside a room, or gives an empty url. nickName is not
        // checked, so a null name is written as is. The user's own seat conn is edited in place
        // and sent with opCode 2 on the main-station tag.
        if (null == micStatusList || micStatusList.isEmpty()) {
            return;
        }
        if (currentIndex == -1) {
            return;
        }
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        MicStatus micStatus = micStatusList.get(currentIndex);
        micStatus.getConn().setAvatar(url);
        micStatus.getConn().setNick(nickName);
        SerMicIndexInfo smi1 = new SerMicIndexInfo();
        smi1.setIndex(currentIndex);
        smi1.setOpCode(2);
        smi1.setRoomId(roomId);
        smi1.setMicEnable(Integer.parseInt(micStatus.getMicEnable()));
        smi1.setSeatEnable(Integer.parseInt(micStatus.getSeatEnable()));
        smi1.setConn(micStatus.getConn());
        smi1.setShowBuy(true);
        //更新麦序
        EventBus.getDefault().post(smi1, "update_mic_index_queue_main");
    }

    /**
     * 更新麦上头饰
     *
     * @param headwearUrl
     */
    public void updateMicHearWear(String headwearUrl) {
        // Same flow as updateMicIco, but there is no check on the url, so an empty or null
        // headwear url is written and sent as well.
        if (null == micStatusList || micStatusList.isEmpty()) {
            return;
        }
        if (currentIndex == -1) {
            return;
        }
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        MicStatus micStatus = micStatusList.get(currentIndex);
        micStatus.getConn().setEffectHeadUrl(headwearUrl);
        SerMicIndexInfo smi1 = new SerMicIndexInfo();
        smi1.setIndex(currentIndex);
        smi1.setOpCode(2);
        smi1.setRoomId(roomId);
        smi1.setMicEnable(Integer.parseInt(micStatus.getMicEnable()));
        smi1.setSeatEnable(Integer.parseInt(micStatus.getSeatEnable()));
        smi1.setConn(micStatus.getConn());
        smi1.setShowBuy(true);
        //更新麦序
        EventBus.getDefault().post(smi1, "update_mic_index_queue_main");
    }

}
