/*
 * Shows a room's ranking lists. Two radio buttons pick contribution (firstType 1) or charm
 * (firstType 0), and a two-tab bar picks day (secondType 0) or week (secondType 1).
 * preRankListData turns the pair into a request type, 20 or 21 for contribution day or week and 10
 * or 11 for charm day or week, and either shows the list cached for that type or asks the
 * presenter for it. The presenter answers through showRankList, which stores the list in the
 * matching cache field. Pull-to-refresh, onResume and becoming visible all go through onRefresh,
 * which always requests fresh data for the current selection.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerRoomRankListComponent;
import cn.com.lanvano.mvp.contract.RoomRankListContract;
import cn.com.lanvano.mvp.model.bean.room_rank_list.response.RankListData;
import cn.com.lanvano.mvp.presenter.RoomRankListPresenter;
import cn.com.lanvano.mvp.ui.activity.UserHomePageActivity;
import cn.com.lanvano.mvp.ui.adapter.RoomRankListAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportFragment;
import cn.com.lanvano.utils.ToastCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import javax.inject.Inject;

public class RoomRankListFragment extends BaseSupportFragment<RoomRankListPresenter> implements RoomRankListContract.View, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {

    @BindView(R.id.tab_layout)
    SegmentTabLayout tabLayout;

    /**
     * Filled by the members injector, which writes this field directly, so it cannot be private.
     */
    @Inject
    Cache<String, Object> appCache;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set by onCheckedChanged; it also decides which id field onItemClick opens.
     */
    private int firstType = 1;
    private int secondType = 0;//0 日 1 周
    private boolean isOnRefresh = false;

    /******************  榜单数据 *****************/
    private List<RankListData> conDayList;
    /**
     * One cache per request type, null until showRankList stores a response. A non-refresh load
     * shows a non-null cache without any request, while a null response leaves its cache null, so
     * the next switch to it requests again.
     */
    private List<RankListData> conWeekList;
    private List<RankListData> charmDayList;
    private List<RankListData> charmWeekList;

    public RoomRankListAdapter roomRankListAdapter;

    /**
     * Selecting a tab changes secondType and shows that list, as a radio check does: the cached one,
     * or a request for it.
     */
    private void initDataType() {
        // Tab index 0 maps to secondType 0 and index 1 to secondType 1.
        tabLayout.setTabData(mTitles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    if (secondType != 0) {
                        secondType = 0;
                    }
                } else {
                    if (secondType != 1) {
                        secondType = 1;
                    }
                }
                preRankListData(false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        tabLayout.setCurrentTab(0);
    }

    private String[] mTitles = {"日榜", "周榜"};

    public static RoomRankListFragment newInstance() {
        RoomRankListFragment fragment = new RoomRankListFragment();
        return fragment;
    }

    /**
     * Picks the request type for the (firstType, secondType) pair. With isRefresh true it always
     * requests; with false it reuses the cached list when present. Example: charm week with
     * charmWeekList loaded shows it at once and returns, and with it null the presenter is asked
     * for type 11. A pair outside the four known ones falls back to type 20.
     */
    private void preRankListData(boolean isRefresh) {
        int type;
        if (firstType == 1 && secondType == 0) {//财富-日
            if (isRefresh) {
                type = 20;
            } else {
                if (conDayList == null) {
                    type = 20;
                } else {
                    roomRankListAdapter.setNewInstance(conDayList);
                    return;
                }
            }
        } else if (firstType == 1 && secondType == 1) {//财富-周
            if (isRefresh) {
                type = 21;
            } else {
                if (conWeekList == null) {
                    type = 21;
                } else {
                    roomRankListAdapter.setNewInstance(conWeekList);
                    return;
                }
            }
        } else if (firstType == 0 && secondType == 0) {//魅力-日
            if (isRefresh) {
                type = 10;
            } else {
                if (charmDayList == null) {
                    type = 10;
                } else {
                    roomRankListAdapter.setNewInstance(charmDayList);
                    return;
                }
            }
        } else if (firstType == 0 && secondType == 1) {//魅力-周
            if (isRefresh) {
                type = 11;
            } else {
                if (charmWeekList == null) {
                    type = 11;
                } else {
                    roomRankListAdapter.setNewInstance(charmWeekList);
                    return;
                }
            }
        } else {
            type = 20;
        }

        // The result arrives in showRankList.
        mPresenter.loadRankListData(type);
    }

    @Override
    public void showLoading() {
        // The view binding's unbind sets this field to null, so a loading callback that arrives
        // after the view is gone does nothing.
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefreshLayout.setOnRefreshListener(this);
        // The adapter starts with conDayList, which is null unless an earlier response already
        // filled it during this fragment instance's life.
        roomRankListAdapter = new RoomRankListAdapter(conDayList);
        recyclerView.setAdapter(roomRankListAdapter);

        roomRankListAdapter.setOnItemClickListener(this);
        initDataType();
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_room_rank_list, container, false);
    }

    @OnCheckedChanged({R.id.contribution_list, R.id.charm_list})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.contribution_list:
                    if (firstType != 1) {
                        firstType = 1;
                    }
                    break;
                case R.id.charm_list:
                    if (firstType != 0) {
                        firstType = 0;
                    }
                    break;
            }
            preRankListData(false);
        }
    }

    @Override
    public void onRefresh() {
        preRankListData(true);
        // The first load waits for the first resume, when the page is shown (the room has been
        // joined by then). Set after the request so a resume right after a refresh does not load
        // again. It is cleared in onPause and onDestroyView, so a later resume reloads.
        isOnRefresh = true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RankListData rankListData = (RankListData) adapter.getItem(position);
        if (rankListData != null) {
            if (firstType == 1) {
                UserHomePageActivity.start(getActivity(), rankListData.userId, true);
            } else if (firstType == 0) {
                UserHomePageActivity.start(getActivity(), rankListData.favorUserId, true);
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRoomRankListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showRankList(int type, List<RankListData> rankListData) {
        switch (type) {
            case 20:
                conDayList = rankListData;
                break;
            case 21:
                conWeekList = rankListData;
                break;
            case 10:
                charmDayList = rankListData;
                break;
            case 11:
                charmWeekList = rankListData;
                break;
            default:
                roomRankListAdapter.setNewInstance(rankListData);
                return;
        }
        // A cached list is displayed only when it matches the current selection.
        if (type == (firstType == 1 ? 20 : 10) + secondType) {
            roomRankListAdapter.setNewInstance(rankListData);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Shows a toast through the activity's base context, so the fragment must still be
        // attached to an activity here.
        ToastCompat.makeText(getActivity().getBaseContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        RoomRankListContract.View.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        RoomRankListContract.View.super.killMyself();
    }

    @Override
    public void onPause() {
        super.onPause();
        isOnRefresh = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isOnRefresh = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when no refresh has run since the last pause.
        if (!isOnRefresh) {
            onRefresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible always requests again, without checking isOnRefresh.
        if (!hidden) {
            onRefresh();
        }
    }

}
