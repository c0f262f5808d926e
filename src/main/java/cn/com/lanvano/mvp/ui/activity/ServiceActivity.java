/*
 * Shows a static customer-service screen. It supplies the layout and, in initData, colors the
 * status bar and sets the title; no component is set up, so nothing is injected.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.lanvano.R;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class ServiceActivity extends BaseActivity {

    private void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
        // The title is set here, so it only takes effect because initData calls this method.
        setTitle("联系客服");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_service;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar();

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
