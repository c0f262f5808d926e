/*
 * Shows a family ranking list for one ranking type. newInstance stores the type in the arguments,
 * and initData reads it back. The first load and every pull-to-refresh both call the presenter's
 * getFamilyRankList with that type. Results arrive through showFamilyRankList and replace the
 * adapter's rows, and tapping a row opens FamilyDetailActivity with that row's familyId. The swipe
 * layout's spinner follows the presenter's loading calls.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerGuildComponent;
import cn.com.lanvano.mvp.contract.GuildContract;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyData;
import cn.com.lanvano.mvp.presenter.GuildPresenter;
import cn.com.lanvano.mvp.ui.activity.FamilyDetailActivity;
import cn.com.lanvano.mvp.ui.adapter.FamilyRankListAdapter;
import cn.com.lanvano.utils.ToastCompat;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class GuildFragment extends BaseFragment<GuildPresenter> implements GuildContract.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * This is the ranking type sent with each request, and it stays 0 when the fragment has no
     * arguments.
     */
    private int type = 0;
    private FamilyRankListAdapter adapter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    public static GuildFragment newInstance(int type) {
        GuildFragment fragment = new GuildFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts with null data and gets rows only when showFamilyRankList runs.
        adapter = new FamilyRankListAdapter(null);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(getActivity(), FamilyDetailActivity.class);
            // Casts the tapped item to FamilyData and sends its familyId under the "familyId"
            // extra.
            intent.putExtra("familyId", ((FamilyData)adapter1.getItem(position)).familyId);
            ArmsUtils.startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Runs after the adapter is attached, because showFamilyRankList dereferences adapter.
        mPresenter.getFamilyRankList(type);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guild, container, false);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        // The null check covers calls that arrive after unbind has cleared swipeRefreshLayout.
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
        ToastCompat.makeText(getActivity().getBaseContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        GuildContract.View.super.killMyself();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerGuildComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showFamilyRankList(List<FamilyData> list) {
        // Swaps in the given list as a whole, with no merge with earlier results.
        adapter.setNewInstance(list);
    }

    @Override
    public void onRefresh() {
        // Reloads with the same type that initData read.
        mPresenter.getFamilyRankList(type);
    }
}
