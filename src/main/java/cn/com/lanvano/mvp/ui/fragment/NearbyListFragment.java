/*
 * Shows a pull-to-refresh list of nearby people, with dividers between rows. initData sets up the
 * list and asks the presenter for it, and the presenter answers through onGetNearbyListSuc. A
 * swipe refresh, or a Message with what == 1 passed to setData, requests the list again. Tapping a
 * row opens that person's home page. Tapping the gender icon asks the presenter to check the
 * person's current room; the answer arrives in setRoomInfoPreCheckResult, which enters the room
 * directly or after a password prompt.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerNearbyListComponent;
import cn.com.lanvano.mvp.contract.NearbyListContract;
import cn.com.lanvano.mvp.model.bean.nearby.NearbyPeople;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.presenter.NearbyListPresenter;
import cn.com.lanvano.mvp.ui.activity.UserHomePageActivity;
import cn.com.lanvano.mvp.ui.adapter.NearbyListAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportFragment;
import cn.com.lanvano.mvp.ui.dialog.InputDialog;
import cn.com.lanvano.utils.ToastCompat;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class NearbyListFragment extends BaseSupportFragment<NearbyListPresenter> implements NearbyListContract.View, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private NearbyListAdapter nearbyListAdapter;

    /**
     * Takes no arguments; unlike the friends and presents screens, this list has no type.
     */
    public static NearbyListFragment newInstance() {
        NearbyListFragment fragment = new NearbyListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNearbyListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nearby_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        // VERTICAL places the dividers between stacked rows, drawn with R.drawable.divider instead
        // of the default drawable.
        DividerItemDecoration horizontalDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(getActivity(), R.drawable.divider);
        horizontalDecoration.setDrawable(divider);
        recyclerView.addItemDecoration(horizontalDecoration);
        // The adapter starts empty until onGetNearbyListSuc supplies rows.
        this.nearbyListAdapter = new NearbyListAdapter(null);
        //设置空布局
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_data, null);
        nearbyListAdapter.setEmptyView(emptyView);
        nearbyListAdapter.setOnItemClickListener((adapter, view, position) -> {
            NearbyPeople nearbyPeople = (NearbyPeople) adapter.getItem(position);
            // The numeric userId is turned into text because UserHomePageActivity.start takes the
            // id as a String here.
            UserHomePageActivity.start(getActivity(),String.valueOf(nearbyPeople.userId));
        });
        //点击图标
        nearbyListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NearbyPeople nearbyPeople = (NearbyPeople) adapter.getItem(position);
            switch (view.getId()){
                case R.id.iv_gender:
                    // Only the gender icon triggers the room check, and it passes the row's
                    // curRoomId to the presenter as stored.
                    mPresenter.checkRoomHasPass(nearbyPeople.curRoomId);
                    break;
                default:
                    break;
            }
        });
        recyclerView.setAdapter(nearbyListAdapter);

        mPresenter.getNearbyList();
    }

    @Override
    public void setData(@Nullable Object data) {
        // Only a Message whose what is 1 reloads the list; other objects and codes are ignored.
        // The recyclerView check skips the reload while the views are not bound.
        if(data instanceof Message){
            Message message = (Message) data;
            if(1 == message.what){
                if(null!=recyclerView){
                    mPresenter.getNearbyList();
                }
            }
        }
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
        ToastCompat.makeText(getActivity().getBaseContext(),message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Same request as the first load; the reply replaces the whole list.
        mPresenter.getNearbyList();

    }

    @Override
    public void onGetNearbyListSuc(List<NearbyPeople> nearbyPeopleList) {
        // Replaces every row; this list has no paging.
        nearbyListAdapter.setNewInstance(nearbyPeopleList);
    }

    @Override
    public Activity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public void setRoomInfoPreCheckResult(RoomInfo roomInfo) {
        // Without room info the check ends silently.
        if (null == roomInfo) {
            return;
        }
        //房间是否需要密码
        if (TextUtils.isEmpty(roomInfo.password) || "0".equals(roomInfo.password)) {
            mPresenter.validRoom(roomInfo, null);
            return;
        }
        // The dialog's callback passes the typed password to validRoom, so entering the room waits
        // for the user's input.
        InputDialog.showDialog(getActivity(), "房间已上锁", "请输入房间密码")
                .setCallback(pwd -> mPresenter.validRoom(roomInfo, pwd));
    }

}
