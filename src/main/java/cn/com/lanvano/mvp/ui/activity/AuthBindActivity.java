/*
 * Collects and checks the real-name verification form, then hands it to the presenter. initData
 * asks for stored certificate details, which come back through setAlipayInfo. A phone from
 * userBindPhone locks the phone field, and phoneToSend then returns that phone for both the code
 * request and the final submit. A successful code send starts a 60-second countdown on the send
 * button, which onDestroy cancels.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerAuthBindComponent;
import cn.com.lanvano.mvp.contract.AuthBindContract;
import cn.com.lanvano.mvp.model.bean.present.response.AlipayInfo;
import cn.com.lanvano.mvp.presenter.AuthBindPresenter;
import cn.com.lanvano.utils.StringUtil;
import cn.com.lanvano.utils.ToastCompat;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * Real-name verification, needed before opening an own room: name, ID card number, the bound
 * phone and its SMS code, with the terms agreed to. The bound phone is asked for when the
 * presenter starts; known certificate details prefill the form.
 */
public class AuthBindActivity extends BaseActivity<AuthBindPresenter> implements AuthBindContract.View {

    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_id)
    EditText etID;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_v_code)
    EditText etVCode;
    @BindView(R.id.iv_agree)
    ImageView ivAgree;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.ll_auth_invisible)
    LinearLayout ll_auth_invisible;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    /**
     * Set only by userBindPhone; while it is empty, the typed phone is validated and used instead.
     */
    private String phone;
    /**
     * Created on the first successful code send and reused after that; onDestroy cancels it and
     * sets it back to null.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAuthBindComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_auth_bind;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
        setTitle("实名认证");
        mPresenter.getAlipayInfo();
    }

    public void onClick(View v) {
        // Dispatches on the view id; an id not listed here does nothing.
        switch (v.getId()) {
            case R.id.iv_agree:
                // The selected state of the agree icon is the only record of consent, and the
                // submit branch reads it.
                ivAgree.setSelected(!ivAgree.isSelected());
                break;
            case R.id.tv_terms:
                Intent intent = new Intent(this, BrowserActivity.class);
                intent.putExtra("url", "http://wap.voice-app.example/#/serviceAgreement");
                startActivity(intent);
                break;
            case R.id.btn_send:
                // This local shadows the field; when phoneToSend returns null it has already shown
                // its message, so nothing is requested.
                String phone = phoneToSend();
                if (phone != null) mPresenter.getVerifyCode(phone);
                break;
            case R.id.btn_auth:
                String realName = etRealName.getText().toString().trim();
                String cardId = etID.getText().toString().trim();
                String validCode = etVCode.getText().toString().trim();
                // The checks stop at the first failure so only one message shows, in this order:
                // name, card, phone, code, agreement.
                if (TextUtils.isEmpty(realName)) {
                    showMessage("姓名不能为空");
                } else if (TextUtils.isEmpty(cardId)) {
                    showMessage("身份证不能为空");
                } else if (phoneToSend() == null) {
                    return;
                } else if (TextUtils.isEmpty(validCode)) {
                    showMessage("验证码不能为空");
                } else if (!ivAgree.isSelected()) {
                    showMessage("请先同意认证协议");
                } else {
                    // phoneToSend runs a second time here; with input that already passed, it
                    // returns the same value again.
                    mPresenter.sendAuth(realName, cardId, phoneToSend(), validCode);
                }
                break;
        }
    }

    /**
     * The bound phone as is, else the typed one once it is a mobile number; null after a message.
     */
    private String phoneToSend() {
        if (!TextUtils.isEmpty(this.phone)) return this.phone;
        String typed = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(typed)) {
            showMessage("手机号不能为空");
            return null;
        }
        if (!StringUtil.isMobile(typed)) {
            showMessage("请输入正确的手机号");
            return null;
        }
        return typed;
    }

    @Override
    public void onAuthSuccess() {
        showMessage("认证成功");
        // RESULT_OK tells the activity that started this one that verification succeeded, before
        // the screen closes.
        setResult(RESULT_OK);
        killMyself();
    }

    @Override
    public void sendCodeSuccess() {
        // Built only once; later successful sends start the same instance again.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    btnSend.setEnabled(false);
                    // Shows whole seconds left, for example 59999 ms becomes 59S; the button is
                    // disabled on every tick so no new code can be requested during the countdown.
                    btnSend.setText(millisUntilFinished / 1000 + "S");
                }

                @Override
                public void onFinish() {
                    btnSend.setEnabled(true);
                    btnSend.setText("重新发送");
                }
            };
        }
        countDownTimer.start();
    }

    @Override
    public void userBindPhone(String phone) {
        // A null phone leaves the field editable, and the typed number stays the one in use.
        if (phone != null) {
            this.phone = phone;
            // The field shows StringUtil.getPhone's form of the number, while the raw value stored
            // in this.phone is what gets sent.
            etPhone.setText(StringUtil.getPhone(phone));
            etPhone.setEnabled(false);
        }
    }

    @Override
    public void setAlipayInfo(AlipayInfo alipayInfo) {
        // Nothing is prefilled unless a real name is present; once it is, the card id is copied
        // even if it is empty.
        if (alipayInfo == null || TextUtils.isEmpty(alipayInfo.realName)) return;
        etRealName.setText(alipayInfo.realName);
        etID.setText(alipayInfo.cardId);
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
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep writing to the button after the
        // activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
