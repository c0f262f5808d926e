/*
 * Lists recent chat contacts who are not in the user's focus list. setRecnetList drops every
 * contact whose id equals some focusUserId and shows the rest. initData registers an observer that
 * calls the presenter's focusList again on every recent-contact change, and onDestroy unregisters
 * it. Tapping a row opens the chat and clears its unread count, tapping an avatar opens that
 * user's home page, and a long press shows a reusable popup whose delete action removes the
 * contact.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerUnKnowListComponent;
import cn.com.lanvano.integration.im.chat.P2PChatManager;
import cn.com.lanvano.mvp.contract.UnKnowListContract;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.presenter.UnKnowListPresenter;
import cn.com.lanvano.mvp.ui.adapter.MsgChatAdapter;
import cn.com.lanvano.mvp.ui.holder.ChatViewTag;
import cn.com.lanvano.utils.PXUtil;
import cn.com.lanvano.utils.ToastCompat;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UnKnowListActivity extends BaseActivity<UnKnowListPresenter> implements UnKnowListContract.View{
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Inflated once with no parent and handed to the adapter as its empty-state view.
     */
    private View empty;

    private MsgChatAdapter chatAdapter;
    private PopupWindow popWindow;
    /**
     * Holds the activity only weakly, so the registration alone does not keep a destroyed activity
     * reachable.
     */
    private IMObserver messageObserver = new IMObserver(this);


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUnKnowListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_un_know_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar();
        setTitle("打招呼的人");
        // true registers the observer; onDestroy passes false with the same instance to remove it.
        P2PChatManager.observeRecentContact(messageObserver,true);
        empty = LayoutInflater.from(this).inflate(R.layout.view_empty_data,null);
        mPresenter.focusList();
    }

    private void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        P2PChatManager.observeRecentContact(messageObserver,false);
        messageObserver = null;
        if (popWindow != null && popWindow.isShowing()){
            popWindow.dismiss();
        }
    }

    @Override
    public void setRecentContacts(List<RecentContact> recentList) {
        // The first call builds the adapter and all listeners. Later calls only swap the data, so
        // the listeners are set once.
        if (chatAdapter == null){
            chatAdapter = new MsgChatAdapter(recentList);
            chatAdapter.setEmptyView(empty);
            recyclerView.setAdapter(chatAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            chatAdapter.setOnItemClickListener((adapter, view, position) -> {
                RecentContact recentContact = (RecentContact) adapter.getData().get(position);
                String contactId = recentContact.getContactId();
                String name = null;
                String avatar = null;
                // Without cached user info, the chat starts with null name and avatar.
                UserInfo info = P2PChatManager.getUserInfo(recentContact.getContactId());
                if (info != null){
                    name = info.getName();
                    avatar = info.getAvatar();
                }
                P2PChatActivity.start(UnKnowListActivity.this,contactId,name,avatar);
                P2PChatManager.clearUnreadCount(contactId);
            });
            chatAdapter.setOnItemLongClickListener((adapter, view, position) -> {
                // Guards against a position outside the current data before building the menu.
                if (position < chatAdapter.getData().size()){
                    RecentContact messageRecent = (RecentContact) chatAdapter.getData().get(position);
                    showMenu(view,messageRecent.getContactId(),position);
                }
                // Returning true consumes the long press so that no normal click follows.
                return true;
            });

            chatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.iv_avatar){
                    // The avatar carries a ChatViewTag under the glide_tag key; the cast expects
                    // the adapter to have set it.
                    ChatViewTag tag = (ChatViewTag) view.getTag(R.id.glide_tag);
                    String account = tag.getAccount();
                    UserHomePageActivity.start(this,account);
                }
            });
        }else{
            chatAdapter.setNewInstance(recentList);
        }
    }

    @Override
    public void setRecnetList(List<MemberListResponse> mineList, List<RecentContact> recentList) {
        // Keeps recent contacts in order and drops the followed ones. For example, recent ids [a,
        // b, c] with focus ids [b] give [a, c].
        List<RecentContact> contacts = new ArrayList<>();
        for (RecentContact contact : recentList) {
            boolean exit = exit(mineList, contact.getContactId());
            if (!exit){
                contacts.add(contact);
            }
        }
        setRecentContacts(contacts);
    }

    /**
     * Returns true only when some focusUserId equals contactId; a null or empty list, or an empty
     * id, always yields false.
     */
    private boolean exit(List<MemberListResponse> mineList, String contactId) {
        if (mineList != null && !mineList.isEmpty() && !TextUtils.isEmpty(contactId)){
            for (MemberListResponse response : mineList) {
                if (response.focusUserId.equals(contactId)){
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 操作弹出框
     * @param view
     */
    public void showMenu(final View view,String contactId, int position) {
        // The popup is built once. Its delete listener reads the tags at click time, so reuse
        // always acts on the latest contact and position.
        if (popWindow == null) {
            LayoutInflater menuInflater = LayoutInflater.from(this);
            View menu = menuInflater.inflate(R.layout.p2p_chat_pop_del_menu, null);

            final TextView tvDel = (TextView) menu.findViewById(R.id.delete);
            tvDel.setOnClickListener(view1 -> {
                int pos = (Integer) view1.getTag(R.id.delete);
                delItem((String) view1.getTag(),pos);
            });
            popWindow = new PopupWindow(menu, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            popWindow.setOutsideTouchable(true);
        }
        View contentView = popWindow.getContentView();
        TextView tvDel = contentView.findViewById(R.id.delete);
        // Two tags on the same view: the default tag holds the contact id and the keyed tag holds
        // the list position.
        tvDel.setTag(contactId);
        tvDel.setTag(R.id.delete,position);

        if (popWindow.isShowing())
            popWindow.dismiss();
        WindowManager wm = (WindowManager) this
                .getSystemService(this.WINDOW_SERVICE);

        int width  = wm.getDefaultDisplay().getWidth();
        // The x offset is half the screen width minus 30 dp. On a 1080 px screen at density 3 that
        // is 540 - 90 = 450 px. The y offset lifts the popup by the row height plus 16 dp so it
        // sits over the pressed row.
        popWindow.showAsDropDown(view,width/2 - PXUtil.dip2px(this,30),-view.getHeight()-PXUtil.dip2px(this,16));
    }


    private void delItem(String contactId, int pos) {
        if (popWindow != null){
            if (popWindow.isShowing()){
                popWindow.dismiss();
            }
        }
        // The stored position may be stale, so it is checked against the current size before the
        // IM record and the local row are removed.
        if (pos < chatAdapter.getData().size()){
            P2PChatManager.deleteRecentContact2(contactId);
            chatAdapter.getData().remove(pos);
            chatAdapter.notifyDataSetChanged();
        }
    }

    private static class IMObserver implements Observer<List<RecentContact>>{
        private WeakReference<UnKnowListActivity> weakReference;

        private IMObserver(UnKnowListActivity activity){
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            if (weakReference != null){
                UnKnowListActivity activity = weakReference.get();
                if (activity == null){
                    return;
                }
                // The event list is ignored: reloading through the presenter lets setRecnetList
                // apply the focus filter again.
                activity.mPresenter.focusList();
            }
        }
    }
}
