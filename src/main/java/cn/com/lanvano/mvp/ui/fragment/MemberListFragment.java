/*
 * Shows one of two member lists and lets the user give an item to a member. newInstance stores
 * type and goodId in the arguments. initData reads them, sets up the adapter, and loads fans for
 * type 2 or followed users for type 1; the presenter returns the rows through onMemberListSuc. The
 * recent-contact observer reads the same type field to pick its reload. A give-button click sends
 * goodId and the row's user id to the presenter, and onGiveSuccess shows a toast and finishes the
 * host activity.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerMemberListComponent;
import cn.com.lanvano.integration.im.chat.P2PChatManager;
import cn.com.lanvano.mvp.contract.MemberListContract;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.presenter.MemberListPresenter;
import cn.com.lanvano.mvp.ui.adapter.MemberListAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportFragment;
import cn.com.lanvano.utils.ToastCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class MemberListFragment extends BaseSupportFragment<MemberListPresenter> implements MemberListContract.View, OnItemChildClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private MemberListAdapter memberListAdapter;

    /**
     * A value of 1 means followed users and 2 means fans. Any other value loads nothing, and the
     * give button then does nothing.
     */
    private int type = 1;

    /**
     * The item passed to the presenter with every give request.
     */
    private int goodId;

    /**
     * Both values travel in the argument Bundle, which initData reads back.
     */
    public static MemberListFragment newInstance(int type, int goodId) {
        MemberListFragment fragment = new MemberListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("goodId", goodId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        MemberListContract.View.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        MemberListContract.View.super.killMyself();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_member_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // getArguments must not be null, so create the fragment through newInstance. A missing key
        // reads as 0.
        type = getArguments().getInt("type");
        goodId = getArguments().getInt("goodId");
        // Registered here and unregistered in onDestroy. Each recent-contact change reloads the
        // current list while the presenter exists.
        registerMessage(true);
        // Starts with no data, so the empty view shows until onMemberListSuc supplies rows.
        memberListAdapter = new MemberListAdapter(null);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_data, null);
        memberListAdapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(memberListAdapter);
        memberListAdapter.setOnItemChildClickListener(this);
        if (type == 2) {
            mPresenter.loadFansList();
        } else if (type == 1) {
            mPresenter.loadFocusList();
        }
    }

    /**
     * The mPresenter null check skips reloads that arrive when no presenter is set.
     */
    private final Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            if (mPresenter == null) {
                return;
            }
            if (type == 2) {
                mPresenter.loadFansList();
            } else if (type == 1) {
                mPresenter.loadFocusList();
            }
        }
    };

    /**
     * Pass true to register and false to unregister. The same observer instance must be used both
     * times, which is why it is a final field.
     */
    private void registerMessage(boolean register) {
        P2PChatManager.observeRecentContact(recentContactObserver, register);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMemberListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public Activity getFragmentActivity() {
        return getActivity();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is cast to MemberListResponse, and null rows are ignored.
        MemberListResponse response = (MemberListResponse) adapter.getData().get(position);
        if (response == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_give:
                // Type 1 rows carry the recipient in focusUserId, while type 2 rows use userId.
                if (type == 1) {
                    mPresenter.givePresentToPerson(goodId, response.focusUserId);
                } else if (type == 2) {
                    mPresenter.givePresentToPerson(goodId, response.userId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The observer is removed before the base class tears down, so no later contact change
        // reaches this fragment.
        registerMessage(false);
        super.onDestroy();
    }

    @Override
    public void onMemberListSuc(List<MemberListResponse> responseList) {
        // Replaces the whole list rather than appending.
        memberListAdapter.setNewInstance(responseList);
    }

    @Override
    public void onGiveSuccess() {
        showMessage("赠送成功");
        // Closes the host activity after a successful give, so the fragment must still be
        // attached.
        getActivity().finish();
    }
}
