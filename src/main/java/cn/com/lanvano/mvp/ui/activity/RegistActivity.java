/*
 * Runs the first step of sign-up. The user enters a phone number, asks for a code and passes a
 * slider image check, then moves on to the password screen with the number and code. The phone
 * field's watcher enables the send button only for a number that StringUtil.isMobile accepts. The
 * View callbacks initSlideVerifDialog and imgCheckResult receive the slider image and the check
 * outcome, and a success starts a 60-second countdown on the send button that onDestroy cancels.
 * The field phone is shared by the click handlers and the slider callback.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerRegistComponent;
import cn.com.lanvano.mvp.contract.RegistContract;
import cn.com.lanvano.mvp.model.bean.common.response.ImageCode;
import cn.com.lanvano.mvp.presenter.RegistPresenter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.widget.SlideVerifDialog;
import cn.com.lanvano.utils.StringUtil;
import cn.com.lanvano.utils.ToastCompat;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class RegistActivity extends BaseSupportActivity<RegistPresenter> implements RegistContract.View {

    @BindView(R.id.btn_title_back)
    ImageView btnBack;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.et_phone)
    EditText editPhone;
    @BindView(R.id.et_code)
    EditText editCode;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_regist;
    }

    private void setStatusBar() {
        // Makes the status bar fully transparent (alpha 0) and offsets btnBack so it sits below
        // the bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, btnBack);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar();
        setTitle("");

        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString();
                // Runs after every edit. An empty or malformed number switches the button back to
                // its disabled look and colours.
                if (!TextUtils.isEmpty(phone) && StringUtil.isMobile(phone)) {
                    btnSend.setEnabled(true);
                    btnSend.setBackgroundResource(R.drawable.shape_bg_vcode_enable);
                    btnSend.setTextColor(getResources().getColor(R.color.text_accent_color));
                } else {
                    btnSend.setEnabled(false);
                    btnSend.setBackgroundResource(R.drawable.shape_bg_vcode_unenable);
                    btnSend.setTextColor(getResources().getColor(R.color.text_color_hint));
                }
            }
        });
    }

    /**
     * Holds the number read at the most recent send or next click. The slider callback sends this
     * value.
     */
    private String phone;
    private SlideVerifDialog slideVerifDialog;

    @Override
    public void initSlideVerifDialog(ImageCode imageCode) {
        slideVerifDialog = SlideVerifDialog.showDialog(this, imageCode);
        // The cropped image from the slider is checked together with the stored phone, and the
        // trailing 2 is passed as it is.
        slideVerifDialog.setCallback(crop_image -> mPresenter.imgCheck(crop_image, phone, 2));
    }

    @Override
    public void imgCheckResult(Boolean bool) {
        // Only a true result acts: it shows a message, starts the countdown, enables the next
        // button and closes the dialog if it is visible. A false result leaves everything as it
        // was.
        if (bool) {
            showMessage("验证成功");
            countdown();
            btnNext.setEnabled(true);

            if (slideVerifDialog != null && slideVerifDialog.isVisible())
                slideVerifDialog.dismiss();
        }
    }

    private CountDownTimer countDownTimer;

    /**
     * An existing timer is cancelled and restarted from the full 60 seconds instead of being
     * replaced, so only one timer ticks.
     */
    public void countdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
            return;
        }
        // Counts down 60000 ms in 1000 ms steps. Each tick shows whole seconds left; for example,
        // 59500 ms remaining displays 59S because the division truncates.
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                btnSend.setEnabled(false);
                btnSend.setBackgroundResource(R.drawable.shape_bg_vcode_unenable);
                btnSend.setTextColor(getResources().getColor(R.color.text_color_hint));
                btnSend.setText((millisUntilFinished / 1000) + "S");
            }

            @Override
            public void onFinish() {
                // At the end the button is enabled again with the resend text, whatever the phone
                // field holds.
                btnSend.setEnabled(true);
                btnSend.setBackgroundResource(R.drawable.shape_bg_vcode_enable);
                btnSend.setTextColor(getResources().getColor(R.color.text_accent_color));
                btnSend.setText("重新发送");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops any further ticks from touching the button after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRegistComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.btn_next, R.id.btn_send})
    public void onClick(View view) {
        switch (view.getId()) {
            // Checks run in order and stop at the first failure: empty phone, malformed phone,
            // empty code, then a code that is not all digits. Only after all pass are the values
            // passed on as the extras phone and code.
            case R.id.btn_next: {
                phone = editPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showMessage("手机号不能为空");
                    return;
                }
                if (!StringUtil.isMobile(phone)) {
                    showMessage("请输入正确的手机号");
                    return;
                }
                String code = editCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    showMessage("验证码不能为空");
                    return;
                }
                if (!TextUtils.isDigitsOnly(code)) {
                    showMessage("请输入正确的验证码");
                    return;
                }
                Intent intent = new Intent(this, SetLoginPwdActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("code", code);
                ArmsUtils.startActivity(intent);
            }
            break;
            // Repeats the watcher's phone checks before asking the presenter for a code.
            case R.id.btn_send: {
                phone = editPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showMessage("手机号不能为空");
                    return;
                }
                if (!StringUtil.isMobile(phone)) {
                    showMessage("请输入正确的手机号");
                    return;
                }
                mPresenter.getVeriCode(phone);
            }
            break;
        }
    }
}
