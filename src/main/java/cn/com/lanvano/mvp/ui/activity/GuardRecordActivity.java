/*
 * Shows a list of guard income records in a vertical RecyclerView. Once the framework has injected
 * the presenter and set the layout, initData builds the list, adapter and empty-state view, then
 * asks the presenter for page 1. The presenter answers through setIncomeRecord, which adds the
 * rows to the adapter. The page field and the guardRecords list are shared between the request and
 * that callback.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerGuardRecordComponent;
import cn.com.lanvano.mvp.contract.GuardRecordContract;
import cn.com.lanvano.mvp.model.bean.income.response.GuardRecord;
import cn.com.lanvano.mvp.presenter.GuardRecordPresenter;
import cn.com.lanvano.mvp.ui.adapter.GuardRecordAdapter;
import cn.com.lanvano.utils.ToastCompat;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 守护收益明细
 */
public class GuardRecordActivity extends BaseActivity<GuardRecordPresenter> implements GuardRecordContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private GuardRecordAdapter adapter;
    /**
     * Backing list given to the adapter; on page 1 it is cleared before new rows arrive.
     */
    private List<GuardRecord> guardRecords = new ArrayList<>();

    /**
     * Page sent with the request; setIncomeRecord reads it to decide whether earlier rows are
     * dropped.
     */
    private int page = 1;

    private void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter, which
        // initData depends on.
        DaggerGuardRecordComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guard_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar();
        setTitle("守护收益明细");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        adapter = new GuardRecordAdapter(guardRecords);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_data, null);
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        // The request is made only after the adapter exists, because its result goes to
        // setIncomeRecord, which writes into the adapter.
        mPresenter.getGuardRecord(page);
    }

    @Override
    public void showLoading() {
        // Delegates to the contract interface's default method.
        GuardRecordContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        GuardRecordContract.View.super.hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        // The message is shown as a toast using the base context.
        ToastCompat.makeText(getBaseContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setIncomeRecord(List<GuardRecord> guardRecords) {
        // On page 1 the old rows are cleared first, so a reload replaces the list instead of
        // adding to it.
        if (page==1){
            this.guardRecords.clear();
        }
        adapter.addData(guardRecords);
    }
}
