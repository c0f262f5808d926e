/*
 * Shows the installed version name and lets the user start a version check through the presenter.
 * When a newer version is reported, the presenter calls showUpgradeDialog, which opens the update
 * dialog as forced or optional. The remaining methods carry out the view contract with toasts and
 * finish().
 */
package cn.com.lanvano.mvp.ui.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerAboutUsComponent;
import cn.com.lanvano.mvp.contract.AboutUsContract;
import cn.com.lanvano.mvp.model.bean.setting.response.Version;
import cn.com.lanvano.mvp.presenter.AboutUsPresenter;
import cn.com.lanvano.mvp.ui.dialog.UpdateFragment;
import cn.com.lanvano.utils.ToastCompat;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * About: the installed version, and a check for a newer one that offers the upgrade.
 */
public class AboutUsActivity extends BaseActivity<AboutUsPresenter> implements AboutUsContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter, which the
        // click listener in initData uses.
        DaggerAboutUsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
        setTitle("关于我们");
        // If the app's own package info cannot be found, the error is only logged and the version
        // text stays as the layout set it.
        try {
            ((TextView) findViewById(R.id.tv_version)).setText("v" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            timber.log.Timber.e(e);
        }
        findViewById(R.id.ll_check_version).setOnClickListener(v -> mPresenter.checkVersion());
    }

    @Override
    public void showUpgradeDialog(Version version) {
        // forceUpdate equal to 1 means forced; any other value, including 0, gives the milder
        // wording and passes false as the force flag.
        String upgradeInfo = version.forceUpdate == 1
                ? "发现有新的版本(v" + version.versionName + "),请立即更新！"
                : "发现有新的版本(v" + version.versionName + "),请问立即更新吗";
        UpdateFragment.showDialog(this, version.forceUpdate == 1, version.downloadUrl, "cn.com.lanvano", upgradeInfo, "cn.com.lanvano");
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message instead of showing an empty toast.
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
