/*
 * Shows the rooms of one category as a two-column grid with swipe-to-refresh, and starts entry
 * into a tapped room. The category travels from newInstance through the fragment arguments into
 * initData, which builds the list and asks the injected presenter for the first page; each swipe
 * repeats that request. The presenter answers through the contract callbacks: setRoomList fills
 * the adapter, and showLoading/hideLoading drive the spinner. A tap either reopens the user's own
 * room at once or asks the presenter to check the room, whose answer lands in
 * setRoomInfoPreCheckResult and leads to validation with or without a typed password.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.app.Activity;
import android.chico.android.image.util.GridSpacingItemDecoration;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerRoomListComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.contract.RoomListContract;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.room.response.RoomListItemInfo;
import cn.com.lanvano.mvp.presenter.RoomListPresenter;
import cn.com.lanvano.mvp.ui.activity.RoomActivity;
import cn.com.lanvano.mvp.ui.adapter.RoomListAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportFragment;
import cn.com.lanvano.mvp.ui.dialog.InputDialog;
import cn.com.lanvano.utils.NoFastClickUtils;
import cn.com.lanvano.utils.PXUtil;
import cn.com.lanvano.utils.ToastCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import timber.log.Timber;

import java.util.List;

public class RoomListFragment extends BaseSupportFragment<RoomListPresenter> implements RoomListContract.View, SwipeRefreshLayout.OnRefreshListener, com.chad.library.adapter.base.listener.OnItemClickListener {
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Cache<String, Object> appCache;

    /**
     * Stays 0 when no arguments were set; the same value is used for the first load and for every
     * refresh.
     */
    private int category = 0;
    private RoomListAdapter roomListAdapter;

    /**
     * The key "category" must match the one read in initData; arguments are kept by the framework
     * when the fragment is recreated.
     */
    public static RoomListFragment newInstance(int category) {
        Bundle args = new Bundle();
        args.putInt("category", category);
        RoomListFragment fragment = new RoomListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Supplies mPresenter and appCache; initData and the click and dialog callbacks all
        // dereference mPresenter, so injection has to be done before them.
        DaggerRoomListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_room_list, container, false);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        Timber.tag(toString()).d("onViewStateRestored()");
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter starts with null data and is filled only later by setRoomList, so the grid
        // is empty until the first non-empty response.
        if (getArguments() != null) {
            category = getArguments().getInt("category");
        }
        roomListAdapter = new RoomListAdapter(null);
        // The span count 2 here must match the GridLayoutManager's 2 below, or the spacing is
        // worked out for the wrong number of columns; 8dp is turned into pixels for the current
        // screen density.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, PXUtil.dip2px(getActivity(), 8.0F), false, false));
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(roomListAdapter);
        // Listeners are attached before the first request, so a refresh gesture or tap during
        // loading is already handled.
        roomListAdapter.setOnItemClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        mPresenter.getRoomList(category);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        // RoomListFragment_ViewBinding.unbind sets swipeRefreshLayout to null, so a presenter
        // callback arriving after that would throw without this check.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message; getActivity() must also be attached here.
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getActivity().getBaseContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public Activity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public void onDestroyView() {
        Timber.tag(toString()).d("onDestroyView()");
        super.onDestroyView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is acted on only when NoFastClickUtils.isFastClick() returns true; otherwise
        // the tap is ignored.
        if (NoFastClickUtils.isFastClick()) {
            RoomListItemInfo item = (RoomListItemInfo) adapter.getItem(position);
            if (item == null) {
                return;
            }
            RoomInfo myRoomInfo = UserCache.getMyRoomInfo();
            // Tapping the room the user already owns skips the presenter check and the password
            // prompt entirely.
            if (myRoomInfo != null && myRoomInfo.id == item.roomId) {
                RoomActivity.start(getActivity(), myRoomInfo, 0, null);
            } else {
                mPresenter.checkRoomHasPass(item.roomId);
            }
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.getRoomList(category);
    }

    @Override
    public void setRoomList(List<RoomListItemInfo> dataItems) {
        // A null or empty response returns early, so the previously shown rooms stay on screen
        // rather than being cleared.
        if (dataItems == null || dataItems.isEmpty()) {
            return;
        }
        roomListAdapter.setNewInstance(dataItems);
    }

    @Override
    public void setRoomInfoPreCheckResult(RoomInfo roomInfo) {
        if (roomInfo == null) {
            return;
        }
        // An empty password or the string "0" counts as unlocked: "0" calls validRoom(roomInfo,
        // null) directly, while "1234" opens the input dialog and passes whatever the user types.
        if (TextUtils.isEmpty(roomInfo.password) || "0".equals(roomInfo.password)) {
            mPresenter.validRoom(roomInfo, null);
        } else {
            InputDialog.showDialog(getActivity(), "房间已上锁", "请输入房间密码")
                    .setCallback(password -> mPresenter.validRoom(roomInfo, password));
        }
    }
}
