/*
 * Shows a family's members and lets the viewer remove members, toggle a member's role and open
 * member profiles. initData reads the family id and name from the launching Intent. It asks the
 * presenter for the member count and the member list, then wires the list adapter. The presenter
 * reports back through showFamilyList, setFamilyCount and onSetFuSuc. onSetFuSuc reloads the list,
 * so every role change is followed by a fresh fetch with the same familyId.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerFamilyMemberManageComponent;
import cn.com.lanvano.mvp.contract.FamilyMemberManageContract;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyCount;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyMember;
import cn.com.lanvano.mvp.presenter.FamilyMemberManagePresenter;
import cn.com.lanvano.mvp.ui.adapter.FamilyMemberManagerAdapter;
import cn.com.lanvano.mvp.ui.dialog.CommonDialogFragment;
import cn.com.lanvano.utils.ToastCompat;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * @Description 家族成员管理
 */
public class FamilyMemberManageActivity extends BaseActivity<FamilyMemberManagePresenter> implements FamilyMemberManageContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Read from the "familyId" extra; it stays -1 when the extra is absent, and that value is
     * still passed to every presenter call.
     */
    private int familyId;
    private FamilyMemberManagerAdapter adapter;
    /**
     * Kept so setFamilyCount can rebuild the title with the count appended; it may be null if the
     * extra is missing.
     */
    private String familyName;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFamilyMemberManageComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_family_member_manage;
    }

    private void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        familyId = getIntent().getIntExtra("familyId", -1);
        familyName = getIntent().getStringExtra("familyName");
        setTitle(familyName);
        tvTitleRight.setText("进出情况");
        // Opens the in-and-out screen with no extras, so it does not receive familyId.
        tvTitleRight.setOnClickListener(v -> {
            ArmsUtils.startActivity(FamilyInAndOutActivity.class);
        });

        mPresenter.getFamilyCount(familyId);
        mPresenter.loadMemberList(familyId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Starts with no data; rows arrive later through showFamilyList.
        adapter = new FamilyMemberManagerAdapter(null);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            FamilyMember item = (FamilyMember) adapter1.getItem(position);
            switch (view.getId()){
                case R.id.img_kick_out:
                    // The member id is held as a String and parsed here; a non-numeric id throws
                    // NumberFormatException before any dialog is shown.
                    kickOut(item.nickName, Integer.parseInt(item.id));
                    break;
                case R.id.img_set_fu:
                    // Sends the opposite state of the current one: faType 4 sends 0, and any other
                    // faType sends 1. The refreshed list then comes through onSetFuSuc.
                    mPresenter.setVP(item.id, 4 == item.faType ? 0 : 1);
                    break;
                case R.id.avatar:
                    UserHomePageActivity.start(this, item.userId);
                    break;
            }

        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * 踢出去
     */
    public void kickOut(String nickName, int memberId) {
        String msg = "确定要踢 \"" + nickName + " \"出家族吗？";

        CommonDialogFragment.showDialog(this)
                .setContent(msg)
                .setSurelStr("确认踢出")
                .setCancelStr("我再看看")
                .setSureClickListener(v -> {
                    mPresenter.kickOut(memberId, familyId);
        });
    }

    @Override
    public void showLoading() {
        FamilyMemberManageContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        FamilyMemberManageContract.View.super.hideLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of showing an empty toast.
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
    public void showFamilyList(List<FamilyMember> data) {
        // Replaces the whole adapter data set, so each reload discards the previous rows.
        adapter.setNewInstance(data);
    }

    @Override
    public void onSetFuSuc() {
        mPresenter.loadMemberList(familyId);
    }

    @Override
    public void setFamilyCount(FamilyCount data) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(familyName)){
            sb.append(familyName);
        }
        if (data != null){
            sb.append("(" + data.currentPerson + "/" + data.maxPerson + ")");
        }
        tvTitle.setText(sb.toString());
    }
}
