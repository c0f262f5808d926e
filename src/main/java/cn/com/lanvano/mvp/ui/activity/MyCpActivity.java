/*
 * Shows the companion screen. It reads the caller's uid, sets a primary-colored light status bar
 * and the title, and gets its presenter through a Dagger component built from the app component
 * and this view. The search button opens the search screen carrying the same uid.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerMyCpComponent;
import cn.com.lanvano.mvp.contract.MyCpContract;
import cn.com.lanvano.mvp.presenter.MyCpPresenter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.utils.ToastCompat;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class MyCpActivity extends BaseSupportActivity<MyCpPresenter> implements MyCpContract.View {

    private int uid;
    private void setStatusBar() {
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to -1 when the starting intent has no uid extra; the value is forwarded as
        // is.
        uid = getIntent().getIntExtra("uid",-1);
        setStatusBar();
        setTitle("长情的陪伴");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyCpComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
        .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_cp;
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        // Rejects a null message before toasting it with the base context.
        ToastCompat.makeText(getBaseContext(), message);
    }

    @OnClick(R.id.btn_search_cp)
    public void onClick(View view) {
        // The id check leaves clicks from any other view without effect.
        if (view.getId() == R.id.btn_search_cp) {
            Intent intent = new Intent(this,MyCpSearchActivity.class);
            intent.putExtra("uid", uid);
            ArmsUtils.startActivity(intent);
        }
    }

}
