/*
 * Shows a ranking screen made of a two-tab switch, a top-three podium and a scrolling list for the
 * remaining entries. The rank type passed to newInstance picks the header background. It also
 * combines with the selected tab into a two-digit list code, which initData and the tab listener
 * pass to the presenter's loadRankListData. The presenter answers through showRankData, which
 * replaces the adapter's rows, and through showTop3, which fills the podium. Views are bound
 * before initData runs, so initData is the earliest place the tab, header and list are touched.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerCharmRankComponent;
import cn.com.lanvano.mvp.contract.CharmRankContract;
import cn.com.lanvano.mvp.model.bean.room_rank_list.response.RankListData;
import cn.com.lanvano.mvp.presenter.CharmRankPresenter;
import cn.com.lanvano.mvp.ui.adapter.CharmRankAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportFragment;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.ChangeImgUrlRule;
import cn.com.lanvano.utils.ToastCompat;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class CharmRankFragment extends BaseSupportFragment<CharmRankPresenter> implements CharmRankContract.View {

    @BindView(R.id.cl_top_content)
    ConstraintLayout constraintLayout;

    @BindView(R.id.tab_layout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.avatar_top1)
    ImageView avatarTop1;
    @BindView(R.id.avatar_top2)
    ImageView avatarTop2;
    @BindView(R.id.avatar_top3)
    ImageView avatarTop3;
    @BindView(R.id.nick_top1)
    TextView nickTop1;
    @BindView(R.id.nick_top2)
    TextView nickTop2;
    @BindView(R.id.nick_top3)
    TextView nickTop3;
    @BindView(R.id.value_top2)
    TextView valueTop2;
    @BindView(R.id.value_top3)
    TextView valueTop3;

    @BindView(R.id.rank_list)
    RecyclerView recyclerView;
    private CharmRankAdapter charmRankAdapter;

    /**
     * Stores the type under "rank_type", the same key initData reads back. Type 0 gives the charm
     * background and the 1x codes, and type 1 gives the contribution background and the 2x codes.
     */
    public static CharmRankFragment newInstance(int rakType) {
        CharmRankFragment charmRankFragment = new CharmRankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("rank_type", rakType);
        charmRankFragment.setArguments(bundle);
        return charmRankFragment;
    }

    /**
     * Holds 0 until initData copies the argument in, and the tab listener reads it on every
     * selection.
     */
    private int rankType = 0;
    /**
     * Tab order matters, because position 0 gives units digit 1 and position 1 gives units digit 2
     * in onTabSelect.
     */
    private String[] mTitles = {"周榜", "月榜"};

    @Override
    public void setData(Object data) {

    }

    /**
     * Needs tabLayout bound and rankType already read, so initData calls it only after reading the
     * argument.
     */
    private void initDataType() {
        tabLayout.setTabData(mTitles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // list code: tens digit from the rank type, units digit from the selected tab
                if (position == 0) {
                    if (rankType == 0) {
                        mPresenter.loadRankListData(11);
                    } else if (1 == rankType) {
                        mPresenter.loadRankListData(21);
                    }
                } else {
                    // For example, rankType 1 with the second tab selected reaches this branch and
                    // requests 22. A rankType other than 0 or 1 requests nothing on either tab.
                    if (rankType == 0) {
                        mPresenter.loadRankListData(12);
                    } else if (1 == rankType) {
                        mPresenter.loadRankListData(22);
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Marks the first tab as selected so the tab bar matches the list code initData loads
        // right after.
        tabLayout.setCurrentTab(0);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        rankType = getArguments().getInt("rank_type");
        // Any non-zero type, not just 1, gets the contribution background.
        if (rankType == 0) {
            constraintLayout.setBackgroundResource(R.drawable.rank_bg_charm);
        } else {
            constraintLayout.setBackgroundResource(R.drawable.rank_bg_contribution);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider));
        recyclerView.addItemDecoration(divider);
        // Starts with no rows, and showRankData fills it once the presenter answers.
        charmRankAdapter = new CharmRankAdapter(null);
        recyclerView.setAdapter(charmRankAdapter);
        initDataType();
        // Loads the tab-0 code directly (11 or 21) so the first list appears without a tab tap.
        if (rankType == 0) {
            mPresenter.loadRankListData(11);
        } else if (1 == rankType) {
            mPresenter.loadRankListData(21);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_charm_rank, container, false);
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCharmRankComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any toast is attempted.
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getActivity().getBaseContext(), message);
    }


    @Override
    public void showRankData(List<RankListData> data) {
        // Replaces the whole row list rather than appending, so each tab switch shows only the
        // newest result.
        charmRankAdapter.setNewInstance(data);
    }

    /**
     * Each of these holds the entry that showTop3 last placed in its podium slot.
     */
    private RankListData rank1;
    private RankListData rank2;
    private RankListData rank3;

    @Override
    public void showTop3(List<RankListData> data) {
        // A null list leaves the podium exactly as it was, without clearing it.
        if (data == null) {
            return;
        }
        // Every slot is blanked first, with each avatar loaded from a null URL, so a shorter list
        // does not leave the previous tab's entries showing.
        ImageLoad.loadImageCircle(getActivity(), null, avatarTop1);
        nickTop1.setText("");
        ImageLoad.loadImageCircle(getActivity(), null, avatarTop2);
        nickTop2.setText("");
        valueTop2.setText("");
        ImageLoad.loadImageCircle(getActivity(), null, avatarTop3);
        nickTop3.setText("");
        valueTop3.setText("");
        // Slots fill in list order. With two entries, first and second place are filled and the
        // third stays blank from the reset above.
        if (data.size() >= 1) {
            RankListData rankListData = data.get(0);
            // The avatar URL is rewritten through chageUrlWithRule with the "rule400" rule before
            // it is loaded.
            ImageLoad.loadImageCircle(getActivity(), ChangeImgUrlRule.chageUrlWithRule(rankListData.ico, "rule400"), avatarTop1);
            rank1 = rankListData;
            nickTop1.setText(rankListData.nickName);
        }
        if (data.size() >= 2) {
            RankListData rankListData = data.get(1);
            ImageLoad.loadImageCircle(getActivity(), ChangeImgUrlRule.chageUrlWithRule(rankListData.ico, "rule400"), avatarTop2);
            nickTop2.setText(rankListData.nickName);
            rank2 = rankListData;
            // Only second and third place show diCount, because first place has no value view
            // bound.
            valueTop2.setText(String.valueOf(rankListData.diCount));
        }
        if (data.size() >= 3) {
            RankListData rankListData = data.get(2);
            ImageLoad.loadImageCircle(getActivity(), ChangeImgUrlRule.chageUrlWithRule(rankListData.ico, "rule400"), avatarTop3);
            rank3 = rankListData;
            nickTop3.setText(rankListData.nickName);
            valueTop3.setText(String.valueOf(rankListData.diCount));
        }
    }

    @Override
    public void killMyself() {
        // Delegates to the default method declared on CharmRankContract.View.
        CharmRankContract.View.super.killMyself();
    }

    @Override
    public void launchActivity(Intent intent) {
        CharmRankContract.View.super.launchActivity(intent);
    }
}
