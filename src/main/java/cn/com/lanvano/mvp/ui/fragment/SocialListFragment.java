/*
 * Shows one paged social feed in a RecyclerView with pull-to-refresh and load-more. The list type
 * and an optional uid come from the arguments set by newInstance, and are sent with the page
 * number to the presenter's feelList. Results return through onFeelListSuc and onFeelListComplete.
 * The page field is shared state: onRefresh resets it to 1, onLoadMore pre-increments it, and
 * onFeelListSuc reads it to decide between replacing and appending. Child clicks on items drive
 * comment, like and navigation, and the success callbacks update counts in place.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerSocialListComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.contract.SocialListContract;
import cn.com.lanvano.mvp.model.bean.social.response.FeelDetailResponse;
import cn.com.lanvano.mvp.presenter.SocialListPresenter;
import cn.com.lanvano.mvp.ui.activity.SocialDetailActivity;
import cn.com.lanvano.mvp.ui.activity.UserHomePageActivity;
import cn.com.lanvano.mvp.ui.adapter.SocialAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportFragment;
import cn.com.lanvano.mvp.ui.dialog.SocialCommentDialog;
import cn.com.lanvano.utils.ToastCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class SocialListFragment extends BaseSupportFragment<SocialListPresenter> implements SocialListContract.View, SwipeRefreshLayout.OnRefreshListener, OnItemChildClickListener, OnLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Holds 0 only until initData reads the real value from the arguments.
     */
    private int type = 0;
    private SocialAdapter socialAdapter;
    /**
     * 1-based page number of the most recently requested page.
     */
    private int page = 1;
    private List<FeelDetailResponse> feelDetailResponses = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Null when the fragment was created through the single-argument newInstance.
     */
    private String uid;

    public static SocialListFragment newInstance(int type) {
        // Passes a null uid, so the feed is not tied to a particular user id.
        return newInstance(type, null);
    }

    public static SocialListFragment newInstance(int type, String uid) {
        SocialListFragment socialListFragment = new SocialListFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones initData reads back.
        bundle.putInt("social_list_type", type);
        bundle.putString("uid", uid);
        socialListFragment.setArguments(bundle);
        return socialListFragment;
    }

    @Override
    public void onRefresh() {
        // Resets the page before the request so that onFeelListSuc replaces the data instead of
        // appending to it.
        page = 1;
        mPresenter.feelList(type, page, uid);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requires the arguments bundle set by newInstance.
        type = getArguments().getInt("social_list_type");
        uid = getArguments().getString("uid");

        socialAdapter = new SocialAdapter(feelDetailResponses, type);
        // Shown by the adapter whenever it holds no items.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_data, null);
        TextView tvText = emptyView.findViewById(R.id.tv_text);
        tvText.setText("还没有动态哦，快去发个动态吧");
        socialAdapter.setEmptyView(emptyView);
        socialAdapter.setOnItemChildClickListener(this);
        socialAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_social));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(socialAdapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        // Triggers the first load as page 1.
        onRefresh();
    }

    /**
     * Receives strings posted on the event bus under this tag.
     */
    @Subscriber(tag = "on_public_social")
    public void onPublicSocial(String s) {
        timber.log.Timber.d(s, s);
        // Type 1 is the followed feed, which is not refreshed on a new post
        if (1 != type) {
            onRefresh();
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_social_list, container, false);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showRefreshing() {
        // The binding sets this field to null on unbind, so a presenter callback arriving after
        // the view is gone does nothing.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerSocialListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getActivity().getBaseContext(), message);
    }

    @Override
    public void onFeelListSuc(List<FeelDetailResponse> response) {
        // page 1 replaces the whole list; for example, a result for page 3 is appended after the
        // existing items.
        if (page == 1) {
            socialAdapter.setNewInstance(response);
        } else {
            socialAdapter.addData(response);
        }
        // Fewer than 20 items marks the last page. For example, 12 items disables load-more, shows
        // the end state and adds the footer, while exactly 20 removes the footer and allows one
        // more request.
        if (response.size() < 20) {
            socialAdapter.getLoadMoreModule().setEnableLoadMore(false);
            socialAdapter.getLoadMoreModule().loadMoreEnd();
            // Inflated with the list's parent only for layout parameters and not attached, because
            // the adapter attaches it as a footer.
            View footerView = getLayoutInflater().inflate(R.layout.footer_view, (ViewGroup) recyclerView.getParent(), false);
            socialAdapter.setFooterView(footerView);
        } else {
            socialAdapter.removeAllFooterView();
            socialAdapter.getLoadMoreModule().setEnableLoadMore(true);
            socialAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onFeelCommentSuc(int position) {
        // Relies on the position captured at click time still pointing to the same item when the
        // call returns.
        FeelDetailResponse feelDetailResponse = socialAdapter.getItem(position);
        feelDetailResponse.setCommentNum(feelDetailResponse.getCommentNum() + 1);
        socialAdapter.notifyItemChanged(position);
    }

    @Override
    public void onFeelLikeSuc(int position) {
        FeelDetailResponse feelDetailResponse = socialAdapter.getItem(position);
        feelDetailResponse.setLikeNum(feelDetailResponse.getLikeNum() + 1);
        // Updates the item locally, adding one to the count and marking it liked, instead of
        // reloading the page.
        feelDetailResponse.setLike(1);
        socialAdapter.notifyItemChanged(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Made final so the dialog callback, which runs later, can use it.
        final FeelDetailResponse item = (FeelDetailResponse) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.tv_comment:
                // The comment is sent only when the dialog returns content, and position is
                // carried through to onFeelCommentSuc.
                SocialCommentDialog.showDialog(getActivity())
                        .setCallback(content -> mPresenter.feelComment(item.getId(), content, position));

                break;
            case R.id.tv_like:
                mPresenter.feelLike(item.getId(), position);
                break;
            case R.id.img_detail:
            case R.id.view_detail:
            case R.id.tv_content: {
                // Compares the poster's id with the cached user's id to tell the detail screen
                // whether the post is the user's own.
                int id = UserCache.getUserInfo().getId();
                boolean isSelf = false;
                if (item.getUserId() == id) {
                    isSelf = true;
                }
                SocialDetailActivity.start(getActivity(), item, isSelf);
                break;
            }
            case R.id.avatar:
            case R.id.tv_nick_name:
                UserHomePageActivity.start(getContext(), String.valueOf(item.getUserId()));
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore() {
        if (mPresenter != null) {
            // The pre-increment means page already holds the new number when onFeelListSuc checks
            // it.
            mPresenter.feelList(type, ++page, uid);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onFeelListComplete() {
        // Ends the load-more loading state once a request finishes.
        socialAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void killMyself() {
        SocialListContract.View.super.killMyself();
    }
}
