/*
 * Shows a paged list of IncomeRecord rows in a RecyclerView inside a SwipeRefreshLayout. The
 * injected IncomeRecordPresenter fetches pages by number. initData asks for page 0,
 * pull-to-refresh resets to page 0, and the adapter's load-more hook asks for the next page.
 * Results come back through showIncomeRecord, which replaces or appends rows depending on the
 * shared page field and turns load-more on or off from the page size. showLoading and hideLoading
 * drive the refresh spinner.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerIncomeRecordComponent;
import cn.com.lanvano.mvp.contract.IncomeRecordContract;
import cn.com.lanvano.mvp.model.bean.income.response.IncomeRecord;
import cn.com.lanvano.mvp.presenter.IncomeRecordPresenter;
import cn.com.lanvano.mvp.ui.adapter.IncomeRecordAdapter;
import cn.com.lanvano.utils.ToastCompat;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class IncomeRecordActivity extends BaseActivity<IncomeRecordPresenter> implements
        IncomeRecordContract.View,
        SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener {


    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private IncomeRecordAdapter adapter;
    /**
     * Zero-based number of the last requested page, shared by the request methods and
     * showIncomeRecord: 0 means the result replaces the list, anything higher means it is
     * appended.
     */
    private int page = 0;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_income_record;
    }

    private void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        setTitle("收益记录");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts with no data, so the empty view set below is what shows until the
        // first page arrives.
        adapter = new IncomeRecordAdapter(null);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_data, null);
        adapter.setEmptyView(emptyView);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The first page is requested only after the adapter and listeners are in place, because
        // showIncomeRecord writes straight into adapter.
        mPresenter.getIncomeRecord(page);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the View, and inject fills mPresenter through
        // IncomeRecordActivity_MembersInjector.
        DaggerIncomeRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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
    public void onLoadMore() {//加载更多
        if (mPresenter != null) {
            // Pre-increments so that page already holds the new number when showIncomeRecord runs,
            // and the result is appended; after page 0, the first load-more asks for page 1.
            mPresenter.getIncomeRecord(++page);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting before the request makes the next showIncomeRecord replace the list rather
        // than append to it.
        page = 0;
        mPresenter.getIncomeRecord(page);
    }

    @Override
    public void showLoading() {
        // The null check skips the call if the binding has already cleared swipeRefreshLayout.
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showIncomeRecord(List<IncomeRecord> data) {
        if (page == 0) {
            adapter.setNewInstance(data);
        } else {
            adapter.addData(data);
        }
        // A page of fewer than 20 rows is taken as the last one: 20 rows keep load-more on, while
        // 7 rows end it. A later refresh that returns a full page turns it back on.
        if (data.size() < 20) {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.getLoadMoreModule().loadMoreEnd();
        }else{
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
