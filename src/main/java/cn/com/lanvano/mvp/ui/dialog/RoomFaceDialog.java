/*
 * Shows a seven-column grid of room faces from RoomFaceManager and turns a tap into either an
 * emoji message or a mic game request for the current user's seat. showDialog stores the room id
 * and a disable flag as arguments, and bindView builds the grid and its click handler. Type 11
 * items are posted on the EventBus under "show_room_face" and sent to the chat room as a custom
 * message. Type 12 items become a MicGameRequest handed to the callback. Every tap then closes the
 * dialog, and setDisable lets the caller change the adapter's disabled state once the grid exists.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.im.chat_room.ChatRoomManager;
import cn.com.lanvano.integration.im.chat_room.RoomFaceAttachment;
import cn.com.lanvano.integration.im.chat_room.RoomFaceManager;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.mvp.model.bean.micrecord.request.MicGameRequest;
import cn.com.lanvano.mvp.model.bean.room_face.RoomFace;
import cn.com.lanvano.mvp.ui.adapter.RoomFacePanelAdapter;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import org.simple.eventbus.EventBus;

public class RoomFaceDialog extends BaseDialogFragment {

    /**
     * Chat room id; sent as a string for the message target and as a number in game requests.
     */
    private int roomId;
    /**
     * Initial value given to the adapter's setDisable once the grid is built.
     */
    private boolean disable;

    private RecyclerView recyclerView;
    private RoomFacePanelAdapter adapter;
    public RoomFaceDialogCallback callback;

    public static RoomFaceDialog showDialog(FragmentActivity fragmentActivity, int roomId, boolean disable) {
        RoomFaceDialog dialog = new RoomFaceDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("roomId", roomId);
        bundle.putBoolean("disable", disable);
        dialog.setArguments(bundle);
        dialog.show(fragmentActivity.getSupportFragmentManager(), "RoomFaceDialog");
        return dialog;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.room_face_dialog;
    }

    @Override
    protected boolean isCancel() {
        return true;
    }

    @Override
    protected void bindView(View view) {
        if (getArguments() != null) {
            roomId = getArguments().getInt("roomId");
            disable = getArguments().getBoolean("disable");
        }

        recyclerView = view.findViewById(R.id.recycler_view);
        // Seven faces per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 7));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RoomFacePanelAdapter(RoomFaceManager.getFaces());
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // Item at the tapped position, cast to RoomFace; the adapter's list comes from
            // RoomFaceManager.getFaces().
            RoomFace face = (RoomFace) adapter1.getItem(position);

            //表情
            if( 11 == face.getType() ) {
                // The current seat index is stamped on the face before the local post, so
                // listeners on "show_room_face" know which seat it belongs to.
                face.setSeatIndex(RoomManager.getInstance().getCurrentIndex());
                EventBus.getDefault().post(face, "show_room_face");
                // The same face and the same seat index also go out as a chat room message.
                sendEmojiMessage(face, RoomManager.getInstance().getCurrentIndex());
                //游戏
            } else if( 12 == face.getType()){
                MicGameRequest micGameRequest = new MicGameRequest();
                micGameRequest.setRoomId(Integer.valueOf(roomId));
                micGameRequest.setSeatIndex(RoomManager.getInstance().getCurrentIndex());
                // 游戏类型 6 按类型 5 发送，且仅限管理员
                if(face.getGameType() ==6){
                    micGameRequest.setType(5);
                    micGameRequest.setAdminOnly(1);
                } else {
                    // Any other game type is sent as-is, with adminOnly set to 0.
                    micGameRequest.setType(face.getGameType());
                    micGameRequest.setAdminOnly(0);
                }
                // Without a callback the request is built and then dropped.
                if( null != callback ) {
                    callback.sendRandomGame(micGameRequest);
                }
            }
            // Runs for every tap, including types other than 11 and 12, which do nothing else.
            dismiss();
        });
        recyclerView.setAdapter(adapter);
        // Applied after setAdapter so the initial flag reaches the adapter that is now attached.
        adapter.setDisable(disable);
    }

    /**
     * 发送聊天室表情消息
     */
    private void sendEmojiMessage(RoomFace face, int index) {
        // Face index and seat index travel as strings inside the attachment, e.g. face 3 on seat 2
        // gives "3" and "2".
        RoomFaceAttachment attachment = new RoomFaceAttachment(face.getType(), String.valueOf(face.getFaceIndex()), String.valueOf(index));
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(roomId), attachment);
        // Sent with a null callback, so the result of the send is not observed here.
        ChatRoomManager.sendMessage(message, null);
    }

    public void setCallback(RoomFaceDialogCallback callback) {
        this.callback = callback;
    }

    /**
     * Has no effect before bindView has created the adapter; the disable argument covers the
     * initial state.
     */
    public void setDisable(boolean on) {
        if(null != adapter) {
            adapter.setDisable(on);
        }
    }

    public interface RoomFaceDialogCallback {

        void sendRandomGame(MicGameRequest micGameRequest);
    }

}
