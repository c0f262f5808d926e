/*
 * Shows the user's level. At start it asks the presenter for the user's level progress and for the
 * level table. The progress reply sets the avatar from the progress data, the level icon and
 * sub-level text from the cached user info, the diamonds still needed and the bar's percentage.
 * The table reply is only stored, and the info icon shows it in a level detail dialog.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.constants.LevelManager;
import cn.com.lanvano.di.component.DaggerMyLevelComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.contract.MyLevelContract;
import cn.com.lanvano.mvp.model.bean.level.response.LevelConfig;
import cn.com.lanvano.mvp.model.bean.level.response.LevelProgress;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.presenter.MyLevelPresenter;
import cn.com.lanvano.mvp.ui.dialog.LevelDetailDialog;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.ToastCompat;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class MyLevelActivity extends BaseActivity<MyLevelPresenter> implements MyLevelContract.View {

    @BindView(R.id.img_avatar)
    ImageView avatar;

    @BindView(R.id.level_icon_sub)
    TextView tvLevelSub;

    @BindView(R.id.level_icon)
    ImageView levelIcon;

    @BindView(R.id.tv_update_diamond)
    TextView tvNeed;

    @BindView(R.id.progress)
    ProgressBar progress;

    /**
     * Null until getLevelConfSuc delivers the table.
     */
    private List<LevelConfig> levelConfigs;



    private void setStatusBar() {
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        setTitle("等级");
        // Each reply updates separate state, so neither request depends on the other.
        mPresenter.myLevel();
        mPresenter.levelConfig();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyLevelComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_level;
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
    public void getLevelConfSuc(List<LevelConfig> configs) {
        this.levelConfigs = configs;
    }

    @Override
    public void setLevelProgress(LevelProgress levelProgress) {

        ImageLoad.loadImageCircle(this,levelProgress.ico,avatar);

        UserInfo info = UserCache.getUserInfo();

        // Icon and sub-level come from the cached user info, not from levelProgress, so they show
        // the cache's level.
        levelIcon.setImageResource(LevelManager.getIconByLevel(info.getUserLevelId()));
        tvLevelSub.setText(LevelManager.getSubLevel(info.getUserLevelId()));

        // The amount still needed is nextDiamond minus curDiamond, e.g. 200 - 150 = 50, placed
        // into the level_update_diamond format.
        String str = String.format(getResources().getString(R.string.level_update_diamond),levelProgress.nextDiamond-levelProgress.curDiamond);
        tvNeed.setText(str);
        // Percent through the current level is (curDiamond - curMinDiamond) * 100 / (nextDiamond -
        // curMinDiamond), e.g. (150 - 100) * 100 / (200 - 100) = 50. The 100f keeps the division
        // in floating point. If nextDiamond equals curMinDiamond the quotient is NaN or infinite,
        // which Math.round maps to 0 or to an int extreme.
        progress.setProgress(Math.round((levelProgress.curDiamond-levelProgress.curMinDiamond)*100f/(levelProgress.nextDiamond-levelProgress.curMinDiamond)));

    }

    @OnClick({R.id.img_info})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_info:
                // Passes levelConfigs as held at click time, which is null if the table has not
                // arrived yet.
                LevelDetailDialog.showDialog(this,levelConfigs);
                break;
        }
    }
}
