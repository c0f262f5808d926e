/*
 * Shows the user's income totals and links to the statement, withdrawal, guard income and income
 * record screens. initData asks the presenter for the income and the Alipay account. The presenter
 * replies through showIncome and setAlipayInfo, which store the raw amount and the account that a
 * later withdraw tap reads. Amounts arrive in fen and are shown in yuan with two decimals, and the
 * income is requested again after a successful cash result.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.constants.AppConstant;
import cn.com.lanvano.di.component.DaggerIncomeComponent;
import cn.com.lanvano.mvp.contract.IncomeContract;
import cn.com.lanvano.mvp.model.bean.income.response.Income;
import cn.com.lanvano.mvp.model.bean.present.response.AlipayInfo;
import cn.com.lanvano.mvp.presenter.IncomePresenter;
import cn.com.lanvano.utils.ToastCompat;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.math.BigDecimal;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 个人收益
 */
public class IncomeActivity extends BaseActivity<IncomePresenter> implements IncomeContract.View {

    @BindView(R.id.tv_money)
    TextView income;

    @BindView(R.id.tv_yesterday_income)
    TextView yesterday;

    @BindView(R.id.tv_today_income)
    TextView today;

    /**
     * Null until setAlipayInfo runs; a withdraw tap before then, or when there is no account
     * number, opens the screen for binding an account.
     */
    private AlipayInfo alipayInfo;
    /**
     * Raw total in fen as last received, passed unchanged to the cash screen.
     */
    private double money;

    private void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, null);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIncomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_income;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar();
        setTitle("收益");
        mPresenter.getIncome();
        mPresenter.getAlipayInfo();
    }

    @Override
    public void showLoading() {
        IncomeContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        IncomeContract.View.super.hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.ll_income_info, R.id.ll_income_record, R.id.ll_income_shouhu, R.id.ll_income_withdraw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_income_info:
                // Opens the income statement page in the in-app browser.
                Intent intent = new Intent(IncomeActivity.this, BrowserActivity.class);
                intent.putExtra("url", "http://wap.income.example/#/incomeStatement");
                startActivity(intent);
                break;
            case R.id.ll_income_withdraw:
                //钱的单位是分
                if (alipayInfo != null && alipayInfo.alipayNo != null) {
                    // Passes the amount in fen, not the yuan value shown on screen.
                    CashActivity.start(this, alipayInfo.alipayNo, money);
                } else {
                    ArmsUtils.startActivity(BindAlipayActivity.class);
                }
                break;
            case R.id.ll_income_shouhu:
                ArmsUtils.startActivity(GuardRecordActivity.class);
                break;
            case R.id.ll_income_record:
                ArmsUtils.startActivity(IncomeRecordActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Only a completed cash request refreshes the totals, because a withdrawal changes
            // them.
            case AppConstant.REQUEST_CODE.CASH:
                mPresenter.getIncome();
                break;
        }
    }

    @Override
    public void showIncome(Income income) {
        money = income.money;
        // Converts fen to yuan, rounding half up to two places: 12345 becomes 123.45 and 5 becomes
        // 0.05.
        BigDecimal bd = new BigDecimal(income.money);
        BigDecimal div = bd.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
        // The total is shown without a unit, while yesterday and today get the 元 suffix.
        this.income.setText(String.valueOf(div));
        BigDecimal bd_yesterday = new BigDecimal(income.yesterday);
        BigDecimal div_yesterday = bd_yesterday.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
        yesterday.setText(div_yesterday + "元");
        BigDecimal bd_today = new BigDecimal(income.today);
        BigDecimal div_today = bd_today.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
        today.setText(div_today + "元");
    }

    @Override
    public void setAlipayInfo(AlipayInfo alipayInfo) {
        // Only stored here; it is read on the next withdraw tap.
        this.alipayInfo = alipayInfo;
    }
}
