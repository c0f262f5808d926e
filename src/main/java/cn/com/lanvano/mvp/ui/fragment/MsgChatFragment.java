/*
 * Shows recent chats with followed users under a header with three optional rows: a guild
 * application notice, a greetings entry that counts unread messages from contacts not followed,
 * and the latest like or comment on the user's feed post. onRefresh starts up to three presenter
 * loads: the focus list, the family list and feed notices. Each result callback updates shared
 * state fields, then calls getHeaderView, which applies all of them to the header rows. The
 * recent-contact observer, registered in initData and removed in onDestroy, reloads the focus list
 * on each change. Long-pressing a chat opens a popup whose delete button removes that recent
 * contact.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerMsgChatComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.im.chat.P2PChatManager;
import cn.com.lanvano.mvp.contract.MsgChatContract;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyMember;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.model.bean.social.response.FeelCommentNoticeResponse;
import cn.com.lanvano.mvp.presenter.MsgChatPresenter;
import cn.com.lanvano.mvp.ui.activity.FamilyInAndOutActivity;
import cn.com.lanvano.mvp.ui.activity.P2PChatActivity;
import cn.com.lanvano.mvp.ui.activity.SocialDetailActivity;
import cn.com.lanvano.mvp.ui.activity.UnKnowListActivity;
import cn.com.lanvano.mvp.ui.adapter.MsgChatAdapter;
import cn.com.lanvano.utils.PXUtil;
import cn.com.lanvano.utils.SpannableUtils;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MsgChatFragment extends BaseFragment<MsgChatPresenter> implements MsgChatContract.View, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    private MsgChatAdapter chatAdapter;
    private View headerView;
    private PopupWindow popWindow;
    private RelativeLayout rlGonghui;
    private RelativeLayout rlHi;
    private RelativeLayout rlDongtai;
    private TextView tvDongtai;
    private TextView tvGonghuiContent;
    private TextView tv_unread;
    /**
     * Set together with showDongtai, so the feed row only becomes visible once this is non-null,
     * and its click handler can read it.
     */
    private FeelCommentNoticeResponse feelCommentNoticeResponse;
    /**
     * Header row flags; nothing in this class sets them back to false.
     */
    private boolean showGonghui = false;
    private boolean showDongtai = false;
    private FamilyMember familyMember;
    /**
     * Built by showFamilyList. While it is null, the guild row keeps its layout text.
     */
    private SpannableUtils familySpannable = null;
    /**
     * Unread total from contacts not in the focus list; it drives the greetings row and its badge.
     */
    private int unKnowUnRead;
    private String familyId;
    /**
     * Each change to the IM recent contacts recomputes the whole list through the presenter. The
     * null check covers events that arrive before injection.
     */
    private final Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            if (mPresenter != null) {
                mPresenter.loadFocusList();
            }
        }
    };

    /**
     * Linear scan of the list by focusUserId. A null or empty list, or an empty contactId, counts
     * as not followed.
     */
    private boolean exist(List<MemberListResponse> focus, String contactId) {
        if (focus != null && !focus.isEmpty() && !TextUtils.isEmpty(contactId)) {
            for (MemberListResponse member : focus) {
                if (member.focusUserId.equals(contactId)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Inflates and wires the header once, then re-applies the state fields on every call, so
     * callers use it both to create and to refresh the header. It uses chatAdapter, so initData
     * must have created the adapter first.
     */
    private View getHeaderView() {
        if (headerView == null) {
            headerView = getLayoutInflater().inflate(R.layout.layout_msg_list_header_view, recyclerView, false);
            rlGonghui = headerView.findViewById(R.id.rl_gonghui);
            tvGonghuiContent = headerView.findViewById(R.id.tv_gonghui_content);
            rlHi = headerView.findViewById(R.id.rl_hi);
            tv_unread = headerView.findViewById(R.id.tv_unread);
            rlDongtai = headerView.findViewById(R.id.rl_dongtai);
            tvDongtai = headerView.findViewById(R.id.tv_info_dongtai);
            rlGonghui.setOnClickListener(v -> {
                ArmsUtils.startActivity(FamilyInAndOutActivity.class);
            });
            rlHi.setOnClickListener(v -> {
                // Clears the count and re-applies the header first, which hides the greetings row
                // before the list screen opens.
                unKnowUnRead = 0;
                chatAdapter.setHeaderView(getHeaderView());
                chatAdapter.notifyDataSetChanged();
                ArmsUtils.startActivity(UnKnowListActivity.class);
            });
            rlDongtai.setOnClickListener(v -> {
                mPresenter.feelReadNotice();
                int userId = UserCache.getUserInfo().getId();
                // Decides whether the noticed post is the current user's own; the result is passed
                // to the detail screen.
                boolean isSelf = userId == feelCommentNoticeResponse.getUserId();
                SocialDetailActivity.start(getActivity(), feelCommentNoticeResponse.getFeelId(), isSelf);
            });
        }
        // A visible row replaces the empty-data placeholder so that the two don't show together.
        if (showDongtai || showGonghui || unKnowUnRead > 0) {
            chatAdapter.removeEmptyView();
        }
        rlGonghui.setVisibility(showGonghui ? View.VISIBLE : View.GONE);
        if (familySpannable != null) {
            tvGonghuiContent.setText(familySpannable.build());
        }
        if (unKnowUnRead > 0) {
            tv_unread.setVisibility(View.VISIBLE);
            tv_unread.setText(String.valueOf(unKnowUnRead));
            rlHi.setVisibility(View.VISIBLE);
        } else {
            tv_unread.setVisibility(View.INVISIBLE);
            rlHi.setVisibility(View.GONE);
        }
        rlDongtai.setVisibility(showDongtai ? View.VISIBLE : View.GONE);
        if (feelCommentNoticeResponse != null) {
            String nickName = "\"" + feelCommentNoticeResponse.getNickName() + "\"";
            // Type 1 reads as a like and type 2 as a comment; any other type leaves only the
            // quoted nickname. The nickname is colored including its quotes.
            String notice = nickName + (feelCommentNoticeResponse.getType() == 1 ? "赞了您的动态" :
                    feelCommentNoticeResponse.getType() == 2 ? "对您的动态进行了评价" : "");
            SpannableString spannableString = SpannableUtils.builder(notice).setColor(Color.parseColor("#7946FF"), nickName).build();
            tvDongtai.setText(spannableString);
        }
        return headerView;
    }

    public static MsgChatFragment newInstance() {
        MsgChatFragment fragment = new MsgChatFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_msg_chat, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Registered before the first load; the call in onDestroy must stay paired with it so the
        // observer doesn't outlive the fragment.
        registerMessage(true);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        chatAdapter = new MsgChatAdapter(null);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_data, null);
        chatAdapter.setEmptyView(emptyView);
        chatAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecentContact recentContact = (RecentContact) adapter.getData().get(position);
            String account = recentContact.getContactId();
            // The chat opens only if the IM user info for the contact is available; otherwise the
            // tap does nothing and the unread count stays.
            UserInfo userInfo = P2PChatManager.getUserInfo(recentContact.getContactId());
            if (userInfo != null) {
                P2PChatActivity.start(getActivity(), account, userInfo.getName(), userInfo.getAvatar());
                P2PChatManager.clearUnreadCount(account);
            }
        });
        chatAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            RecentContact recentContact = (RecentContact) chatAdapter.getData().get(position);
            // The contact id reaches the delete button as its view tag, which onClick reads back.
            showMenu(view, recentContact.getContactId());
            return true;
        });
        recyclerView.setAdapter(chatAdapter);
        familyId = UserCache.getUserInfo().getFamilyId();
        onRefresh();
    }

    private void registerMessage(boolean register) {
        P2PChatManager.observeRecentContact(recentContactObserver, register);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete:
                Timber.d("delete recentContact 2");
                if (popWindow != null && popWindow.isShowing()) {
                    popWindow.dismiss();
                }
                // The tag holds the contact from the last long-press. Reloading afterwards
                // rebuilds the list without the deleted contact.
                String account = String.valueOf(v.getTag());
                P2PChatManager.deleteRecentContact2(account);
                mPresenter.loadFocusList();
                break;
        }
    }

    @Override
    public void onDestroy() {
        registerMessage(false);
        super.onDestroy();
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMsgChatComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }


    @Override
    public void showMessage(String message) {
        // Shown as an ArmsUtils snackbar; a null message fails first.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public Activity getFragmentActivity() {
        return getActivity();
    }

    /**
     * The list is replaced on each call, but the header is refreshed only when the count is
     * positive.
     */
    @Override
    public void setRecentContacts(List<RecentContact> list, int unKnowUnRead) {
        chatAdapter.setNewInstance(list);
        this.unKnowUnRead = unKnowUnRead;
        if (unKnowUnRead > 0) {
            chatAdapter.setHeaderView(getHeaderView());
            chatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFamilyList(List<FamilyMember> list) {
        // Builds text for the first pending member (status 0) and rebuilds the header with it.
        // Names longer than 5 characters are cut, so "abcdefg" becomes "\"abcde...\"".
        if (!list.isEmpty()) {
            FamilyMember firstMember = null;
            for (FamilyMember item : list) {
                if (item.status == 0) {
                    firstMember = item;
                    break;
                }
            }
            if (firstMember != null) {
                String name = firstMember.nickName.length() > 5 ? firstMember.nickName.substring(0, 5) + "..." : firstMember.nickName;
                name = "\"" + name + "\"";
                String text = name + "申请加入公会";
                familySpannable = SpannableUtils.builder(text);
                familySpannable.setColor(getContext().getResources().getColor(R.color.text_tip), text);
                familySpannable.setColor(getContext().getResources().getColor(R.color.colorPrimary), name);
                chatAdapter.setHeaderView(getHeaderView());
            }
        }
    }

    @Override
    public void showRefreshing() {
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Starts the loads, and each one answers through its own callback. The family list loads only
     * when a familyId was cached in initData, and that id is parsed as an int.
     */
    @Override
    public void onRefresh() {
        mPresenter.loadFocusList();
        if (!TextUtils.isEmpty(familyId)) {
            mPresenter.loadFamilyList(Integer.valueOf(familyId));
        }
        mPresenter.feelCommentNotice();
    }


    /**
     * Any member with faType 2 or 4 turns the guild row on. The loop doesn't stop at the first
     * match, so familyMember ends as the last such member and the header is refreshed once per
     * match.
     */
    @Override
    public void onFamilyListSuc(List<FamilyMember> list) {
        if (list != null) {
            for (FamilyMember member : list) {
                if (2 == member.faType || 4 == member.faType) {
                    showGonghui = true;
                    familyMember = member;
                    // Leading it oneself, the row names the first applicant from the member list.
                    if (String.valueOf(UserCache.getUserInfo().getId()).equals(member.userId)) {
                        mPresenter.loadMemberList(Integer.valueOf(familyId));
                    }
                    chatAdapter.setHeaderView(getHeaderView());
                    chatAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Splits recent contacts by whether the contact is followed. Example: A, followed, with 3
     * unread and B, not followed, with 2 unread post 3 under "total_focus_unread_num", show the
     * list [A] and set unKnowUnRead to 2.
     */
    @Override
    public void onLoadFocusMsgListSuc(List<MemberListResponse> focus, List<RecentContact> recentContacts) {
        int focusUnReadNum = 0;
        int unKnownUnReadNum = 0;
        List<RecentContact> focusList = new ArrayList<>();
        if (recentContacts != null) {
            for (RecentContact recent : recentContacts) {
                if (exist(focus, recent.getContactId())) {
                    focusUnReadNum += recent.getUnreadCount();
                    focusList.add(recent);
                } else {
                    unKnownUnReadNum += recent.getUnreadCount();
                }
            }
        }
        EventBus.getDefault().post(focusUnReadNum, "total_focus_unread_num");
        setRecentContacts(focusList, unKnownUnReadNum);
    }

    @Override
    public void onFeelCommentNoticeSuc(List<FeelCommentNoticeResponse> items) {
        if (items != null && !items.isEmpty()) {
            // The last item in the list is the one shown.
            feelCommentNoticeResponse = items.get(items.size() - 1);
            showDongtai = true;
            chatAdapter.setHeaderView(getHeaderView());
            chatAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The popup is created once and reused. Each call retags the delete button, then dismisses and
     * re-shows the popup at the new row.
     */
    public void showMenu(View v, String chatAccount) {
        if (popWindow == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.p2p_chat_pop_del_menu, null);
            view.findViewById(R.id.delete).setOnClickListener(this);
            popWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popWindow.setOutsideTouchable(true);
        }
        View o = popWindow.getContentView().findViewById(R.id.delete);
        o.setTag(chatAccount);
        if (popWindow.isShowing()) {
            popWindow.dismiss();
        }
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = wm.getDefaultDisplay().getWidth();
        // The x offset from the row's left edge is half the screen width minus 30dp, and the popup
        // is raised by the row height plus 16dp so it sits above the row. Example: on a
        // 1080px-wide screen where 30dp is 90px, x is 540 - 90 = 450px.
        popWindow.showAsDropDown(v, screenWidth / 2 - PXUtil.dip2px(getActivity(), 30), -v.getHeight() - PXUtil.dip2px(getActivity(), 16));
    }

    @Override
    public void hideLoading() {
        MsgChatContract.View.super.hideLoading();
    }

    @Override
    public void killMyself() {
        MsgChatContract.View.super.killMyself();
    }

    @Override
    public void launchActivity(Intent intent) {
        MsgChatContract.View.super.launchActivity(intent);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        MsgChatContract.View.super.showLoading();
    }

}
