/*
 * Takes WeChat's callback intents, on first start and on each new intent, and passes them to the
 * SDK, which calls onReq or onResp. The activity shows no screen and closes after each answer,
 * either at once or through the view callbacks the presenter uses.
 */
package cn.com.lanvano.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.com.lanvano.di.component.DaggerWXEntryComponent;
import cn.com.lanvano.mvp.contract.WXEntryContract;
import cn.com.lanvano.mvp.presenter.WXEntryPresenter;
import cn.com.lanvano.utils.ToastCompat;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.simple.eventbus.EventBus;

/**
 * WeChat answers here: a login hands its code to the presenter (token, then the user's profile,
 * posted to the login screen); a share is posted to the page that asked for it.
 */
public class WXEntryActivity extends BaseActivity<WXEntryPresenter> implements WXEntryContract.View, IWXAPIEventHandler {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWXEntryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see this answer, not the first.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // With no SDK set up, or an intent the SDK doesn't take, the activity closes instead of
        // staying open empty.
        if (WXManager.getApi() == null || !WXManager.getApi().handleIntent(intent, this)) finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp instanceof SendAuth.Resp) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The activity stays open here; closing is left to finishAndShowMessage or
                // killMyself.
                mPresenter.getWXAccessToken(((SendAuth.Resp) baseResp).code);
            } else {
                finishAndShowMessage(baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "已取消微信登录" : "微信登录失败");
            }
        } else {
            // Any answer that is not a login is treated as a share result and posted under this
            // tag.
            EventBus.getDefault().post(baseResp, "tag_wx_share");
            finish();
        }
    }

    @Override
    public void finishAndShowMessage(String msg) {
        // Runs on the UI thread so it can be called from any thread; the toast shows before the
        // activity closes.
        runOnUiThread(() -> {
            showMessage(msg);
            finish();
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }

    @Override
    public void killMyself() {
        runOnUiThread(this::finish);
    }
}
