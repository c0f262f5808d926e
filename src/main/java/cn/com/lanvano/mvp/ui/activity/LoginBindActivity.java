/*
 * Collects a phone number and a verification code and asks the presenter to bind them. Sending a
 * code goes through the presenter, which answers through initSlideVerifDialog with an image
 * puzzle. The slider result is checked with imgCheck, and a true result in imgCheckResult starts a
 * 60-second lockout on the send button and closes the dialog. The phone field is shared: onClick
 * writes the entered number into it before either presenter call, and the slider callback reads it
 * later.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerLoginBindComponent;
import cn.com.lanvano.mvp.contract.LoginBindContract;
import cn.com.lanvano.mvp.model.bean.common.response.ImageCode;
import cn.com.lanvano.mvp.presenter.LoginBindPresenter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.widget.SlideVerifDialog;
import cn.com.lanvano.utils.ToastCompat;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 这里是登录绑定手机号
 */
public class LoginBindActivity extends BaseSupportActivity<LoginBindPresenter> implements LoginBindContract.View {
    @BindView(R.id.btn_title_back)
    ImageView btnBack;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.btn_send)
    Button btnSend;
    /**
     * Created on the first successful check and reused after that; onDestroy cancels and clears
     * it.
     */
    private CountDownTimer countDownTimer;
    private SlideVerifDialog slideVerifDialog;
    /**
     * Holds the number typed when a button was last tapped; the slider callback reads it later, so
     * it holds the number checked at send time unless the user taps again.
     */
    private String phone;

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageView(this, 0, btnBack);
    }

    @OnClick({R.id.btn_title_back, R.id.btn_bind, R.id.btn_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bind:
                phone = edPhone.getText().toString();
                // Only emptiness and length are checked, so any 11 characters pass; the same check
                // guards the send button.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    showMessage("请输入11位手机号");
                    return;
                }
                String code = edCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    showMessage("请输入验证码");
                    return;
                }
                mPresenter.bindPhone(phone, code);
                break;

            case R.id.btn_send:
                phone = edPhone.getText().toString();
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    showMessage("请输入11位手机号");
                    return;
                }
                // The number is not passed here; the presenter gets it later through the slider
                // callback.
                mPresenter.getVeriCode();
                break;

            case R.id.btn_title_back:
                finish();
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginBindComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login_bind;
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
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initSlideVerifDialog(ImageCode code) {
        slideVerifDialog = SlideVerifDialog.showDialog(this, code
        );
        // Each slider result is checked with the stored phone and the constant 1.
        slideVerifDialog.setCallback(index -> mPresenter.imgCheck(index, phone, 1));
    }

    @Override
    public void imgCheckResult(Boolean bool) {
        // A false result leaves the dialog open and starts no countdown.
        if (bool) {
            showMessage("验证成功");
            countdown();
            if (slideVerifDialog != null && slideVerifDialog.isVisible()) {
                slideVerifDialog.dismiss();
            }
        }
    }

    /**
     * Calling again while a countdown runs restarts it from 60 seconds instead of creating a
     * second timer.
     */
    public void countdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
        } else {
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    btnSend.setEnabled(false);
                    // Shows whole seconds left, rounded down: 45300 ms shows 45秒后重新获取.
                    btnSend.setText(millisUntilFinished / 1000 + "秒后重新获取");
                    btnSend.setTextColor(Color.parseColor("#9B9B9B"));
                }

                @Override
                public void onFinish() {
                    // Only the finish callback enables the button again, so it stays disabled for
                    // the full minute.
                    btnSend.setEnabled(true);
                    btnSend.setText("重新获取验证码");
                    btnSend.setTextColor(Color.parseColor("#FF9326"));
                }
            }.start();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise still update btnSend after the screen is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
