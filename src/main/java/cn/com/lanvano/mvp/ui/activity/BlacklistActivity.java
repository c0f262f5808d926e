/*
 * Lists chat room blacklist members in one of two modes, chosen by the blackType extra that
 * start() puts in the intent: BLACK_ROOM for the current room's blacklist and BLACK_MESSAGE for
 * the message blacklist. initData sets up a BlacklistAdapter with an empty view and asks the
 * presenter for the list, which comes back through setBlackList. Tapping a row's btn_remove calls
 * ChatRoomManager for the current mode, and on success asks the presenter for the list again so
 * the screen refreshes.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerBlacklistComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.im.chat_room.ChatRoomManager;
import cn.com.lanvano.mvp.contract.BlacklistContract;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.presenter.BlacklistPresenter;
import cn.com.lanvano.mvp.ui.adapter.BlacklistAdapter;
import cn.com.lanvano.utils.ToastCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BlacklistActivity extends BaseActivity<BlacklistPresenter> implements BlacklistContract.View,
        OnItemChildClickListener {

    /**
     * Values for the blackType extra; any other value gets the message title, and removal then
     * does nothing.
     */
    public static final int BLACK_ROOM = 1;
    public static final int BLACK_MESSAGE = 2;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Inject
    Cache<String, Object> appCache;

    private BlacklistAdapter blacklistAdapter;
    /**
     * Starts empty and only seeds the adapter; setBlackList later gives the adapter the
     * presenter's list instead, so changes to this list are not shown after that.
     */
    private List<ChatRoomMember> chatRoomMembers = new ArrayList<>();
    /**
     * Read from the intent in initData, defaulting to BLACK_ROOM when the extra is absent.
     */
    public int blackType;
    private View empty;

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, BlacklistActivity.class);
        starter.putExtra("blackType", type);
        ArmsUtils.startActivity(starter);
    }

    /**
     * 此处统一实现，默认沉浸式代码
     */
    private void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_blacklist;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        blackType = getIntent().getIntExtra("blackType", BLACK_ROOM);
        setTitle(BLACK_ROOM == blackType ? "黑名单" : "消息黑名单");
        // Inflated without a parent; the adapter shows it whenever its data is empty.
        empty = LayoutInflater.from(this).inflate(R.layout.view_empty_data, null);

        blacklistAdapter = new BlacklistAdapter(chatRoomMembers);
        blacklistAdapter.setEmptyView(empty);
        recyclerView.setAdapter(blacklistAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        blacklistAdapter.setOnItemChildClickListener(this);
        mPresenter.getChatRoomBlackList(blackType);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBlacklistComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setBlackList(List<ChatRoomMember> members) {
        // setNewInstance replaces the adapter's data with members and redraws the list.
        blacklistAdapter.setNewInstance(members);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // The row is read from the adapter's current data, which after setBlackList is the
        // presenter's list rather than chatRoomMembers.
        final ChatRoomMember member = (ChatRoomMember) adapter.getData().get(position);
        if (member == null) return;
        // The room is looked up at click time; in BLACK_ROOM mode a null room makes the tap do
        // nothing.
        final RoomInfo roomInfo = UserCache.getCurRoomInfo();
        if (view.getId() == R.id.btn_remove) {
            if (BLACK_ROOM == blackType && roomInfo != null) {
                // Passes the room id as a string, the member's account and false; on success the
                // whole list is fetched again instead of the row being removed locally.
                ChatRoomManager.addIntoBlackList(String.valueOf(roomInfo.id), member.getAccount(), false, new RequestCallback<ChatRoomMember>() {
                    @Override
                    public void onSuccess(ChatRoomMember chatRoomMember) {
                        showMessage("移除成功");
                        mPresenter.getChatRoomBlackList(blackType);
                    }

                    @Override
                    public void onFailed(int i) {
                        showMessage("移除失败");
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // Exceptions are only logged, so the user sees no message in that case.
                        timber.log.Timber.e(throwable);
                    }
                });
            } else if (BLACK_MESSAGE == blackType) {
                // Message mode needs no room, only the member's account.
                ChatRoomManager.removeFromBlackList(member.getAccount(), new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        showMessage("移除成功");
                        mPresenter.getChatRoomBlackList(blackType);
                    }

                    @Override
                    public void onFailed(int i) {
                        showMessage("移除失败");
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        timber.log.Timber.e(throwable);
                    }
                });
            }
        }
    }
}
