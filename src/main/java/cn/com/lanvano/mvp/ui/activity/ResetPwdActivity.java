/*
 * Lets the user set a new password after phone verification. initData takes phone and code from
 * the intent extras. The save click validates the two password entries and passes phone, password
 * and code to the presenter's resetPwd, and onResetPwdSuc returns to the login screen in a cleared
 * task.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerResetPwdComponent;
import cn.com.lanvano.mvp.contract.ResetPwdContract;
import cn.com.lanvano.mvp.presenter.ResetPwdPresenter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.utils.StringUtil;
import cn.com.lanvano.utils.ToastCompat;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class ResetPwdActivity extends BaseSupportActivity<ResetPwdPresenter> implements ResetPwdContract.View {

    @BindView(R.id.btn_title_back)
    ImageView btnBack;
    @BindView(R.id.et_password)
    EditText editPwd;
    @BindView(R.id.et_password_re)
    EditText editPwdRe;

    /**
     * Both stay null when the activity starts without extras, and are then passed to resetPwd as
     * null.
     */
    private String phone, code;

    @Override public void setupActivityComponent(AppComponent appComponent) {
        DaggerResetPwdComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override public int initView(Bundle savedInstanceState) {
        return R.layout.activity_reset_pwd;
    }

    @Override public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentForImageView(this, 0, btnBack);
        setTitle("");
        // Without extras the fields are simply left unset instead of failing here.
        if (getIntent().getExtras() != null) {
            phone = getIntent().getExtras().getString("phone");
            code = getIntent().getExtras().getString("code");
        }
    }

    @Override public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }

    @Override public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override public void killMyself() {
        finish();
    }

    @OnClick({ R.id.btn_save }) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // The text is not trimmed, so leading or trailing spaces count toward both the
                // match and the format check.
                String pwd = editPwd.getText().toString();
                String pwdRe = editPwdRe.getText().toString();
                // Checks run in order: empty, mismatch, then the format rule in
                // StringUtil.checkpsd. For example, abc12345 against abc1234 stops at the mismatch
                // before the format is checked.
                if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdRe)) {
                    showMessage("密码不能为空");
                    return;
                }
                if (!TextUtils.equals(pwd, pwdRe)) {
                    showMessage("密码不一致");
                    return;
                }
                if (!StringUtil.checkpsd(pwd)) {
                    showMessage("请设置8~16位字母+数字组合的密码");
                    return;
                }
                mPresenter.resetPwd(phone, pwd, code);
                break;
        }
    }

    @Override public void onResetPwdSuc() {
        showMessage("重置密码成功");
        Intent mainIntent = new Intent(this, LoginActivity.class);
        // Clearing the task drops the verification and reset screens from the back stack before
        // login opens.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        launchActivity(mainIntent);
    }

}
