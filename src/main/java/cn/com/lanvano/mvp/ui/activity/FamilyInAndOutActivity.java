/*
 * Lists the members of the current user's own family and lets the user open a profile or agree to
 * a member entry. The family id and name come from the cached user info instead of the intent. The
 * presenter loads the count and the member list. setFamilyCount builds the on-screen title from
 * the stored name plus the count, and showFamilyList fills the adapter.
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
import cn.com.lanvano.di.component.DaggerFamilyInAndOutComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.contract.FamilyInAndOutContract;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyCount;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyMember;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.presenter.FamilyInAndOutPresenter;
import cn.com.lanvano.mvp.ui.adapter.FamilyInAndOutAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.utils.ToastCompat;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class FamilyInAndOutActivity extends BaseSupportActivity<FamilyInAndOutPresenter>
        implements FamilyInAndOutContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Read once from the cached user info in initData; setFamilyCount uses it as the title prefix.
     */
    private String familyName;
    /**
     * Parsed from the cached user info; both presenter loads and every agree call use it.
     */
    private int familyId;
    public FamilyInAndOutAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();

        UserInfo userInfo = UserCache.getUserInfo();
        String familyIdStr = userInfo.getFamilyId();
        // The cached family id must be a numeric string, or Integer.valueOf throws a
        // NumberFormatException before anything loads.
        familyId = Integer.valueOf(familyIdStr);
        familyName = userInfo.getFamilyName();
        // Activity.setTitle sets the activity title, not tvTitle; the visible text is written only
        // in setFamilyCount.
        setTitle(familyName);

        // The two loads finish independently; the count fills the title, and the list fills the
        // adapter.
        mPresenter.getFamilyCount(familyId);
        mPresenter.loadMemberList(familyId);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new FamilyInAndOutAdapter(null);
        // An avatar tap opens the member's profile. An agree tap parses the row's id string to an
        // int and sends it with the family id. Taps on any other child view are ignored.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            FamilyMember item = (FamilyMember) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.avatar:
                    UserHomePageActivity.start(this, item.userId);
                    break;
                case R.id.agree:
                    mPresenter.agree(Integer.parseInt(item.id), familyId);
                    break;
                default:
                    break;
            }
        });
        // The adapter starts with null data and is filled by showFamilyList.
        recyclerView.setAdapter(adapter);
    }

    private void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_family_in_and_out;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFamilyInAndOutComponent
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
    public void showFamilyList(List<FamilyMember> members) {
        // Relies on the adapter set up in initData.
        adapter.setNewInstance(members);
    }

    @Override
    public void setFamilyCount(FamilyCount familyCount) {
        // Example: name "Star" with 12 of 50 members gives "Star(12/50)". With a null count only
        // the name remains.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(familyName)) {
            sb.append(familyName);
        }
        if (familyCount != null) {
            sb.append("(" + familyCount.currentPerson +
                    "/" + familyCount.maxPerson + ")");
        }
        tvTitle.setText(sb.toString());
    }
}
