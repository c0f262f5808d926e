/*
 * Lists the admins of the current chat room and lets the user strip the admin role by tapping
 * inside a row. getChatRoomManagerList fetches members of the room cached in UserCache, keeps only
 * those of type ADMIN and hands them to the adapter. remove unmarks the chosen member and, on
 * success, reloads the list. Both calls return without effect when no current room is cached, and
 * each shows the loading state until its callback arrives.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.im.chat_room.ChatRoomManager;
import cn.com.lanvano.mvp.ui.adapter.BlacklistAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.utils.ToastCompat;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.ArrayList;
import java.util.List;

public class RoomManagerListActivity extends BaseSupportActivity implements IView {

    /**
     * Assigned in initData before the first fetch starts, so the callbacks can write to it without
     * a null check.
     */
    private BlacklistAdapter adapter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private void remove(ChatRoomMember member) {
        // With no current room there is no id to send, so the tap is ignored with no message.
        if (UserCache.getCurRoomInfo() == null){
            return;
        }
        showLoading();
        // The room id is sent as a string, together with the member's account and false. Both the
        // success and failure messages below report a removal.
        ChatRoomManager.markChatRoomManager(String.valueOf(UserCache.getCurRoomInfo().id), member.getAccount(), false, new RequestCallback<ChatRoomMember>() {
            @Override
            public void onSuccess(ChatRoomMember chatRoomMember) {
                hideLoading();
                showMessage("移除成功");
                // Refetches instead of deleting the row locally, so the list reflects the server's
                // current admin set.
                getChatRoomManagerList();
            }

            @Override
            public void onFailed(int i) {
                // Failure and exception are handled alike and leave the shown list unchanged.
                hideLoading();
                showMessage("移除失败");
            }

            @Override
            public void onException(Throwable throwable) {
                hideLoading();
                showMessage("移除失败");
            }
        });
    }

    private void setStatusBar(){
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * 获取管理员列表
     */
    public void getChatRoomManagerList(){
        if (UserCache.getCurRoomInfo() == null){
            return;
        }
        showLoading();
        // Members are requested with the NORMAL query type and filtered below. A result of three
        // members with one ADMIN among them yields a one-row list.
        ChatRoomManager.fetchRoomMembers(String.valueOf(UserCache.getCurRoomInfo().id), MemberQueryType.NORMAL, new RequestCallback<List<ChatRoomMember>>() {
            @Override
            public void onSuccess(List<ChatRoomMember> chatRoomMemberList) {
                hideLoading();

                List<ChatRoomMember> list = new ArrayList<>();
                for (ChatRoomMember chatRoomMember : chatRoomMemberList) {
                    if (chatRoomMember.getMemberType() == MemberType.ADMIN) {
                        list.add(chatRoomMember);
                    }
                }
                // An empty filtered list leaves the adapter without data, so the empty view set in
                // initData shows its hint.
                adapter.setNewInstance(list);
            }

            @Override
            public void onFailed(int i) {
                hideLoading();
                // On failure or exception null is passed in place of a list, replacing whatever
                // was shown before.
                setManagerList(null);
            }

            @Override
            public void onException(Throwable throwable) {
                hideLoading();
                setManagerList(null);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        setTitle("管理员");

        // Inflated without a parent because the adapter attaches it as the empty view; its text
        // says there are no admins.
        View empty_red_hint_view = LayoutInflater.from(this).inflate(R.layout.view_empty_data, null);
        ((TextView)empty_red_hint_view.findViewById(R.id.tv_text)).setText("暂无管理员");

        adapter = new BlacklistAdapter(null);
        adapter.setEmptyView(empty_red_hint_view);
        // Fires for child views in a row that the adapter registers for clicks. The item is cast
        // to ChatRoomMember and removed without confirmation; the lambda's adapter parameter is
        // the same adapter as the field.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            ChatRoomMember chatRoomMember = (ChatRoomMember) adapter.getItem(position);
            remove(chatRoomMember);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Started only after the adapter is attached, since the callbacks write into it.
        getChatRoomManagerList();
    }

    /**
     * Left empty because this activity has no presenter to inject.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_room_manager_list;
    }

    @Override
    public void showMessage(String message) {
        // Reports results with a toast, whereas RoomBackgroundActivity uses a snackbar.
        ToastCompat.makeText(getBaseContext(), message);
    }

    /**
     * 设置管理员列表
     */
    private void setManagerList(List<ChatRoomMember> list){
        adapter.setNewInstance(list);
    }
}
