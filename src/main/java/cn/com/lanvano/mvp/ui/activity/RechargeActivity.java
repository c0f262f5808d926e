/*
 * Shows a top-up screen with the user's name, avatar and balance, a three-column grid of recharge
 * options for the chosen payment channel, and a pay button. initData sets up the grid and asks the
 * presenter for the options and the wealth info. The results arrive through setRechargeSetting and
 * showUserWealth, and a payment outcome arrives through onPayComplete. The list datas and the
 * index selectPos are shared by the item listener, the click handler and setRechargeSetting.
 * payType, which starts at 2, decides both which option list is fetched and which pay call is
 * made.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.app.Activity;
import android.chico.android.image.util.GridSpacingItemDecoration;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerRechargeComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.contract.RechargeContract;
import cn.com.lanvano.mvp.model.bean.PayResult;
import cn.com.lanvano.mvp.model.bean.present.response.RechargeSetting;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.model.bean.user.response.UserWealthInfo;
import cn.com.lanvano.mvp.presenter.RechargePresenter;
import cn.com.lanvano.mvp.ui.adapter.RechargeSettingAdapter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.ChangeImgUrlRule;
import cn.com.lanvano.utils.PXUtil;
import cn.com.lanvano.utils.ToastCompat;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RechargeActivity extends BaseSupportActivity<RechargePresenter> implements RechargeContract.View {

    Cache<String, Object> appCache;

    @BindView(R.id.tv_nickName)
    TextView tv_nickName;
    @BindView(R.id.img_avatar)
    ImageView avatar;
    @BindView(R.id.tv_lastMoney)
    TextView tv_lastMoney;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.check_box_alipay)
    CheckBox checkBoxAlpay;
    @BindView(R.id.check_box_wechat)
    CheckBox checkBoxWechat;
    @BindView(R.id.cl_result_success)
    ConstraintLayout clReultSuccess;
    @BindView(R.id.cl_result_fail)
    ConstraintLayout clReultFail;

    private RechargeSettingAdapter adapter;

    //1是微信2是支付宝
    private int payType = 2;

    /**
     * Backs the adapter once setRechargeSetting hands it over. The selection state lives on each
     * item's isSelect flag.
     */
    private List<RechargeSetting> datas = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge;
    }

    private void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setStatusBar();
        setTitle("充值");
        UserInfo userInfo = UserCache.getUserInfo();
        if (userInfo != null) {
            tv_nickName.setText("账户: " + userInfo.getNickName());
            ImageLoad.loadImageCircle(this, ChangeImgUrlRule.chageUrlWithRule(userInfo.getIco(), "rule400"), avatar);
        }

        // Starts empty, and items arrive only through setRechargeSetting.
        adapter = new RechargeSettingAdapter(null);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, PXUtil.dip2px(this, 10), false));

        // Moves the single selection by clearing the flag at the old index, setting it on the
        // tapped one and redrawing just those two cells. Example: with 0 selected, tapping 2
        // refreshes items 0 and 2 and leaves selectPos at 2.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            datas.get(selectPos).isSelect = false;
            baseQuickAdapter.notifyItemChanged(selectPos);
            datas.get(i).isSelect = true;
            baseQuickAdapter.notifyItemChanged(i);
            selectPos = i;
        });

        mPresenter.getRechargeSetting(payType);
        mPresenter.getUserWealthInfo();
    }

    /**
     * Index into datas of the highlighted option. The pay button sends the id of this item.
     */
    private int selectPos = 0;

    @Override
    public void onPayComplete(Map<String, String> payResultMap) {
        final PayResult payResult = new PayResult(payResultMap);
        payResult.getResult();

        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            clReultSuccess.setVisibility(View.VISIBLE);
        } else {
            // Any other status falls here, including null, because TextUtils.equals returns false
            // when only one side is null.
            clReultFail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRechargeSetting(List<RechargeSetting> rechargeSettings, int type) {
        // Refills the same list in place. On null or empty input the grid ends up empty with
        // nothing selected, yet selectPos is still reset to 0, as it is after every reload.
        datas.clear();
        if (rechargeSettings != null && rechargeSettings.size() > 0) {
            datas.addAll(rechargeSettings);
            datas.get(0).isSelect = true;
        }
        selectPos = 0;
        adapter.setNewInstance(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showUserWealth(UserWealthInfo userWealthInfo) {
        // diCount is appended to the label as it is, and userWealthInfo must not be null.
        tv_lastMoney.setText("余额：" + userWealthInfo.diCount);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRechargeComponent //如找不到该类,请编译一下项目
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

    @Override
    public void hideLoading() {
        super.hideLoading();
        // The channel checkboxes stay disabled while a request is running and are enabled again
        // here.
        checkBoxAlpay.setEnabled(true);
        checkBoxWechat.setEnabled(true);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Disabling both checkboxes keeps the channel from changing while a load is running.
        checkBoxAlpay.setEnabled(false);
        checkBoxWechat.setEnabled(false);
    }

    @OnClick({R.id.btn_pay, R.id.check_box_alipay, R.id.check_box_wechat, R.id.ll_alipay, R.id.ll_wechat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // Nothing is sent while no options are loaded. Otherwise the id of the selected
                // item goes to the presenter for the current channel, with the channel number
                // passed alongside.
                if (datas != null && datas.size() > 0) {
                    //充值
                    if (payType == 1) {
                        mPresenter.startWXPay(datas.get(selectPos).id, 1);
                    } else {
                        mPresenter.startALIPay(datas.get(selectPos).id, 2);
                    }
                }
                break;
            case R.id.ll_alipay:
            case R.id.check_box_alipay:
                // Reloads only when switching away from WeChat or when no options are loaded yet,
                // so a tap on an empty grid fetches again. Both checkboxes are set explicitly,
                // whatever state the click left them in.
                if (1 == payType || datas.isEmpty()) {
                    payType = 2;
                    checkBoxAlpay.setChecked(true);
                    checkBoxWechat.setChecked(false);
                    mPresenter.getRechargeSetting(payType);
                }
                break;
            case R.id.ll_wechat:
            case R.id.check_box_wechat:
                // Mirrors the Alipay case: switching from 2 to 1, or tapping with an empty list,
                // reloads the WeChat options.
                if (2 == payType || datas.isEmpty()) {
                    payType = 1;
                    checkBoxWechat.setChecked(true);
                    checkBoxAlpay.setChecked(false);
                    mPresenter.getRechargeSetting(payType);
                }
                break;
        }
    }
}
