/*
 * Shows the chat room's message history as a list and lets the user post text and open users from
 * it. The adapter is given RoomManager's chat history list. An event bus post tagged
 * on_room_add_message only triggers notifyDataSetChanged, so the rows shown come from that list.
 * Taps on avatars or names resolve a ChatViewTag and then either open a user page or hand the tag
 * to RoomManager. Taps on the input field open a text dialog whose result RoomManager sends.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerChatHistoryComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.mvp.contract.ChatHistoryContract;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.presenter.ChatHistoryPresenter;
import cn.com.lanvano.mvp.ui.activity.UserHomePageActivity;
import cn.com.lanvano.mvp.ui.adapter.ChatHistoryAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportFragment;
import cn.com.lanvano.mvp.ui.dialog.RoomTextEditorDialog;
import cn.com.lanvano.mvp.ui.holder.ChatViewTag;
import cn.com.lanvano.utils.NoFastClickUtils;
import cn.com.lanvano.utils.ToastCompat;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import timber.log.Timber;

import org.simple.eventbus.Subscriber;

public class ChatHistoryFragment extends BaseSupportFragment<ChatHistoryPresenter> implements ChatHistoryContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_input)
    TextView tvInput;

    /**
     * Kept as a field because initData also uses it to jump to the newest message.
     */
    private LinearLayoutManager linearLayoutManager;
    private ChatHistoryAdapter chatHistoryAdapter;

    public static ChatHistoryFragment getInstance() {
        ChatHistoryFragment chatHistoryFragment = new ChatHistoryFragment();
        chatHistoryFragment.setArguments(new Bundle());
        return chatHistoryFragment;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        chatHistoryAdapter = new ChatHistoryAdapter(RoomManager.getInstance().getChatHistory());
        recyclerView.setAdapter(chatHistoryAdapter);
        // Scrolls to the last row so the newest message is visible. With 5 messages it targets
        // position 4, and an empty history falls back to 0 instead of -1.
        linearLayoutManager.scrollToPositionWithOffset(chatHistoryAdapter.getItemCount() == 0 ? 0 : chatHistoryAdapter.getItemCount() - 1, 0);
        chatHistoryAdapter.setOnItemChildClickListener((bar, view1, position) -> {
            // Only avatar and name views open a user. The avatar carries its ChatViewTag under
            // R.id.glide_tag and nick_name under its own id, while the gift row's names use the
            // plain tag. A row without a tag opens nothing.
            if (view1.getId() == R.id.iv_avatar || view1.getId() == R.id.sender_name || view1.getId() == R.id.receiver_name || view1.getId() == R.id.nick_name) {
                ChatViewTag chatViewTag;
                if (view1.getId() == R.id.iv_avatar) {
                    chatViewTag = (ChatViewTag) view1.getTag(R.id.glide_tag);
                } else if (view1.getId() == R.id.nick_name) {
                    chatViewTag = (ChatViewTag) view1.getTag(R.id.nick_name);
                } else {
                    chatViewTag = (ChatViewTag) view1.getTag();
                }
                if (chatViewTag == null) {
                    return;
                }

                // Used only to compare the tagged account with the signed-in user's id, converted
                // to a string.
                UserInfo userInfo = UserCache.getUserInfo();


                // A tag flagged for global notification, or one naming the current user, opens
                // that user's home page. Any other account goes to RoomManager.checkInRoom with
                // the tag.
                if (chatViewTag.isNeedGlobalNotification() || TextUtils.equals(chatViewTag.getAccount(), String.valueOf(userInfo.getId()))) {
                    UserHomePageActivity.start(getActivity(), chatViewTag.getAccount(), true);
                } else {
                    RoomManager.getInstance().checkInRoom(chatViewTag);
                }
            }
        });
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat_history, container, false);
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerChatHistoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getActivity().getBaseContext(), message);
    }

    /**
     * Finishes the host activity, and does nothing if the fragment is detached.
     */
    @Override
    public void killMyself() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws before anything starts.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @OnClick(R.id.tv_input)
    public void onClick(View view) {
        // The dialog opens only when isFastClick returns true, and the id check keeps other views
        // routed here from opening it.
        if (view.getId() == R.id.tv_input && NoFastClickUtils.isFastClick()) {
            RoomTextEditorDialog.showDialog(getActivity())
                    .setCallback(str -> {
                        // Sends the text from the dialog callback to the room through RoomManager,
                        // using the current activity.
                        RoomManager.getInstance().sendTextMessageTo(getActivity(), str);
                    });

        }
    }


    /**
     * Called through the event bus for posts tagged on_room_add_message. It logs the content and
     * redraws the whole list rather than inserting one row.
     */
    @Subscriber(tag = "on_room_add_message")
    public void onMessageAddWithDelay(ChatRoomMessage message) {
        Timber.tag("on_room_add_message").d(message.getContent());
        chatHistoryAdapter.notifyDataSetChanged();
    }


}
