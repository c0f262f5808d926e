/*
 * Shows the splash layout, checks whether the app runs on an emulator, and after 500 ms routes the
 * user on. If an emulator is found and details were reported, those details are saved to
 * preferences and attached to crash reports with a scene tag chosen by hardware. Routing goes to
 * the guide screen until a "guide" preference exists, then to login or to the main screen
 * depending on login state. The splash always finishes itself after launching the next screen.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserManage;
import cn.com.lanvano.utils.SharedPreferenceUtil;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lahm.library.EasyProtectorLib;
import com.tencent.bugly.crashreport.CrashReport;

import logging.core.Logger;

public class SplashActivity extends BaseActivity {

    /**
     * 模拟器信息
     */
    private String emulatorInfo;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // When the app is brought to the front from an existing task, the splash closes at once;
        // the layout id is still returned.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        checkEmulator();
        startMain(500);
    }

    /**
     * 模拟器监测
     */
    private void checkEmulator() {
        // Clears any value from an earlier launch, so a stored value reflects only this run's
        // check.
        SharedPreferenceUtil.remove("emulatorInfo");
        // The callback stores the details in the field. The check reads that field right after the
        // call, so it only sees a value if the callback ran during the call.
        boolean isEmulator = EasyProtectorLib.checkIsRunningInEmulator(this, (emulatorInfo) -> {
            this.emulatorInfo = emulatorInfo;
            Logger.log(emulatorInfo);
        });
        if (isEmulator && !TextUtils.isEmpty(emulatorInfo)) {
            SharedPreferenceUtil.saveString("emulatorInfo", emulatorInfo);
            CrashReport.putUserData(this, "emulatorInfo", emulatorInfo);
            // Matches the first hardware substring in this order; anything unmatched falls to the
            // last tag.
            if (emulatorInfo.contains("hardware = android_x86")) {
                CrashReport.setUserSceneTag(this, 153595);
            } else if (emulatorInfo.contains("hardware = cancro")) {
                CrashReport.setUserSceneTag(this, 153596);
            } else if (emulatorInfo.contains("hardware = nox")) {
                CrashReport.setUserSceneTag(this, 153597);
            } else if (emulatorInfo.contains("hardware = ttvm")) {
                CrashReport.setUserSceneTag(this, 153598);
            } else if (emulatorInfo.contains("hardware = intel")) {
                CrashReport.setUserSceneTag(this, 153599);
            } else if (emulatorInfo.contains("hardware = vbox")) {
                CrashReport.setUserSceneTag(this, 153600);
            } else {
                CrashReport.setUserSceneTag(this, 153601);
            }
        }
    }

    /**
     * 进入主程序
     */
    private void startMain(long delayMillis) {
        // Only the presence of the key matters, not its value.
        boolean isGuide = SharedPreferenceUtil.exist("guide");
        if (isGuide) { // 进入首页
            // Posting on the welcome image depends on the layout already being set, which initView
            // provides.
            findViewById(R.id.iv_welcome).postDelayed(() -> {
                if (!UserManage.isLogin()){
                    ArmsUtils.startActivity(LoginActivity.class);
                }else{
                    Intent intent = new Intent(this,MainActivity.class);
                    // CLEAR_TOP with SINGLE_TOP reuses an existing main screen and clears any
                    // activities above it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    ArmsUtils.startActivity(intent);
                }
                finish();
            }, delayMillis);
        } else { // 进入引导页
            findViewById(R.id.iv_welcome).postDelayed(() -> {
                ArmsUtils.startActivity(GuideActivity.class);
                finish();
            }, delayMillis);
        }
    }

}
