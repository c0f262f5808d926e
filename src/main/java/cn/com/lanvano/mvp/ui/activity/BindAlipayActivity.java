/*
 * Screen for binding an Alipay account. initData asks the presenter for the identity-check status
 * and the user's bound phone, and the callbacks isAuth and userBindPhone fill and lock the name
 * and mobile fields. The verify button requests a code for the stored or typed phone, and
 * sendCodeSuccess then starts a 60 second countdown on that button. The bind button runs
 * verifyBind, which checks the inputs and builds requestBindAlipay before handing it to the
 * presenter, and onBindAlipaySuc closes the screen.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerBindAlipayComponent;
import cn.com.lanvano.mvp.contract.BindAlipayContract;
import cn.com.lanvano.mvp.model.bean.present.request.RequestBindAlipay;
import cn.com.lanvano.mvp.model.bean.user.response.AuthInfo;
import cn.com.lanvano.mvp.presenter.BindAlipayPresenter;
import cn.com.lanvano.utils.StringUtil;
import cn.com.lanvano.utils.ToastCompat;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class BindAlipayActivity extends BaseActivity<BindAlipayPresenter> implements BindAlipayContract.View {

    @BindView(R.id.et_name)
    EditText nameEdit;
    @BindView(R.id.et_alipay)
    EditText alipayEdit;
    @BindView(R.id.et_card)
    EditText cardEdit;
    @BindView(R.id.et_mobile)
    EditText mobileEdit;
    @BindView(R.id.et_verify)
    EditText verifyEdit;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.btn_verify)
    TextView verifyBtn;

    /**
     * Both are set by isAuth(AuthInfo); when isAuth is true, verifyBind takes the name and card id
     * from authInfo instead of from the edits.
     */
    private boolean isAuth;
    private AuthInfo authInfo;
    /**
     * Set only when userBindPhone receives a non-null value; verifyBind and the verify button use
     * it in preference to the typed mobile number.
     */
    private String phone;
    private CountDownTimer countDownTimer;
    /**
     * Rebuilt on each successful verifyBind and read straight afterwards by bindAlipay.
     */
    private RequestBindAlipay requestBindAlipay;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bind_alipay;
    }

    /**
     * 此处统一实现，默认沉浸式代码
     */
    private void setStatusBar() {
        // Colours the status bar with colorPrimary, then switches it to light mode so the status
        // bar icons suit a light background.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        setTitle("绑定支付宝");
        // isAuth and userBindPhone touch different fields, so the order in which the presenter
        // answers these two calls does not matter.
        mPresenter.checkAuth();
        mPresenter.hasPhone();
    }

    @Override
    public void isAuth(AuthInfo authInfo) {
        this.authInfo = authInfo;
        // A null result and a userId of 0 both count as unverified; for example, an AuthInfo with
        // userId 0 leaves the card row visible and the name editable.
        isAuth = authInfo != null && authInfo.userId != 0;
        // Verified users never see the card input, because their card id is taken from authInfo.
        llCard.setVisibility(isAuth ? View.GONE : View.VISIBLE);
        if (isAuth) {
            // The edit shows StringUtil.getName's form of realName, but verifyBind sends
            // authInfo.realName itself, so the displayed text is never read back.
            nameEdit.setText(StringUtil.getName(authInfo.realName));
            nameEdit.setEnabled(false);
        }
    }

    @Override
    public void userBindPhone(String phone) {
        // A null phone leaves the mobile field editable and this.phone unchanged, so the user has
        // to type a number.
        if (phone != null) {
            this.phone = phone;
            // Shows StringUtil.getPhone's form of the number, while the raw value kept in
            // this.phone is what gets sent.
            mobileEdit.setText(StringUtil.getPhone(phone));
            mobileEdit.setEnabled(false);
        }
    }

    @Override
    public void onBindAlipaySuc() {
        showMessage("绑定成功");
        killMyself();
    }

    @OnClick({R.id.btn_bind, R.id.btn_verify})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_bind:
                if (verifyBind()) {
                    mPresenter.bindAlipay(requestBindAlipay);
                }
                break;
            case R.id.btn_verify:
                String phone;
                // A stored phone skips validation; only a typed number must be non-empty and pass
                // StringUtil.isMobile.
                if (!TextUtils.isEmpty(this.phone)) {
                    phone = this.phone;
                } else {
                    phone = mobileEdit.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        showMessage("手机号不能为空");
                        return;
                    }
                    if (!StringUtil.isMobile(phone)) {
                        showMessage("请输入正确的手机号");
                        return;
                    }
                }
                mPresenter.getVerifyCode(phone);
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with one message: the Alipay
     * account first, then the name and card only when the user is unverified, then the phone, then
     * the code. requestBindAlipay is replaced only when every check passes, and onClick sends
     * nothing after a failure.
     */
    private boolean verifyBind() {
        String realName;
        String cardId;
        String phone;
        String alipayNo = alipayEdit.getText().toString();
        if (TextUtils.isEmpty(alipayNo)) {
            showMessage("支付宝账号不能为空");
            return false;
        }
        if (!isAuth) {
            realName = nameEdit.getText().toString();
            if (TextUtils.isEmpty(realName)) {
                showMessage("姓名不能为空");
                return false;
            }
            cardId = cardEdit.getText().toString();
            if (TextUtils.isEmpty(cardId)) {
                showMessage("身份证不能为空");
                return false;
            }
        } else {
            // authInfo is non-null here, because isAuth can only be true when authInfo is
            // non-null.
            realName = authInfo.realName;
            cardId = authInfo.cardId;
        }
        if (!TextUtils.isEmpty(this.phone)) {
            phone = this.phone;
        } else {
            phone = mobileEdit.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                showMessage("手机号不能为空");
                return false;
            }
            if (!StringUtil.isMobile(phone)) {
                showMessage("请输入正确的手机号");
                return false;
            }
        }
        String validCode = verifyEdit.getText().toString();
        if (TextUtils.isEmpty(validCode)) {
            showMessage("验证码不能为空");
            return false;
        }
        requestBindAlipay = new RequestBindAlipay();
        requestBindAlipay.setAlipayNo(alipayNo);
        requestBindAlipay.setRealName(realName);
        requestBindAlipay.setCardId(cardId);
        requestBindAlipay.setPhone(phone);
        requestBindAlipay.setValidCode(validCode);
        return true;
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
        // Cancelling stops pending ticks from touching verifyBtn after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and this view; inject sets mPresenter,
        // which initData and onClick call, so they would fail on a null presenter without it.
        DaggerBindAlipayComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void sendCodeSuccess() {
        // The timer is created once and reused, so a later successful send restarts it from 60
        // seconds.
        if (countDownTimer == null) {
            // The timer runs for 60 * 1000 ms with 1000 ms ticks; for example, millisUntilFinished
            // 59400 gives the label "59S", because integer division drops the partial second.
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The first tick arrives right after start, so the button is disabled almost
                    // at once and stays disabled until onFinish re-enables it.
                    verifyBtn.setEnabled(false);
                    verifyBtn.setText(millisUntilFinished / 1000 + "S");
                }

                @Override
                public void onFinish() {
                    verifyBtn.setEnabled(true);
                    verifyBtn.setText("重新发送");
                }
            };
        }
        countDownTimer.start();
    }
}
