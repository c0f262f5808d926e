/*
 * Shows a paged, pull-to-refresh list of presents for the category given by the "type" argument.
 * initData sets up the adapter with load-more and requests page 1. onRefresh resets the page to 1
 * and onLoadMore raises it by one; both call getMyPresent, and showMyPresent replaces or appends
 * rows according to the current page. The page counter is shared between requests and replies, so
 * each reply is read by the page requested last.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerMyPresentContentComponent;
import cn.com.lanvano.mvp.contract.MyPresentContentContract;
import cn.com.lanvano.mvp.model.bean.present.response.Present;
import cn.com.lanvano.mvp.presenter.MyPresentContentPresenter;
import cn.com.lanvano.mvp.ui.adapter.MyPresentAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportFragment;
import cn.com.lanvano.utils.ToastCompat;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class MyPresentContentFragment extends BaseSupportFragment<MyPresentContentPresenter> implements MyPresentContentContract.View, SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;


    private MyPresentAdapter myPresentAdapter;
    /**
     * Starting list given to the adapter; setNewInstance later puts the presenter's list in its
     * place.
     */
    private List<Present> presentList = new ArrayList<>();

    /**
     * Stays 1 when the fragment was created without arguments.
     */
    private int type = 1;
    /**
     * Page numbers start at 1. onRefresh sets it back to 1, and each onLoadMore adds one before
     * requesting.
     */
    private int page = 1;
    public static MyPresentContentFragment newInstance(int type) {
        MyPresentContentFragment fragment = new MyPresentContentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_present_content, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if(getArguments()!=null)
            type = getArguments().getInt("type");
        swipeRefreshLayout.setOnRefreshListener(this);
        //设置空布局
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_data, null);
        myPresentAdapter = new MyPresentAdapter(presentList);
        myPresentAdapter.setEmptyView(emptyView);
        myPresentAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        //设置适配器
        recyclerView.setAdapter(myPresentAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // First request, using the field's starting values: page 1 and the type read above.
        mPresenter.getMyPresent(page,type);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyPresentContentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void setData(@Nullable Object data) {

    }


    /**
     * 这个View的显示和隐藏不是可见与不可见
     */
    @Override
    public void showLoading() {
        if (null != swipeRefreshLayout)
            swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        if (null != swipeRefreshLayout)
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getActivity().getBaseContext(),message);
    }


    @Override
    public void showMyPresent(int count, List<Present> presentList1) {
        // Page 1 (first load or refresh) replaces every row; later pages are appended.
        if(1==page){
            myPresentAdapter.setNewInstance(presentList1);
        }else{
            myPresentAdapter.addData(presentList1);
        }
        //处理分页
        if(presentList1.size()<20){
            myPresentAdapter.getLoadMoreModule().setEnableLoadMore(false);
            myPresentAdapter.getLoadMoreModule().loadMoreEnd();
        }else{
            myPresentAdapter.getLoadMoreModule().setEnableLoadMore(true);
            myPresentAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onLoadMore() {
        if(mPresenter!=null){
            // page goes up before the request is sent, so it counts pages requested, not pages
            // received.
            page++;
            mPresenter.getMyPresent(page,type);
        }
    }

    @Override
    public void onRefresh() {
        if(mPresenter!=null){
            // Resetting to 1 makes the reply replace the list, and load-more is enabled again if
            // that reply is a full page.
            page = 1;
            mPresenter.getMyPresent(page,type);
        }
    }
}
