/*
 * Lists the online members of one chat room and lets the viewer kick them out. initData reads the
 * room id set by newInstance, wires up the adapter and asks the presenter for the list.
 * setOnLineList copies the result and gives the adapter a sorted and filtered list. Tapping a row
 * opens that member's home page. Tapping the row's kick_out child opens a confirmation dialog
 * whose sure button asks the presenter to kick the account, and onKickOutUser then removes just
 * that row.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerOnlineMemberComponent;
import cn.com.lanvano.integration.UserRoleUtil;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.mvp.contract.OnlineMemberContract;
import cn.com.lanvano.mvp.model.bean.user.SmallProfile;
import cn.com.lanvano.mvp.presenter.OnlineMemberPresenter;
import cn.com.lanvano.mvp.ui.activity.UserHomePageActivity;
import cn.com.lanvano.mvp.ui.adapter.OnlineMemberAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportFragment;
import cn.com.lanvano.mvp.ui.dialog.CommonDialogFragment;
import cn.com.lanvano.utils.GsonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.ArrayList;
import java.util.List;

public class OnlineMemberFragment extends BaseSupportFragment<OnlineMemberPresenter> implements OnlineMemberContract.View, OnItemChildClickListener {

    /**
     * This holds a copy of the last list received; the adapter gets the separate list that sort
     * builds.
     */
    private List<ChatRoomMember> list = new ArrayList<>();

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private OnlineMemberAdapter onlineManagerAdapter;
    private int roomId;

    public static OnlineMemberFragment newInstance(int roomId) {
        OnlineMemberFragment fragment = new OnlineMemberFragment();
        Bundle bundle = new Bundle();
        // initData reads this "roomId" argument, so the fragment must be created through
        // newInstance; without arguments getArguments returns null.
        bundle.putInt("roomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showKickOutConfirmDialog(String account, String nick) {
        String msg = "是否将 " + nick + " 踢出房间？";
        CommonDialogFragment.showDialog(getActivity(), msg).setContentVisible(View.GONE).setSureClickListener(view -> {
            // This runs only when the sure button is pressed; the row is removed later, when
            // onKickOutUser is called.
            mPresenter.kickOutMember(roomId, account);
        });
    }

    /**
     * Scans the adapter's current rows for the first account equal to the given one. It returns -1
     * when there are no rows, the account is null or empty, or nothing matches; for example, rows
     * A, B, C with account B give 1.
     */
    public int getMemberPosition(String account) {
        List<ChatRoomMember> members = onlineManagerAdapter.getData();
        if (!members.isEmpty() && !TextUtils.isEmpty(account)) {
            for (int i = 0; i < members.size(); i++) {
                if (members.get(i).getAccount().equals(account)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        roomId = getArguments().getInt("roomId");

        // The adapter starts with no data; rows come through setOnLineList after the getOnLineList
        // call below.
        onlineManagerAdapter = new OnlineMemberAdapter(null);
        recyclerView.setAdapter(onlineManagerAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        onlineManagerAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChatRoomMember member = (ChatRoomMember) adapter.getItem(position);
            UserHomePageActivity.start(getActivity(), member.getAccount());
        });
        onlineManagerAdapter.setOnItemChildClickListener(this);

        mPresenter.getOnLineList(roomId);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_online_member, container, false);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ChatRoomMember member = (ChatRoomMember) adapter.getItem(position);
        if (member == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.kick_out:
                showKickOutConfirmDialog(member.getAccount(), member.getNick());
                break;
            default:
                break;
        }
    }

    @Override
    public void onKickOutUser(String account) {
        //局部刷新
        int position = getMemberPosition(account);
        // A result of -1 means the account is not shown, for example a GM hidden by sort or a row
        // already removed, so nothing changes.
        if (position != -1) {
            onlineManagerAdapter.remove(position);
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void setOnLineList(List<ChatRoomMember> list) {
        this.list.clear();
        // A null or empty list leaves this.list empty, so the adapter shows no rows.
        if (list != null && !list.isEmpty()) {
            this.list.addAll(list);
        }
        // sort returns a new list, so a later clear of this.list does not reach the adapter's
        // rows.
        onlineManagerAdapter.setNewInstance(sort(this.list));
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOnlineMemberComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Builds the display order. Offline members are dropped, and the rest go in this order: the
     * creator, admins, members whose extension has a "profile" key, then everyone else. GM
     * accounts are removed at the end.
     */
    public List<ChatRoomMember> sort(List<ChatRoomMember> list) {
        List<ChatRoomMember> sortedList = new ArrayList<>();
        List<ChatRoomMember> creatorList = new ArrayList<>();
        List<ChatRoomMember> adminList = new ArrayList<>();
        List<ChatRoomMember> touristsList = new ArrayList<>();
        List<ChatRoomMember> tempList = new ArrayList<>();

        for (ChatRoomMember member : list) {
            if (!member.isOnline()) {
                continue;
            }
            if (member.getMemberType() == MemberType.CREATOR) {
                creatorList.add(member);
            } else if (member.getMemberType() == MemberType.ADMIN) {
                // On-mic admins are inserted at the front, so they come before off-mic ones in
                // reverse input order: admins A off, B on and C on come out as C, B, A.
                if (RoomManager.getInstance().isOnMic(member.getAccount())) {
                    adminList.add(0, member);
                } else {
                    adminList.add(member);
                }
            } else {
                // Members with a "profile" extension are ordered the same way as admins; members
                // without one go last, in input order.
                if (member.getExtension() != null && member.getExtension().containsKey("profile")) {
                    if (RoomManager.getInstance().isOnMic(member.getAccount())) {
                        touristsList.add(0, member);
                    } else {
                        touristsList.add(member);
                    }
                } else {
                    tempList.add(member);
                }
            }
        }

        sortedList.addAll(creatorList);
        sortedList.addAll(adminList);
        sortedList.addAll(touristsList);
        sortedList.addAll(tempList);

        // GM accounts are hidden from the member list
        List<ChatRoomMember> gmList = new ArrayList<>();
        for (ChatRoomMember member : sortedList) {
            if (member.getExtension() != null) {
                // The "profile" extension is parsed as JSON so its id can be checked against the
                // GM rule.
                SmallProfile smallProfile = GsonUtil.json2T((String) member.getExtension().get("profile"), SmallProfile.class);
                if (smallProfile != null && UserRoleUtil.checkGM(smallProfile.id)) {
                    gmList.add(member);
                }
            }
        }
        // Removal keeps the relative order of the members that remain.
        sortedList.removeAll(gmList);
        return sortedList;
    }

    @Override
    public void killMyself() {
        OnlineMemberContract.View.super.killMyself();
    }
}
