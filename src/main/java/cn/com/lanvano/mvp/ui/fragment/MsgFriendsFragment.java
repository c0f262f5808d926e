/*
 * Shows a refreshable list of members: followed users or fans, chosen by the "type" argument that
 * newInstance stores (1 or 2, per the field's own comment). initData reads that argument,
 * subscribes to recent-contact events through P2PChatManager, wires the adapter's click handlers
 * and starts the first load. onRefresh calls loadFansList or loadFocusList by type, and the
 * presenter hands the rows back through onLoadMemberSuc. Tapping a room icon asks the presenter to
 * check the room; the answer comes back in setRoomInfoPreCheckResult, which enters the room at
 * once or after a password prompt. onDestroy drops the subscription made in initData.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerMsgFriendsComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.im.chat.P2PChatManager;
import cn.com.lanvano.mvp.contract.MsgFriendsContract;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.presenter.MsgFriendsPresenter;
import cn.com.lanvano.mvp.ui.activity.UserHomePageActivity;
import cn.com.lanvano.mvp.ui.adapter.MessageMemberAdapter;
import cn.com.lanvano.mvp.ui.dialog.InputDialog;
import cn.com.lanvano.mvp.ui.holder.ChatViewTag;
import cn.com.lanvano.utils.NoFastClickUtils;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class MsgFriendsFragment extends BaseFragment<MsgFriendsPresenter> implements MsgFriendsContract.View, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private MessageMemberAdapter memberListAdapter;
    /**
     * initData reads "type" from getArguments() without a null check, so this factory is the way
     * to create the fragment; building it any other way throws a NullPointerException there.
     */
    public static MsgFriendsFragment newInstance(int type) {
        MsgFriendsFragment fragment = new MsgFriendsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * initData overwrites the default 1. A value other than 1 or 2 makes onRefresh request
     * nothing, so the list stays empty.
     */
    private int type = 1; //1 关注  2 粉丝
    /**
     * The event's payload is ignored; any recent-contact change simply reruns onRefresh for the
     * current type.
     */
    private final Observer<List<RecentContact>> recentContactObserver = msg -> {
        if (mPresenter != null) {
            onRefresh();
        }
    };

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMsgFriendsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_msg_friends, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        // Registered here and released in onDestroy; keep the two calls paired or the observer
        // outlives the fragment.
        registerMessage(true);

        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // The adapter starts with no data; rows arrive through onLoadMemberSuc, and it gets the
        // same type value as the fragment.
        memberListAdapter = new MessageMemberAdapter(null,type);
        //设置空布局
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_data, null);
        memberListAdapter.setEmptyView(emptyView);
        memberListAdapter.setOnItemClickListener((adapter, view, position) -> {
            MemberListResponse memberListResponse = (MemberListResponse) adapter.getData().get(position);
            String userId = memberListResponse.userId;
            // The row's userId may be the viewer's own id, and then the other side of the relation
            // is in focusUserId. Comparing against the cached user id as text opens whichever id
            // is not the viewer: viewer 42, userId "42", focusUserId "7" opens profile 7.
            if(TextUtils.equals(String.valueOf(UserCache.getUserInfo().getId()), memberListResponse.userId)){
                userId = memberListResponse.focusUserId;
            }
            UserHomePageActivity.start(getActivity(),userId);
        });
        memberListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MemberListResponse memberListResponse = (MemberListResponse) adapter.getData().get(position);
            if (memberListResponse == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.iv_avatar:
                    // The avatar's account comes from the ChatViewTag stored on the view under
                    // R.id.glide_tag, not from the row data; an avatar without that tag throws on
                    // getAccount.
                    ChatViewTag viewTag = (ChatViewTag) view.getTag(R.id.glide_tag);
                    UserHomePageActivity.start(getActivity(), viewTag.getAccount());
                    break;
                case R.id.iv_room:
                    //单击防抖
                    if (NoFastClickUtils.isFastClick()) {
                        if (!TextUtils.isEmpty(memberListResponse.curRoomId)) {
                            int roomId = Integer.parseInt(memberListResponse.curRoomId);
                            mPresenter.checkRoomHasPass(roomId);
                        }
                    }
                    break;
                default:
                    break;
            }
        });
        recyclerView.setAdapter(memberListAdapter);

        // The first load runs after the adapter is attached, so onLoadMemberSuc always has an
        // adapter to fill.
        onRefresh();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * 这个View的显示和隐藏不是可见与不可见
     */
    @Override
    public void showRefreshing() {
        if (null != swipeRefreshLayout)
            swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        if (null != swipeRefreshLayout)
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onRefresh() {
        if(type == 2){
            mPresenter.loadFansList();
        }else if(type ==1){
            mPresenter.loadFocusList();
        }
    }

    @Override
    public Activity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public void onLoadMemberSuc(List<MemberListResponse> memberListResponseList) {
        // Replaces the whole list; this screen has no paging.
        memberListAdapter.setNewInstance(memberListResponseList);
    }



    /**
     * 注册聊天消息监听
     */
    private void registerMessage(boolean toRegister) {
        // Each recent-contact event reloads this page's own list; the callback does nothing while
        // mPresenter is null.
        P2PChatManager.observeRecentContact(recentContactObserver, toRegister);
    }

    @Override
    public void setRoomInfoPreCheckResult(RoomInfo roomInfo) {
        // With no room info nothing happens: no dialog and no validation.
        if (null == roomInfo) {
            return;
        }
        //房间是否需要密码
        if (TextUtils.isEmpty(roomInfo.password) || "0".equals(roomInfo.password)) {
            mPresenter.validRoom(roomInfo, null);
            return;
        }
        InputDialog.showDialog(getActivity(), "房间已上锁", "请输入房间密码")
                .setCallback(pwd -> mPresenter.validRoom(roomInfo, pwd));
    }

    @Override
    public void onDestroy() {
        // Unsubscribes before the base teardown so recent-contact events stop calling onRefresh on
        // a destroyed fragment.
        registerMessage(false);
        super.onDestroy();
    }

}
