/*
 * Shows a room's privileged and ordinary members in a list and lets the viewer grant or revoke the
 * admin role. The presenter loads the members for roomId and hands them to setOnLineList, which
 * copies them and passes them through sort before the adapter shows them. Tapping a row opens that
 * member's home page. Tapping the set_manager child view asks the presenter to change the member's
 * role, and onSetAdminSuc then patches the adapter's rows in place. The admin limit is counted
 * against the rows the adapter holds at that moment.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import cn.com.lanvano.di.component.DaggerRoomManagerComponent;
import cn.com.lanvano.integration.UserRoleUtil;
import cn.com.lanvano.mvp.contract.RoomManagerContract;
import cn.com.lanvano.mvp.model.bean.user.SmallProfile;
import cn.com.lanvano.mvp.presenter.RoomManagerPresenter;
import cn.com.lanvano.mvp.ui.activity.UserHomePageActivity;
import cn.com.lanvano.mvp.ui.adapter.RoomManagerAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportFragment;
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

public class RoomManagerFragment extends BaseSupportFragment<RoomManagerPresenter> implements RoomManagerContract.View, OnItemChildClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Created in initData, so it is null before then; setOnLineList, onItemChildClick and
     * onSetAdminSuc all read it.
     */
    private RoomManagerAdapter roomManagerAdapter;

    /**
     * Last member list received from the presenter, unsorted; the adapter is given the separate
     * sorted list built by sort, not this one.
     */
    private List<ChatRoomMember> list = new ArrayList<>();
    private int roomId;

    /**
     * The room id travels in the arguments bundle under "roomId", which initData reads back;
     * creating the fragment any other way leaves getArguments() null there.
     */
    public static RoomManagerFragment newInstance(int roomId) {
        RoomManagerFragment fragment = new RoomManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("roomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the display order from members that have an extension map: every non-NORMAL type
     * first, then NORMAL, each group keeping input order. Members without an extension are
     * dropped, and any whose "profile" JSON yields a profile id that passes UserRoleUtil.checkGM
     * are removed. Example: [normal A, admin B, admin C with a GM profile, D with no extension]
     * becomes [B, A].
     */
    private List<ChatRoomMember> sort(List<ChatRoomMember> list) {
        List<ChatRoomMember> dataList = new ArrayList<>();
        List<ChatRoomMember> normalList = new ArrayList<>();
        List<ChatRoomMember> adminList = new ArrayList<>();

        for (ChatRoomMember chatRoomMember : list) {
            if (chatRoomMember.getExtension() != null) {
                if (chatRoomMember.getMemberType() == MemberType.NORMAL) {
                    normalList.add(chatRoomMember);
                } else {
                    adminList.add(chatRoomMember);
                }
            }
        }

        dataList.addAll(adminList);
        dataList.addAll(normalList);

        List<ChatRoomMember> gmList = new ArrayList<>();
        for (ChatRoomMember chatRoomMember : dataList) {
            if (chatRoomMember.getExtension() != null) {
                // The "profile" entry is cast to String, so a non-string value throws
                // ClassCastException; a null parse result keeps the member in the list.
                SmallProfile smallProfile = GsonUtil.json2T((String) chatRoomMember.getExtension().get("profile"), SmallProfile.class);
                if (smallProfile != null) {
                    if (UserRoleUtil.checkGM(smallProfile.id)) {
                        gmList.add(chatRoomMember);
                    }
                }
            }
        }

        dataList.removeAll(gmList);
        return dataList;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        roomId = getArguments().getInt("roomId");
        roomManagerAdapter = new RoomManagerAdapter(null);
        recyclerView.setAdapter(roomManagerAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        roomManagerAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChatRoomMember chatRoomMember = (ChatRoomMember) adapter.getItem(position);
            UserHomePageActivity.start(getActivity(), chatRoomMember.getAccount(), false);
        });

        roomManagerAdapter.setOnItemChildClickListener(this);

        // The response comes back through setOnLineList.
        mPresenter.getManageList(roomId);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_room_manager, container, false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        RoomManagerContract.View.super.killMyself();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ChatRoomMember chatRoomMember = (ChatRoomMember) adapter.getItem(position);
        if (chatRoomMember == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.set_manager:

                // Any type other than ADMIN is promoted with mode 0; an ADMIN is demoted with mode
                // 1, the same codes onSetAdminSuc reads.
                boolean setManager = MemberType.ADMIN != chatRoomMember.getMemberType();
                if (setManager) {
                    List<ChatRoomMember> list = roomManagerAdapter.getData();
                    if (list.isEmpty()) {
                        return;
                    }

                    // Counts ADMIN rows whose account does not pass the GM check. With 4 such
                    // admins the request is refused with a message, so this screen never asks for
                    // a fifth. Accounts go through Integer.parseInt, so a non-numeric account
                    // throws NumberFormatException.
                    int admins = 0;
                    for (ChatRoomMember item : list) {
                        if (item.getMemberType() == MemberType.ADMIN) {
                            if (!UserRoleUtil.checkGM(Integer.parseInt(item.getAccount()))) {
                                admins++;
                            }
                        }
                    }

                    if (admins >= 4) {
                        showMessage("最多只能设置4个管理员");
                    } else {
                        mPresenter.setAdmin(0, Integer.parseInt(chatRoomMember.getAccount()), roomId);
                    }
                } else {
                    mPresenter.setAdmin(1, Integer.parseInt(chatRoomMember.getAccount()), roomId);
                }

                break;
        }
    }
    @Override
    public void onSetAdminSuc(int mode, int userId) {
        List<ChatRoomMember> members = roomManagerAdapter.getData();
        if (members.isEmpty() || userId == 0) {
            return;
        }

        for (ChatRoomMember member : members) {
            if (member.getAccount().equals(String.valueOf(userId))) {
                MemberType memberType = mode == 0 ? MemberType.ADMIN : MemberType.NORMAL;
                member.setMemberType(memberType);
            }
        }

        roomManagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setOnLineList(List<ChatRoomMember> list) {
        this.list.clear();
        if (list != null && !list.isEmpty()) {
            this.list.addAll(list);
        }

        roomManagerAdapter.setNewInstance(sort(this.list));
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRoomManagerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
