/*
 * Shows a CP ranking screen. The presenter's loadRankListData runs once on start and again on each
 * pull-to-refresh, and the results come back through showRankData. The first entry fills a header
 * with two avatars, a name and a value. The remaining entries fill a RecyclerView through
 * CpRankAdapter, which is backed by rankListData. Tapping a row opens CpDetailActivity, tapping a
 * header avatar opens a user home page, and tapping the tips text shows an explanation dialog,
 * while the swipe layout's spinner follows the presenter's loading calls.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerCpRankComponent;
import cn.com.lanvano.mvp.contract.CpRankContract;
import cn.com.lanvano.mvp.model.bean.room_rank_list.response.CpRankData;
import cn.com.lanvano.mvp.presenter.CpRankPresenter;
import cn.com.lanvano.mvp.ui.activity.CpDetailActivity;
import cn.com.lanvano.mvp.ui.activity.UserHomePageActivity;
import cn.com.lanvano.mvp.ui.adapter.CpRankAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportFragment;
import cn.com.lanvano.mvp.ui.dialog.CommonDialogFragment;
import cn.com.lanvano.mvp.ui.widget.DiscussionAvartarView;
import cn.com.lanvano.utils.ToastCompat;

import com.jakewharton.rxbinding3.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CpRankFragment extends BaseSupportFragment<CpRankPresenter> implements CpRankContract.View, DiscussionAvartarView.DiscussionAvatarClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.dav_cp_avatar1)
    DiscussionAvartarView avatarTop1;

    @BindView(R.id.tv_cp_name)
    TextView nickTop1;

    @BindView(R.id.tv_cp_value_top1)
    TextView valueTop1;

    @BindView(R.id.tv_cp_tips)
    TextView cpTips;

    @BindView(R.id.rank_list)
    RecyclerView recyclerView;

    /**
     * Created in initData, which must run before showRankData because showRankData dereferences
     * it.
     */
    private CpRankAdapter cpRankAdapter;

    /**
     * This one list is passed to the adapter on creation and again after each refill, and
     * showRankData clears and refills it in place.
     */
    private List<CpRankData> rankListData = new ArrayList<>();

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Builds the fragment with i stored in its arguments under the "rank_type" key.
     */
    public static CpRankFragment newInstance(int i) {
        CpRankFragment cpRankFragment = new CpRankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("rank_type", i);
        cpRankFragment.setArguments(bundle);
        return cpRankFragment;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // setupFragmentComponent must already have run here, because onRefresh below calls
        // mPresenter, which the component's inject sets.
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider));
        recyclerView.addItemDecoration(decoration);

        cpRankAdapter = new CpRankAdapter(rankListData);
        recyclerView.setAdapter(cpRankAdapter);
        cpRankAdapter.setOnItemClickListener((adapter, view, pos) -> {
            // Looks up the tapped row's item, and a null item opens nothing.
            CpRankData data = (CpRankData) adapter.getItem(pos);
            if (data != null) {
                CpDetailActivity.start(getActivity(), data.getId());
            }
        });
        // Placed after the adapter is attached, so that results delivered to showRankData find
        // cpRankAdapter set.
        onRefresh();
        // throttleFirst lets the first tap through and drops further taps for 500 ms, so a double
        // tap opens one dialog. The subscription goes to the presenter so that it is disposed with
        // it.
        Disposable d = RxView.clicks(cpTips).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(a -> {
            CommonDialogFragment
                    .showDialog(getActivity())
                    .setContent("相互陪伴1小时增加2000点亲密度，CP之间互送对方1钻礼物增加5点亲密度")
                    .setSingleStr("知道了");
        });
        mPresenter.addDispose(d);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cp_rank, container, false);
    }

    @Override
    public void showLoading() {
        // The null check skips the spinner when the bound view has been cleared, because unbind
        // sets the field to null.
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
        Preconditions.checkNotNull(message);
        // Uses the activity's base context, so a message arriving while the fragment is detached
        // would need getActivity() to be non-null.
        ToastCompat.makeText(getActivity().getBaseContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        CpRankContract.View.super.killMyself();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCpRankComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showRankData(List<CpRankData> cpRankDataList) {
        // An empty result returns early, which leaves the header and rows from the previous load
        // on screen.
        if (cpRankDataList.size() == 0) {
            return;
        }
        // Entry 0 goes to the header and entries from index 1 go to the list. For example, 5
        // entries give 1 header and 4 list rows, and 1 entry gives an empty list.
        this.showTop1(cpRankDataList.get(0));
        rankListData.clear();
        if (cpRankDataList.size() > 1) {
            rankListData.addAll(cpRankDataList.subList(1, cpRankDataList.size()));
        }
        cpRankAdapter.setNewInstance(rankListData);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadRankListData();
    }

    /**
     * Clears the avatar widget and both texts before refilling them. The avatar list order fixes
     * the positions: index 0 is the a side and index 1 is the b side. The data is stored as the
     * widget's tag so that onClickAvatar can tell which pair is shown.
     */
    public void showTop1(CpRankData data) {
        avatarTop1.clearData();
        nickTop1.setText("");
        valueTop1.setText("");
        ArrayList<String> buddyAvatarList = new ArrayList<>();
        buddyAvatarList.add(data.getaIco());
        buddyAvatarList.add(data.getbIco());
        avatarTop1.initDatas(buddyAvatarList);
        nickTop1.setText(data.getName());
        valueTop1.setText(String.valueOf(data.getNum()));
        avatarTop1.setTag(data);
        avatarTop1.setDiscussionAvatarClickListener(this);
    }

    @Override
    public void onClickAvatar(View view, int position) {
        // Reads the pair from the tag of the view passed in, which showTop1 sets on avatarTop1.
        // Position 0 opens getaUserId's page, and any other position, for example 1, opens
        // getbUserId's page.
        CpRankData data = (CpRankData) view.getTag();
        if (position == 0) {
            UserHomePageActivity.start(getActivity(), String.valueOf(data.getaUserId()));
        } else  {
            UserHomePageActivity.start(getActivity(), String.valueOf(data.getbUserId()));
        }
    }
}
