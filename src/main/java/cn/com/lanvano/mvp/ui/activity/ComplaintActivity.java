/*
 * Sets up the complaint and report screen, which only shows a static layout with a tinted status
 * bar and a fixed title. setupActivityComponent builds a Dagger component from the app component
 * and this view, then injects this activity with it. The remaining View callbacks show toasts,
 * start activities, use the contract's default loading behaviour or close the screen.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerComplaintComponent;
import cn.com.lanvano.mvp.contract.ComplaintContract;
import cn.com.lanvano.mvp.presenter.ComplaintPresenter;
import cn.com.lanvano.utils.ToastCompat;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 投诉举报
 */
public class ComplaintActivity extends BaseActivity<ComplaintPresenter> implements ComplaintContract.View {

    /**
     * Colors the status bar with the primary color at alpha 0, so the color is shown unfaded, and
     * switches it to light mode for dark status bar icons.
     */
    private void setStatusBar() {
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        setTitle("投诉举报");
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource for this screen to the base class; no views are bound here.
        return R.layout.activity_complaint;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerComplaintComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(String message) {
        // A null message fails right away in Preconditions instead of reaching the toast helper.
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {
        // No loading UI of its own; it defers to the contract's default method.
        ComplaintContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        ComplaintContract.View.super.hideLoading();
    }

    @Override
    public void killMyself() {
        finish();
    }

}
