/*
 * Shows a room's guests and online normal members so that one can be picked for a mic slot.
 * initData reads the room id and mic index from the intent, builds the list and calls
 * fetchRoomMembers. Its two chained chat-room queries feed sort, which orders and filters the rows
 * before they replace the adapter's data. Tapping a row posts the chosen member and the mic index
 * on the event bus under "embrace_to_mic" and closes the screen. Two bus subscribers close the
 * screen on a room change and refresh the current user's row after a profile edit.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerRoomMemberListComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.UserRoleUtil;
import cn.com.lanvano.integration.im.chat_room.ChatRoomManager;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.mvp.contract.RoomMemberListContract;
import cn.com.lanvano.mvp.model.bean.user.SmallProfile;
import cn.com.lanvano.mvp.presenter.RoomMemberListPresenter;
import cn.com.lanvano.mvp.ui.adapter.RoomMemberListAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.utils.GsonUtil;
import cn.com.lanvano.utils.ToastCompat;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class RoomMemberListActivity extends BaseSupportActivity<RoomMemberListPresenter> implements RoomMemberListContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Mic slot read from the intent, or -1 when absent, and posted back unchanged with the chosen
     * member.
     */
    private int index;
    /**
     * Chat-room id read from the intent, or -1 when absent; the queries send it as a decimal
     * string.
     */
    private int roomId;
    private RoomMemberListAdapter roomMemberListAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_room_member_list;
    }

    /**
     * 设置状态栏颜色
     */
    private void setStatusBar() {
        // An alpha of 0 leaves the primary colour unmixed; light mode then asks for dark status
        // bar icons.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        setTitle("房间人员列表");
        // -1 is the default when the caller gives no slot or room; nothing here rejects it, so a
        // missing room id reaches the queries as "-1".
        index = getIntent().getIntExtra("mic_index", -1);
        roomId = getIntent().getIntExtra("room_id", -1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The list starts empty; rows arrive only after both member queries succeed.
        roomMemberListAdapter = new RoomMemberListAdapter(null);
        roomMemberListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each row is a ChatRoomMember, which the Bundle carries as a Parcelable.
            ChatRoomMember member = (ChatRoomMember) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putParcelable("chat_room_member", member);
            bundle.putInt("mic_index", index);
            // Subscribers to this tag receive the Bundle; killMyself then closes the list, so one
            // tap picks at most one member.
            EventBus.getDefault().post(bundle,"embrace_to_mic");
            killMyself();
        });
        recyclerView.setAdapter(roomMemberListAdapter);
        fetchRoomMembers();
    }

    @Subscriber(tag = "on_change_room")
    public void onChangeRoom(int yuyinType){
        // The yuyinType value is only logged; any event on this tag closes the list.
        timber.log.Timber.tag("on_change_room").d("yuyinType = %d", yuyinType);
        finish();
    }

    private void fetchRoomMembers() {
        // GUEST is fetched first, and ONLINE_NORMAL only inside its success callback, so the lists
        // are merged in that order. A failure or exception at either step is only logged and
        // leaves the adapter's current rows in place.
        ChatRoomManager.fetchRoomMembers(String.valueOf(roomId), MemberQueryType.GUEST, new RequestCallback<List<ChatRoomMember>>() {
            @Override
            public void onSuccess(List<ChatRoomMember> guests) {
                timber.log.Timber.d("获取[MemberQueryType.GUEST]用户成功");
                ChatRoomManager.fetchRoomMembers(String.valueOf(roomId), MemberQueryType.ONLINE_NORMAL, new RequestCallback<List<ChatRoomMember>>() {//普通用户
                    @Override
                    public void onSuccess(List<ChatRoomMember> members) {
                        timber.log.Timber.d("获取[MemberQueryType.ONLINE_NORMAL]用户成功");
                        // The guest list from the first query is reused as the merge target, so
                        // guests stay ahead of normal members until sort regroups them.
                        guests.addAll(members);
                        // setNewInstance replaces all the adapter's rows with the sorted list.
                        roomMemberListAdapter.setNewInstance(sort(guests));
                    }

                    @Override
                    public void onFailed(int code) {
                        timber.log.Timber.e("获取[MemberQueryType.ONLINE_NORMAL]用户失败：code=%d", code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        timber.log.Timber.e(exception, "获取[MemberQueryType.ONLINE_NORMAL]用户异常");
                    }
                });
            }

            @Override
            public void onFailed(int code) {
                timber.log.Timber.e("获取[MemberQueryType.GUEST]用户失败：code=%d", code);
            }

            @Override
            public void onException(Throwable exception) {
                timber.log.Timber.e(exception, "获取[MemberQueryType.GUEST]用户异常");
            }
        });
    }

    /**
     * 房主排最前，其次管理员，再次普通用户；
     * 在麦的管理员排管理员前面；
     * 在麦的普通用户排普通用户前面；
     * 游戏管理员不显示
     */
    private List<ChatRoomMember> sort(List<ChatRoomMember> guests) {
        // A null list yields an empty list rather than null, so setNewInstance always receives a
        // list.
        if (guests == null) {
            return new ArrayList<>();
        }
        List<ChatRoomMember> datas = new ArrayList<>();
        List<ChatRoomMember> creators = new ArrayList<>();
        List<ChatRoomMember> admins = new ArrayList<>();
        List<ChatRoomMember> common = new ArrayList<>();
        for (ChatRoomMember member : guests) {
            // Members without an extension map are dropped and never shown.
            if (member.getExtension() == null) {
                continue;
            }
            if (member.getMemberType() == MemberType.CREATOR) {
                creators.add(member);
            } else {
                if (member.getMemberType() == MemberType.ADMIN) {
                    // Adding on-mic members at index 0 puts them ahead of off-mic ones but
                    // reverses their own fetch order: admins A (off), B (on), C (on) end up as C,
                    // B, A. Common members follow the same rule.
                    if (RoomManager.getInstance().isOnMic(member.getAccount())) {
                        admins.add(0, member);
                    } else {
                        admins.add(member);
                    }
                } else {
                    if (RoomManager.getInstance().isOnMic(member.getAccount())) {
                        common.add(0, member);
                    } else {
                        common.add(member);
                    }
                }
            }
        }
        datas.addAll(creators);
        datas.addAll(admins);
        datas.addAll(common);

        // Each profile is parsed from the "profile" JSON string in the extension. Members whose
        // parsed id passes UserRoleUtil.checkGM are collected and removed after the loop, because
        // removing inside the for-each would throw ConcurrentModificationException.
        List<ChatRoomMember> gmRemoves = new ArrayList<>();
        for (ChatRoomMember member : datas) {
            if (member.getExtension() != null) {
                SmallProfile smallProfile = GsonUtil.json2T((String) member.getExtension().get("profile"), SmallProfile.class);
                if (smallProfile != null && UserRoleUtil.checkGM(smallProfile.id)) {
                    gmRemoves.add(member);
                }
            }
        }
        datas.removeAll(gmRemoves);
        return datas;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter into this activity.
        DaggerRoomMemberListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        // A null message fails the check before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }

    @Subscriber(tag = "on_user_info_edit")
    public void updateUserInfoEvent(String s){
        timber.log.Timber.tag("on_user_info_edit").d(s);
        // The adapter's own row objects are edited in place, so no new list is set; only the full
        // refresh below redraws them.
        List<ChatRoomMember> datas = roomMemberListAdapter.getData();
        if (datas.isEmpty() || UserCache.getUserInfo() == null){
            return;
        }
        for (ChatRoomMember room : datas){
            if (room == null){
                continue;
            }
            // Accounts are compared as strings against the cached user's numeric id. The loop
            // stops at the first match, so at most one row is updated.
            if (String.valueOf(UserCache.getUserInfo().getId()).equals(room.getAccount())){
                room.setNick(UserCache.getUserInfo().getNickName());
                room.setAvatar(UserCache.getUserInfo().getIco());
                roomMemberListAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
