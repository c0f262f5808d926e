/*
 * Drives the phone-and-password sign-in screen and its links to registration, password recovery,
 * WeChat and QQ sign-in and the two agreement pages. On each visit, initData checks a stored
 * consent flag and, while it is false, shows a consent dialog. Declining that dialog leads to a
 * second dialog whose buttons either store the flag or exit the app. Clicks reach one onClick that
 * switches on the view id, checks input locally and hands sign-in work to the presenter that
 * setupActivityComponent injects. Results from other screens come back through onActivityResult.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.constants.AppConstant;
import cn.com.lanvano.di.component.DaggerLoginComponent;
import cn.com.lanvano.mvp.contract.LoginContract;
import cn.com.lanvano.mvp.model.bean.user.request.LoginRequest;
import cn.com.lanvano.mvp.presenter.LoginPresenter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.dialog.CommonDialogFragment;
import cn.com.lanvano.utils.SharedPreferenceUtil;
import cn.com.lanvano.utils.SpannableUtils;
import cn.com.lanvano.utils.StringUtil;
import cn.com.lanvano.utils.ToastCompat;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class LoginActivity extends BaseSupportActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.et_phone)
    EditText editPhone;
    @BindView(R.id.et_password)
    EditText editPwd;
    @BindView(R.id.img_eye)
    ImageView imgEye;

    @Override
    public Cache<String, Object> getActivityCache() {
        return provideCache();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Makes the status bar translucent with alpha 0, passing tvRegister as the view to offset
        // below it.
        StatusBarUtil.setTranslucentForImageView(this, 0, tvRegister);
        // Only agreeing in one of the two dialogs saves this flag as true, so until then the
        // consent dialog appears each time initData runs.
        boolean whetherPassService = SharedPreferenceUtil.getBoolean("service_privacy");
        if(!whetherPassService) {
            showAgreeDialog();
        }
    }

    private void showAgreeDialog() {
        // Builds one message in which both agreement titles are coloured with colorAccent,
        // underlined and made clickable; the same title strings appear in the message text and in
        // every styling call.
        SpannableString spannableString = SpannableUtils.builder("尊敬的用户您好，在您使用" + getString(R.string.app_name) + "前，"
                + "辛苦您认证阅读并了解《用户服务协议》和《用户隐私协议》,"
                + "点击\"同意\"表示您已阅读并同意全部条款")
                .setColor(getResources().getColor(R.color.colorAccent), "《用户服务协议》").setUnderline("《用户服务协议》")
                .setClickable(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // Opens the in-app browser on the service agreement page, the same page
                        // the tv_service click opens.
                        Intent intent = new Intent(LoginActivity.this, BrowserActivity.class);
                        intent.putExtra("url", "http://wap.site.example/#/serviceAgreement");
                        ArmsUtils.startActivity(intent);
                    }
                }, "《用户服务协议》")
                .setColor(getResources().getColor(R.color.colorAccent), "《用户隐私协议》")
                .setUnderline("《用户隐私协议》")
                .setClickable(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // Same as above for the privacy agreement, matching the tv_privacy click.
                        Intent intent = new Intent(LoginActivity.this, BrowserActivity.class);
                        intent.putExtra("url", "http://wap.site.example/#/privacyAgreement");
                        ArmsUtils.startActivity(intent);
                    }
                }, "《用户隐私协议》")
                .build();
        // Agreeing only stores the flag; declining does not close anything directly but opens
        // showExitDialog for a second choice.
        CommonDialogFragment.showDialog(this)
                .setCancel(false)
                .setTitle("欢迎使用" + getString(R.string.app_name))
                .setContent(spannableString)
                .setSurelStr("同意")
                .setCancelStr("不同意")
                .setSureClickListener(v -> {
                    SharedPreferenceUtil.saveBoolean("service_privacy", true);
                })
                .setCancelClickListener(v -> {
                    showExitDialog();
                });
    }

    /**
     * Second choice after a refusal: 同意 stores the same flag as the first dialog, and 退出 calls
     * ArmsUtils.exitApp.
     */
    private void showExitDialog() {
        CommonDialogFragment.showDialog(this)
                .setCancel(false)
                .setContent("为了保障您的个人权益，不同意将无法使用本产品和相关服务，并退出APP")
                .setSurelStr("同意")
                .setCancelStr("退出")
                .setSureClickListener(v -> {
                    SharedPreferenceUtil.saveBoolean("service_privacy", true);
                })
                .setCancelClickListener(v -> {
                    ArmsUtils.exitApp();
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These two request codes go to the presenter's Tencent handler whatever the result code.
        // Only BIND_PHONE with RESULT_OK opens the main screen and closes this one.
        if (requestCode == 11101 || requestCode == 10102) {
            mPresenter.onTencentActivityResult(requestCode, resultCode, data);
        }else if(requestCode == AppConstant.REQUEST_CODE.BIND_PHONE && resultCode == RESULT_OK){
            ArmsUtils.startActivity(MainActivity.class);
            finish();
        }
    }

    @OnClick({R.id.img_eye, R.id.tv_register, R.id.tv_fogot_pwd, R.id.btn_login
            , R.id.btn_login_wechat, R.id.btn_login_qq, R.id.tv_privacy, R.id.tv_service})
    public void onClick(View view) {
        // Every view listed in the annotation reaches this switch; an id with no case does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_register:
                Intent intent = new Intent(this, RegistActivity.class);
                launchActivity(intent);
                break;

            case R.id.tv_fogot_pwd:
                Intent intent2 = new Intent(this, VerifyPhoneActivity.class);
                launchActivity(intent2);
                break;

            case R.id.btn_login_qq:
                // The screen makes no checks of its own for QQ or WeChat sign-in; the presenter
                // does all the work.
                mPresenter.doQQLogin();
                break;

            case R.id.btn_login_wechat:
                mPresenter.getWXAccessToken();
                break;

            case R.id.btn_login:
                // Checks run in a fixed order and stop at the first failure, so one message shows
                // per tap: empty phone, phone format, empty password, then the password rule. For
                // example, an empty phone with an empty password reports only the phone.
                String phoneNum = editPhone.getText().toString();
                if (TextUtils.isEmpty(phoneNum)) {
                    showMessage("手机号不能为空");
                    return;
                }
                if (!StringUtil.isMobile(phoneNum)) {
                    showMessage("请输入正确的手机号");
                    return;
                }
                String pwd = editPwd.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    showMessage("密码不能为空");
                    return;
                }
                if (!StringUtil.checkpsd(pwd)) {
                    showMessage("请设置8~16位字母+数字组合的密码");
                    return;
                }
                // The request is built only after every check has passed; 5 goes to the
                // constructor as is, and the phone number is sent as the user name.
                LoginRequest request = new LoginRequest(5);
                request.setUsername(phoneNum);
                request.setPassword(pwd);
                mPresenter.doLogin(request);
                break;

            case R.id.img_eye:
                // Visibility state lives in the view's tag under the key R.id.img_eye, not in a
                // field. The tag starts unset, so the first tap takes the empty branch and reveals
                // the password; after that it alternates between "on" and "off".
                String visbleStatus = (String) view.getTag(R.id.img_eye);
                if (TextUtils.isEmpty(visbleStatus) || TextUtils.equals("off", visbleStatus)) {
//                    可见
                    editPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                            | InputType.TYPE_CLASS_TEXT);
                    imgEye.setImageResource(R.drawable.icon_eye_on);
                    view.setTag(R.id.img_eye, "on");
                } else {
//                    隐藏
                    editPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                            | InputType.TYPE_CLASS_TEXT);
                    imgEye.setImageResource(R.drawable.icon_eye_off);
                    view.setTag(R.id.img_eye, "off");
                }
                break;

            case R.id.tv_service:
                Intent serviceIntent = new Intent(this, BrowserActivity.class);
                serviceIntent.putExtra("url", "http://wap.site.example/#/serviceAgreement");
                ArmsUtils.startActivity(serviceIntent);
                break;

            case R.id.tv_privacy:
                Intent privacyIntent = new Intent(this, BrowserActivity.class);
                privacyIntent.putExtra("url", "http://wap.site.example/#/privacyAgreement");
                ArmsUtils.startActivity(privacyIntent);
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // inject fills mPresenter, and passing this as the view gives the presenter its
        // LoginContract.View; every presenter call in this class depends on this having run.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any toast is shown, so callers must pass text.
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
