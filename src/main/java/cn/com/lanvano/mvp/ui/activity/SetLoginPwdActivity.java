/*
 * Collects the new login password during registration. initData keeps the phone and code passed in
 * the intent, and the eye icon switches the password field between shown and hidden. The register
 * button checks the password and forwards phone, code and password to RegistMoreActivity. Dagger
 * injects the presenter in setupActivityComponent. The view callback onRegistSuc also opens
 * RegistMoreActivity, but without those extras.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerSetLoginPwdComponent;
import cn.com.lanvano.mvp.contract.SetLoginPwdContract;
import cn.com.lanvano.mvp.presenter.SetLoginPwdPresenter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.utils.StringUtil;
import cn.com.lanvano.utils.ToastCompat;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class SetLoginPwdActivity extends BaseSupportActivity<SetLoginPwdPresenter> implements SetLoginPwdContract.View {

    /**
     * Both stay null when the intent has no extras, and are then forwarded as null extras.
     */
    private String phone;
    private String code;

    @BindView(R.id.btn_title_back)
    ImageView btnBack;
    @BindView(R.id.et_password)
    EditText editPwd;
    @BindView(R.id.img_eye)
    ImageView imgEye;

    private void setStatusBar() {
        // Makes the status bar translucent with alpha 0, and passes the back button as the view to
        // offset below it.
        StatusBarUtil.setTranslucentForImageView(this, 0, btnBack);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_login_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar();
        setTitle("");
        // Guards against an intent with no extras bundle, which would otherwise fail on the
        // getString calls.
        if (getIntent().getExtras() != null) {
            phone = getIntent().getExtras().getString("phone");
            code = getIntent().getExtras().getString("code");
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The builder takes both the app component and this view before build, and inject then
        // fills the presenter field.
        DaggerSetLoginPwdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before any toast is made.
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


    /**
     * Starts RegistMoreActivity with a bare intent, unlike the register button path, which adds
     * the phone, code and password extras.
     */
    @Override
    public void onRegistSuc() {
        launchActivity(new Intent(this, RegistMoreActivity.class));
    }


    /**
     * Butter Knife routes taps on both the eye icon and the register button here, and the view id
     * picks the branch.
     */
    @OnClick({R.id.img_eye, R.id.btn_regist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_eye:
                // Toggle password visibility; the current state is kept in the view's tag
                String tag = (String) view.getTag(R.id.img_eye);
                // An unset tag counts as hidden, so the first tap shows the password. After that
                // each tap flips the tag between "on" and "off" along with the input type and the
                // icon.
                if (TextUtils.isEmpty(tag) || TextUtils.equals("off", tag)) {
                    editPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    imgEye.setImageResource(R.drawable.icon_eye_on);
                    view.setTag(R.id.img_eye, "on");
                } else {
                    editPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    imgEye.setImageResource(R.drawable.icon_eye_off);
                    view.setTag(R.id.img_eye, "off");
                }
                break;

            case R.id.btn_regist:
                String pwd = editPwd.getText().toString();
                // Empty input is rejected first so the user sees its own message.
                // StringUtil.checkpsd then applies the rule that the second message states, and
                // either failure returns without leaving the screen.
                if (TextUtils.isEmpty(pwd)) {
                    showMessage("密码不能为空");
                    return;
                }
                if (!StringUtil.checkpsd(pwd)) {
                    showMessage("请设置8~16位字母+数字组合的密码");
                    return;
                }


                // No presenter call happens on this path. The three values are passed as the
                // extras "phone", "code" and "password".
                Intent intent = new Intent(this, RegistMoreActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("code", code);
                intent.putExtra("password", pwd);
                ArmsUtils.startActivity(intent);
                break;
        }
    }
}
