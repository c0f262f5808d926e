/*
 * Shows one family's member list under a title of the form "name(current/max)", with a "more" menu
 * for joining, leaving or managing members. initData reads the family id from the intent and
 * starts five presenter loads. The View callbacks below store their results in shared fields.
 * initTitle is rerun whenever the count or the leader info arrives, so the title is right
 * whichever comes first. The more icon stays disabled until leader info arrives, because the
 * dialog callbacks read the family name from it. Tapping a member's room entry starts a room
 * pre-check, and its result decides whether a password prompt comes before validRoom.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerFamilyDetailComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.contract.FamilyDetailContract;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyCount;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyLeaderInfo;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyMember;
import cn.com.lanvano.mvp.model.bean.family.response.IsFamilyMemberData;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.presenter.FamilyDetailPresenter;
import cn.com.lanvano.mvp.ui.adapter.FamilyDetailAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.dialog.CommonDialogFragment;
import cn.com.lanvano.mvp.ui.dialog.FamilyDetailMoreDialog;
import cn.com.lanvano.mvp.ui.dialog.InputDialog;
import cn.com.lanvano.utils.ToastCompat;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class FamilyDetailActivity extends BaseSupportActivity<FamilyDetailPresenter>
        implements FamilyDetailContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Null until setFamilyCount runs; while it is null, initTitle leaves the "(current/max)" part
     * out.
     */
    public FamilyCount familyCount;
    /**
     * Null until showFamilyLeaderInfo receives a non-null value; the title and all three dialog
     * callbacks read the family name from it.
     */
    public FamilyLeaderInfo leaderInfo;  // 公会 信息
    public FamilyDetailAdapter adapter;
    /**
     * Taken from the "familyId" intent extra, or -1 when the extra is absent, and passed to every
     * presenter call on this screen.
     */
    private int familyId;
    /**
     * Stays false until setFamilyMemberManagerRight runs; it is handed to the more dialog each
     * time the dialog opens.
     */
    public boolean hasMemberManagerRight; // 有 公会成员管理 权限
    /**
     * Null until setIsFamilyMember runs; askOut sends its id, not the family id.
     */
    public IsFamilyMemberData isFamilyMemberDate;


    @OnClick({R.id.iv_title_right})
    public void onClick(View view) {
        // The dialog gets the flag and membership data as they stand at the moment of the click,
        // so values that have not arrived yet are passed as false or null.
        if (view.getId() == R.id.iv_title_right) {
            FamilyDetailMoreDialog.showDialog(this, hasMemberManagerRight, isFamilyMemberDate)
                    .setCallback(new FamilyDetailMoreDialog.FamilyDetailMoreDialogCallBack() {
                        @Override
                        public void askIn() {
                            String content = "您申请加入 \"" + leaderInfo.getFamily_name() + "\" 家族，加入后未来15天内不能退出家族！确定申请加入吗？";
                            // Only the sure button sends the join request; cancelling the
                            // confirmation does nothing.
                            CommonDialogFragment.showDialog(FamilyDetailActivity.this)
                                    .setContent(content)
                                    .setSurelStr("申请加入")
                                    .setCancelStr("我再看看")
                                    .setSureClickListener(v -> {
                                        mPresenter.askIn(familyId);
                                    });
                        }

                        @Override
                        public void askOut() {
                            String content = "您申请退出 \"" + leaderInfo.getFamily_name() + "\" 家族，退出后未来15天内不能加入家族！";
                            CommonDialogFragment.showDialog(FamilyDetailActivity.this)
                                    .setContent(content)
                                    .setSurelStr("退出公会")
                                    .setCancelStr("我再看看")
                                    .setSureClickListener(v -> {
                                        // The leave request is keyed by the membership record's id
                                        // from isFamilyMemberDate.
                                        mPresenter.askOut(isFamilyMemberDate.id);
                                    });

                        }

                        @Override
                        public void memberManage() {
                            // The manage screen receives both the id and the display name, so it
                            // does not need to load the name again.
                            Intent intent = new Intent(FamilyDetailActivity.this, FamilyMemberManageActivity.class);
                            intent.putExtra("familyId", familyId);
                            intent.putExtra("familyName", leaderInfo.getFamily_name());
                            ArmsUtils.startActivity(intent);
                        }
                    });
        }
    }


    @Override
    public void setIsFamilyMember(IsFamilyMemberData data) {
        isFamilyMemberDate = data;
    }

    @Override
    public void showFamilyList(List<FamilyMember> leaderInfoList) {
        // Relies on the adapter created in initData, which holds null data until the first list
        // arrives.
        adapter.setNewInstance(leaderInfoList);
    }

    @Override
    public void setFamilyCount(FamilyCount familyCount) {
        this.familyCount = familyCount;
        // Rebuilds the whole title, reusing whatever leader info has already been stored.
        initTitle();
    }

    @Override
    public void setFamilyMemberManagerRight(boolean isLeader) {
        hasMemberManagerRight = isLeader;
    }

    @Override
    public void showRefreshing() {
        // The bound view may already have been cleared by unbind when a late result arrives, so
        // the refresh state is changed only while the view exists.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        // Must run before the presenter calls below, since each of them uses this id.
        familyId = getIntent().getIntExtra("familyId", -1);
        // 家族信息加载完成前不可点击更多
        ivTitleRight.setEnabled(false);

        // The five loads are independent and may finish in any order; each result goes to its own
        // View callback.
        mPresenter.getFamilyCount(familyId);
        mPresenter.loadFamilyParentInfo(familyId);
        mPresenter.loadMemberList(familyId);
        mPresenter.checkMemberManagerRight(familyId);
        mPresenter.checkIsFamilyMember(familyId);

        // Pull-to-refresh calls onRefresh, which reloads only the member list.
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        adapter = new FamilyDetailAdapter(null);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Only taps on home_page are handled. An empty curRoomId skips the call; otherwise the id
        // is parsed to an int for the room pre-check.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            FamilyMember item = (FamilyMember) adapter.getItem(position);
            if (view.getId() == R.id.home_page) {
                if (!TextUtils.isEmpty(item.curRoomId)) {
                    mPresenter.checkRoomHasPass(Integer.parseInt(item.curRoomId));
                }
            }
        });

        // A tap anywhere else on the row opens that member's profile page.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            FamilyMember item = (FamilyMember) adapter.getItem(position);
            UserHomePageActivity.start(this, item.userId);
        });
    }

    @Override
    public void onRefresh() {
        // The count, leader info, rights and membership loaded in initData are not fetched again.
        mPresenter.loadMemberList(familyId);
    }


    private void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_family_detail;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFamilyDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        // A null message fails here instead of reaching the toast.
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
    public Activity getActivity() {
        return this;
    }


    @Override
    public void setRoomInfoPreCheckResult(RoomInfo roomInfo) {
        // A null pre-check result is ignored, so the user stays on this screen.
        if (roomInfo == null) {
            return;
        }

        // 房间锁密码
        String password = roomInfo.password;
        // An empty password or "0" enters the room directly with a null password. Any other value,
        // such as "1234", opens an input dialog, and the typed text goes to validRoom.
        if (TextUtils.isEmpty(password) || "0".equals(password)) {
            // 房间未上锁, 直接进入
            mPresenter.validRoom(roomInfo, null);
        } else {
            InputDialog.showDialog(this, "房间已上锁", "请输入房间密码")
                    .setCallback(input -> mPresenter.validRoom(roomInfo, input));
        }
    }


    /**
     * 初始化 Title
     * 家族名称，现在人数 max 人数
     */
    private void initTitle() {
        // Example: name "Star" with 12 of 50 members gives "Star(12/50)". With no name yet it
        // gives "(12/50)", and with neither value the title is empty.
        StringBuilder sb = new StringBuilder();
        if (leaderInfo != null && !TextUtils.isEmpty(leaderInfo.getFamily_name())) {
            sb.append(leaderInfo.getFamily_name());
        }

        if (familyCount != null) {
            sb.append("(" + familyCount.currentPerson +
                    "/" + familyCount.maxPerson + ")");
        }

        tvTitle.setText(sb.toString());

        // 我的公会
        UserInfo userInfo = UserCache.getUserInfo();
        String myFamilyId = userInfo.getFamilyId();
        // The more icon is shown when the user has no family or this is their own family. Example:
        // familyId 7 with a cached id of "7" shows it, while "3" hides it. INVISIBLE keeps the
        // icon's layout space.
        if (TextUtils.isEmpty(myFamilyId) || TextUtils.equals(String.valueOf(familyId), myFamilyId)) {
            ivTitleRight.setImageResource(R.drawable.icon_more_black);
            ivTitleRight.setVisibility(View.VISIBLE);
        } else {
            ivTitleRight.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void showFamilyLeaderInfo(FamilyLeaderInfo leaderInfo) {
        // A null result leaves the icon disabled and the title unchanged.
        if (leaderInfo == null) {
            return;
        }
        // The dialog callbacks can read leaderInfo from here on, so the more icon becomes
        // clickable.
        ivTitleRight.setEnabled(true);
        this.leaderInfo = leaderInfo;
        initTitle();
    }
}
