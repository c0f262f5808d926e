/*
 * Withdrawal screen: shows the payout account and takes an amount in yuan, checks it against the
 * balance and the limits, then asks the presenter to withdraw. initData reads the account and the
 * balance in cents from the intent, installs the amount filter and requests the limits.
 * setCashSetting stores those limits, which the withdraw button needs before it does anything. On
 * success onCashSuc returns RESULT_OK to the caller and closes.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.constants.AppConstant;
import cn.com.lanvano.di.component.DaggerCashComponent;
import cn.com.lanvano.mvp.contract.CashContract;
import cn.com.lanvano.mvp.model.bean.present.response.CashSetting;
import cn.com.lanvano.mvp.presenter.CashPresenter;
import cn.com.lanvano.utils.ToastCompat;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.math.BigDecimal;

public class CashActivity extends BaseActivity<CashPresenter> implements CashContract.View {

    @BindView(R.id.et_money)
    EditText moneyEdit;
    @BindView(R.id.tv_alipay)
    TextView alipayText;
    /**
     * Payout account from the intent, shown only when not empty.
     */
    private String alipayNo;
    /**
     * Null until the presenter delivers the limits through setCashSetting.
     */
    private CashSetting cashSetting;
    /**
     * Balance in cents, 0.0 if the intent has no "money" extra.
     */
    private double money;

    // Limits the amount to two decimal places and turns a leading "." into "0."
    private InputFilter lengthFilter = (source, start1, end1, dest, dstart, dend) -> {
        // Typing "." into an empty field yields "0.".
        if (dest.length() == 0 && source.equals(".")) {
            return "0.";
        }
        // Once the text already holds two decimals, for example "12.34", any further input returns
        // "" and is dropped; returning null keeps input as typed.
        String[] split = dest.toString().split("\\.");
        if (split.length > 1) {
            if (split[1].length() == 2) {
                return "";
            }
        }
        return null;
    };

    private void setStatusBar() {
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();

        setTitle("提现");
        alipayNo = getIntent().getStringExtra("alipayNo");
        money = getIntent().getDoubleExtra("money", 0.0);

        if (!TextUtils.isEmpty(alipayNo)) {
            alipayText.setText(alipayNo);
        }
        moneyEdit.setFilters(new InputFilter[]{lengthFilter});
        // The result arrives later through setCashSetting.
        mPresenter.cashLimit();
    }

    @OnClick({R.id.tv_update, R.id.tv_all, R.id.tv_protocol, R.id.btn_withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_update:
                ArmsUtils.startActivity(UpdateAlipayActivity.class);
                break;
            case R.id.tv_all:
                // money is held in cents
                BigDecimal money1 = new BigDecimal(money);
                // Converts cents to yuan, rounded half up to two places, for example 12345 becomes
                // 123.45.
                BigDecimal bigDecimal = money1.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
                moneyEdit.setText(String.valueOf(bigDecimal));
                break;
            case R.id.tv_protocol:
                Intent intent = new Intent(this, BrowserActivity.class);
                intent.putExtra("url", "http://wap.voice-app.example/#/withdrawalAgreement");
                startActivity(intent);
                break;
            case R.id.btn_withdraw:
                // Until the limits arrive the button does nothing.
                if (cashSetting == null) {
                    return;
                }
                String s = moneyEdit.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    showMessage("最低提现额度为" + cashSetting.min / 100.0 + "元");
                    return;
                }
                double d = 0;
                try {
                    d = Double.parseDouble(s);
                } catch (Exception e) {
                    showMessage("请输入正确的提现金额");
                    return;
                }
                // The amount is converted to cents and rounded before comparing with the balance;
                // "1.15" times 100 gives 114.99999999999999 in double, which rounds to 115.
                if (Math.round(d * 100) > money) {
                    showMessage("超过了最大提现金额");
                    return;
                }
                // Limits are held in cents and compared in yuan, so a min of 1000 means 10.0.
                if (d < cashSetting.min / 100.0) {
                    showMessage("最低提现额度为" + cashSetting.min / 100.0 + "元");
                    return;
                }
                if (d > cashSetting.max / 100.0) {
                    showMessage("最高提现额度为" + cashSetting.max / 100.0 + "元");
                    return;
                }
                // The amount goes to the presenter in yuan.
                mPresenter.cash(d);
                break;
            default:
                break;
        }
    }

    @Override
    public void setCashSetting(CashSetting cashSetting) {
        this.cashSetting = cashSetting;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this view and injects the presenter into mPresenter.
        DaggerCashComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        CashContract.View.super.showLoading();
    }

    /**
     * Started for result under REQUEST_CODE.CASH; totalLMoneys must be in cents, since the screen
     * divides it by 100 for display.
     */
    public static void start(Activity app, String alipayNo, double totalLMoneys) {
        Intent intent = new Intent(app, CashActivity.class);
        intent.putExtra("alipayNo", alipayNo);
        intent.putExtra("money", totalLMoneys);
        app.startActivityForResult(intent, AppConstant.REQUEST_CODE.CASH);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }

    @Override
    public void hideLoading() {
        CashContract.View.super.hideLoading();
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
    public void onCashSuc() {
        showMessage("提现成功");
        // The result is set before finishing so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK,null);
        killMyself();
    }


}
