/*
 * Screen for changing the user's bound Alipay account. initData asks the presenter for stored
 * account details and a bound phone, which come back through setAlipayInfo and userBindPhone and
 * fill the name, card and phone fields. The verify button asks for a code for the phone in effect,
 * and sendCodeSuccess then locks that button behind a 60-second countdown. The confirm button runs
 * verifyBind, which validates the inputs and builds requestBindAlipay, then hands that request to
 * the presenter. onUpdateAlipaySuc shows a toast and closes the screen.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerUpdateAlipayComponent;
import cn.com.lanvano.mvp.contract.UpdateAlipayContract;
import cn.com.lanvano.mvp.model.bean.present.request.RequestBindAlipay;
import cn.com.lanvano.mvp.model.bean.present.response.AlipayInfo;
import cn.com.lanvano.mvp.presenter.UpdateAlipayPresenter;
import cn.com.lanvano.utils.StringUtil;
import cn.com.lanvano.utils.ToastCompat;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class UpdateAlipayActivity extends BaseActivity<UpdateAlipayPresenter> implements UpdateAlipayContract.View {

    @BindView(R.id.et_alipay)
    EditText alipayEdit;

    @BindView(R.id.et_mobile)
    EditText mobileEdit;

    @BindView(R.id.et_verify)
    EditText verifyEdit;

    @BindView(R.id.et_realName)
    EditText realNameEdit;

    @BindView(R.id.btn_verify)
    Button verifyBtn;

    /**
     * Created on the first sendCodeSuccess and reused afterwards; onDestroy cancels it and sets it
     * back to null.
     */
    private CountDownTimer countDownTimer;

    /**
     * Rebuilt by verifyBind on each successful validation and read by onClick straight after; it
     * stays null until the first valid submit.
     */
    private RequestBindAlipay requestBindAlipay;

    /**
     * Bound phone from userBindPhone. When it is non-empty it wins over mobileEdit, which only
     * shows the StringUtil.getPhone form of the number.
     */
    private String phone;

    /**
     * name and card are set only by setAlipayInfo and are copied into the request as they are, so
     * they remain null if no account info arrived.
     */
    private String name;

    private String card;



    @Override
    public void showLoading() {
        UpdateAlipayContract.View.super.showLoading();
    }

    private void setStatusBar() {
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
    }

    @Override
    public void hideLoading() {
        UpdateAlipayContract.View.super.hideLoading();
    }

    @Override
    public void  showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Checks account, phone and code in that order and stops at the first failure with a toast.
     * For example, with a bound phone and an empty account field it shows the account message,
     * returns false and leaves requestBindAlipay unchanged.
     */
    private boolean verifyBind(){
        String alipay=alipayEdit.getText().toString();
        if(TextUtils.isEmpty(alipay)){
            showMessage("支付宝账号不能为空");
            return false;
        }
        String phone;
        // With a bound phone the typed number is never read or checked, since the field is
        // disabled and holds a display form.
        if(!TextUtils.isEmpty(this.phone)){
            phone=this.phone;
        }
        else {
            phone = mobileEdit.getText().toString();
            if(TextUtils.isEmpty(phone)){
                showMessage("手机号不能为空");
                return false;
            }
            if(!StringUtil.isMobile(phone)){
                showMessage("请输入正确的手机号");
                return false;
            }
        }
        String verify=verifyEdit.getText().toString();
        if(TextUtils.isEmpty(verify)){
            showMessage("验证码不能为空");
            return false;
        }
        requestBindAlipay=new RequestBindAlipay();
        requestBindAlipay.setAlipayNo(alipay);
        // The real name comes from the stored account info, not from realNameEdit, so edits to the
        // shown text never reach the request.
        requestBindAlipay.setRealName(name);

        requestBindAlipay.setCardId(card);
        requestBindAlipay.setPhone(phone);
        requestBindAlipay.setValidCode(verify);
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        setTitle("修改支付宝");
        // These only start the presenter's work; the screen's fields are filled later through
        // setAlipayInfo and userBindPhone.
        mPresenter.getAlipayInfo();
        mPresenter.hasPhone();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_update_alipay;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUpdateAlipayComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void sendCodeSuccess() {
        // The timer runs 60000 ms with 1000 ms ticks and is built only once. Each later success
        // calls start again and restarts the full count.
        if(countDownTimer==null){
            countDownTimer=new CountDownTimer(1000*60,1000) {
                @Override
                public void onTick(long l) {
                    verifyBtn.setEnabled(false);
                    // l is the remaining milliseconds, so integer division shows whole seconds,
                    // for example 42000 becomes "42S".
                    verifyBtn.setText(l/1000+"S");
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

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating verifyBtn after the activity is destroyed.
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_verify,R.id.btn_sure})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_verify:
                String phone;
                // Follows the same phone rule as verifyBind, so a code is requested only for the
                // bound phone or for a typed number that passes StringUtil.isMobile.
                if(!TextUtils.isEmpty(this.phone)){
                    phone=this.phone;
                }
                else {
                    phone = mobileEdit.getText().toString();
                    if(TextUtils.isEmpty(phone)){
                        showMessage("手机号不能为空");
                        return;
                    }
                    if(!StringUtil.isMobile(phone)){
                        showMessage("请输入正确的手机号");
                        return;
                    }
                }
                mPresenter.getVerifyCode(phone);
                break;
            case R.id.btn_sure:
                // verifyBind both validates and builds requestBindAlipay, so it must succeed
                // before bindAlipay reads that field.
                if(verifyBind()){
                    mPresenter.bindAlipay(requestBindAlipay);
                }
                break;
        }
    }

    @Override
    public void setAlipayInfo(AlipayInfo alipayInfo) {
        if(alipayInfo!=null){
            name= alipayInfo.realName;
            card=alipayInfo.cardId;
            realNameEdit.setText(StringUtil.getName(name));
        }
    }

    @Override
    public void userBindPhone(String phone) {
        // A null phone leaves mobileEdit editable, and the typed number is then validated and used
        // instead.
        if(phone!=null){
            this.phone=phone;
            mobileEdit.setText(StringUtil.getPhone(phone));
            mobileEdit.setEnabled(false);
        }
    }

    @Override
    public void onUpdateAlipaySuc() {
        showMessage("绑定成功");
        killMyself();
    }
}
