/*
 * Lets the user enter a phone number, request an SMS code, and pass the number and code on to the
 * password-reset screen. A text watcher enables the send button only while the input looks like a
 * mobile number; pressing it validates again and asks the presenter for a code. When
 * initSlideVerifDialog is called with an image code, a slide dialog is shown whose answer goes to
 * the presenter along with the last validated phone. A successful imgCheckResult starts a
 * 60-second resend countdown, enables Next and closes the dialog, and Next checks the inputs
 * locally before starting the reset activity.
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

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerVerifyPhoneComponent;
import cn.com.lanvano.mvp.contract.VerifyPhoneContract;
import cn.com.lanvano.mvp.model.bean.common.response.ImageCode;
import cn.com.lanvano.mvp.presenter.VerifyPhonePresenter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.widget.SlideVerifDialog;
import cn.com.lanvano.utils.StringUtil;
import cn.com.lanvano.utils.ToastCompat;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class VerifyPhoneActivity extends BaseSupportActivity<VerifyPhonePresenter> implements VerifyPhoneContract.View {

    @BindView(R.id.btn_title_back)
    ImageView btnBack;

    @BindView(R.id.et_phone)
    EditText editPhone;

    @BindView(R.id.et_code)
    EditText editCode;
    @BindView(R.id.btn_send)
    Button btnSend;

    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Set from the input each time send or next is clicked. The slide dialog callback reads it at
     * check time, so it carries the number from the latest click.
     */
    private String phone;
    /**
     * Countdown length in seconds; multiplied by 1000 to give the timer's total milliseconds.
     */
    private int mRemainTime = 60;// 倒计时时长
    /**
     * Created lazily by countdown and reused for later runs; cancelled and cleared in onDestroy.
     */
    private CountDownTimer countDownTimer;
    private SlideVerifDialog slideVerifDialog;

    @Override
    public int initView(Bundle savedInstanceState) {

        return R.layout.activity_verify_phone;
    }

    /**
     * The timer is created on the first call only. Later calls cancel and start the same instance,
     * which restarts it from the full 60 seconds instead of continuing.
     */
    public void countdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
        } else {
            // 60 seconds times 1000 gives 60000 ms in total, with a tick every 1000 ms.
            countDownTimer = new CountDownTimer(mRemainTime * 1000, 1000) {
                @Override
                public void onFinish() {
                    // When time runs out, the button returns to its enabled style and shows the
                    // resend label.
                    btnSend.setEnabled(true);
                    btnSend.setBackgroundResource(R.drawable.shape_bg_vcode_enable);
                    btnSend.setTextColor(getResources().getColor(R.color.text_accent_color));
                    btnSend.setText("重新发送");
                }

                @Override
                public void onTick(long l) {
                    // Disables the send button on every tick, so repeated requests are blocked
                    // until onFinish. The label shows whole seconds: 42500 ms remaining gives
                    // 42500 / 1000 = 42 and the text "42S".
                    btnSend.setEnabled(false);
                    btnSend.setBackgroundResource(R.drawable.shape_bg_vcode_unenable);
                    btnSend.setTextColor(getResources().getColor(R.color.text_color_hint));
                    btnSend.setText(l / 1000 + "S");
                }
            }.start();
        }
    }

    @Override
    public void imgCheckResult(Boolean isSuccess) {
        if (isSuccess) {
            showMessage("验证成功");
            countdown();
            btnNext.setEnabled(true);
            // Dismisses only if the dialog exists and is showing, since a result may arrive
            // without initSlideVerifDialog having been called or after the dialog was closed.
            if (null != slideVerifDialog && slideVerifDialog.isVisible()) {
                slideVerifDialog.dismiss();
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Makes the status bar fully transparent (alpha 0) and offsets the back button so the bar
        // does not cover it.
        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, 0, btnBack);

        setTitle("");
        editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty string fails TextUtils.isEmpty before isMobile runs. Both empty and
                // malformed numbers therefore disable the send button with the hint-coloured
                // style.
                String phone = editable.toString();
                if (TextUtils.isEmpty(phone) || !StringUtil.isMobile(phone)) {
                    btnSend.setEnabled(false);
                    btnSend.setBackgroundResource(R.drawable.shape_bg_vcode_unenable);
                    btnSend.setTextColor(getResources().getColor(R.color.text_color_hint));
                } else {
                    btnSend.setEnabled(true);
                    btnSend.setBackgroundResource(R.drawable.shape_bg_vcode_enable);
                    btnSend.setTextColor(getResources().getColor(R.color.text_accent_color));
                }
            }
        });

    }

    @Override
    public void initSlideVerifDialog(ImageCode imgCode) {
        slideVerifDialog = SlideVerifDialog.showDialog(this, imgCode);
        // The lambda passes the dialog's answer, the phone field as it is at callback time, and
        // the fixed value 3 to the presenter.
        slideVerifDialog.setCallback(imgRespCode -> mPresenter.imgCheck(imgRespCode, phone, 3));
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before showing the toast.
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.btn_next, R.id.btn_send, R.id.btn_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // The checks run in order: empty phone, malformed phone, empty code, non-digit
                // code. Each shows one message and returns, so only the first failing rule is
                // reported; a code of "12a4" passes the empty check but fails isDigitsOnly.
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

                //跳转到重置密码页面
                Intent intent = new Intent(this, ResetPwdActivity.class);
                // ResetPwdActivity receives the number and the code as the string extras "phone"
                // and "code"; nothing here checks the code against a server.
                intent.putExtra("phone", phone);
                intent.putExtra("code", code);

                ArmsUtils.startActivity(intent);

                break;
            case R.id.btn_send:
                phone = editPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showMessage("手机号不能为空");
                    return;
                }
                if (!StringUtil.isMobile(phone)) {
                    showMessage("请输入正确的手机号");

                    return;
                }
                // Only a phone that passed both checks reaches the presenter.
                mPresenter.getVeriCode(phone);

                break;
            case R.id.btn_title_back:
                finish();
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects it, which
        // fills mPresenter; nothing here may use mPresenter before this runs.
        DaggerVerifyPhoneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops pending ticks and onFinish from touching the button after the
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
