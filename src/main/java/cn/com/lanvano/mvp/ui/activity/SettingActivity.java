/*
 * Runs the settings screen. It saves the global switch to shared preferences, shows the CP status
 * and changes it through the presenter, shows and clears the cache size, and opens logout, about,
 * indulge, blacklist and report pages. The presenter answers through setCacheSize, cpSetFail and
 * onCleanCacheSuc. Dagger injects the presenter and an app cache in setupActivityComponent.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerSettingComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.contract.SettingContract;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.presenter.SettingPresenter;
import cn.com.lanvano.utils.SharedPreferenceUtil;
import cn.com.lanvano.utils.ToastCompat;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import javax.inject.Inject;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.sv_global)
    Switch globalSwitch;
    @BindView(R.id.sv_cp)
    Switch cpSwitch;
    @BindView(R.id.tv_cache)
    TextView cacheText;

    /**
     * Set by the members injector after the presenter has been set.
     */
    @Inject
    Cache<String, Object> appCache;


    private void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
    }


    /**
     * Bound only to the global switch. Every change to it writes the state under the key "global",
     * including a change made by setChecked in initData.
     */
    @OnCheckedChanged(R.id.sv_global)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.sv_global:
                SharedPreferenceUtil.saveBoolean("global", isChecked);
                break;

        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar();
        setTitle("设置");
        // On first run the key is created as true and the switch keeps its layout default. On
        // later runs the switch shows the saved value.
        if (!SharedPreferenceUtil.exist("global")) {
            SharedPreferenceUtil.saveBoolean("global", true);
        } else {
            globalSwitch.setChecked(SharedPreferenceUtil.getBoolean("global"));
        }
        UserInfo info = UserCache.getUserInfo();
        // A nonzero cpStatus shows the switch as on. With no cached user, it is shown as on.
        if (info != null) {
            cpSwitch.setChecked(info.getCpStatus() != 0);
        } else {
            cpSwitch.setChecked(true);
        }
        // This is a click listener rather than a checked listener, so setChecked calls never reach
        // the presenter. When it runs, the switch has already toggled, so isChecked is the newly
        // requested state.
        cpSwitch.setOnClickListener(view -> {
            mPresenter.setCP(cpSwitch.isChecked());
        });

        // The presenter reports the size back through setCacheSize.
        mPresenter.getCache();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setCacheSize(String val) {
        cacheText.setText(val);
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

    /**
     * Hands this activity to users of the view contract.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * flag is the state that was requested, so setting !flag puts the switch back. For example, a
     * failed attempt to turn CP on (true) leaves the switch off.
     */
    @Override
    public void cpSetFail(boolean flag) {
        showMessage("设置失败");
        cpSwitch.setChecked(!flag);
    }

    @Override
    public void onCleanCacheSuc() {
        // cacheText may already be null if the result arrives after the views are unbound, so only
        // the toast is shown then.
        if (cacheText != null) {
            cacheText.setText("0KB");
        }
        showMessage("缓存清理成功");
    }

    /**
     * Logout and cache clearing go through the presenter. The other four rows just open another
     * screen.
     */
    @OnClick({R.id.tv_login_out, R.id.ll_cache, R.id.ll_about_us, R.id.ll_indulge, R.id.ll_blackList, R.id.ll_report})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login_out:
                mPresenter.logout();
                break;
            case R.id.ll_cache:
                mPresenter.cleanCache(this);
                break;
            case R.id.ll_about_us:
                Intent intent = new Intent(this, AboutUsActivity.class);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.ll_indulge:
                ArmsUtils.startActivity(IndulgeActivity.class);
                break;
            case R.id.ll_blackList:
                BlacklistActivity.start(this, 2);
                break;
            case R.id.ll_report:
                // The report page opens in BrowserActivity with the address in the "url" extra,
                // using startActivity directly rather than ArmsUtils.
                Intent intent1 = new Intent(this, BrowserActivity.class);
                intent1.putExtra("url", "http://wap.app-host.example/#/complaintsReport");
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

}
