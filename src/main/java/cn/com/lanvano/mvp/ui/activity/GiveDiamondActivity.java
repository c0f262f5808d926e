/*
 * Lets the user send diamonds to another user. start overloads pass either a numeric userNo or a
 * userId string. initData fetches the sender's income and the recipient's basic info, and
 * restricts the amount field to digits. The presenter fills the labels through showIncome and
 * showUserInfo. The give button validates the amount, reads the recipient number back from the ID
 * label, asks for confirmation and then calls giveDiamond. onGiveDiamondSuc clears the field.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerGiveDiamondComponent;
import cn.com.lanvano.mvp.contract.GiveDiamondContract;
import cn.com.lanvano.mvp.model.bean.income.response.Income;
import cn.com.lanvano.mvp.model.bean.user.response.BaseUserInfo;
import cn.com.lanvano.mvp.presenter.GiveDiamondPresenter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.dialog.CommonDialogFragment;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.ChangeImgUrlRule;
import cn.com.lanvano.utils.ToastCompat;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.math.BigDecimal;

/**
 * @Description 赠送钻石
 */
public class GiveDiamondActivity extends BaseSupportActivity<GiveDiamondPresenter> implements GiveDiamondContract.View {

    @BindView(R.id.avatar)
    ImageView avatar;
    @BindView(R.id.nick_name)
    TextView nickName;
    @BindView(R.id.user_id)
    TextView tvUserNo;
    @BindView(R.id.income)
    TextView income;
    @BindView(R.id.diamond)
    TextView diamond;
    @BindView(R.id.ed_num)
    EditText edNum;
    @BindView(R.id.btn_give)
    Button btnGive;
    private int userNo;
    /**
     * Set only by the String start overload; the int overload leaves it null.
     */
    private String userId;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGiveDiamondComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_give_diamond;
    }

    private void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 1);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        setTitle("赠送钻石");
        userNo = getIntent().getIntExtra("userNo", -1);
        userId = getIntent().getStringExtra("userId");
        mPresenter.getIncome();
        // A missing userNo (-1) is sent as null, so only userId identifies the recipient in that
        // case; otherwise userNo is sent as a string.
        mPresenter.getBaseUserInfo(-1 == userNo ? null : String.valueOf(userNo), userId);
        // Nine digits at most means the largest value is 999999999, below the int maximum of
        // 2147483647, so Integer.valueOf below cannot overflow.
        edNum.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        edNum.setKeyListener(new DigitsKeyListener(false, false));
        edNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                if (1 == s1.length()){
                    // Only a lone "0" is removed. For example, typing 0 first leaves the field
                    // empty, while typing 5 then 0 keeps "50".
                    if (s1.startsWith("0")){
                        s.replace(0,1, "");
                    }
                }
            }
        });
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.btn_give})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_give:
                String amount = edNum.getText().toString();
                if (TextUtils.isEmpty(amount)){
                    showMessage("请输入金币数量");
                    return;
                }
                // Guards input that bypasses the key listener, such as pasted text.
                if (!TextUtils.isDigitsOnly(amount)) {
                    showMessage("请输入正确的数量");
                    return;
                }

                // The recipient number is taken from the label written by showUserInfo with its
                // "ID:" prefix stripped. If that label holds non-numeric text, the parseInt below
                // throws NumberFormatException.
                String userIdStr = tvUserNo.getText().toString().replace("ID:", "");
                String msg = "您确定要将" + amount + "钻石,赠送给用户: " + userIdStr;
                CommonDialogFragment sureDialog = CommonDialogFragment.showDialog(this);
                sureDialog.setContent(msg);
                // amount and userIdStr are captured when the dialog is built, so editing the field
                // afterwards does not change what is sent.
                sureDialog.setSureClickListener(v -> {
                    if (TextUtils.isEmpty(userIdStr) || TextUtils.isEmpty(amount)){
                        return;
                    }
                    mPresenter.giveDiamond(Integer.parseInt(userIdStr), Integer.valueOf(amount));
                });
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }

    @Override
    public void showUserInfo(BaseUserInfo user) {
        if (!TextUtils.isEmpty(user.getNickName())){
            nickName.setText(user.getNickName());
        }
        if (!TextUtils.isEmpty(user.getUserNo())){
            tvUserNo.setText("ID:" + user.getUserNo());
        }
        // The icon URL is rewritten with the "rule400" rule before loading, and the image is drawn
        // clipped to a circle.
        ImageLoad.loadImageCircle(this, ChangeImgUrlRule.chageUrlWithRule(user.getIco(), "rule400"), avatar);

    }

    @Override
    public void showIncome(Income data) {
        // Divides money by 100 to two decimal places with half-up rounding. For example, 12345
        // shows as 123.45 and 5 shows as 0.05.
        BigDecimal bigDecimal = new BigDecimal(data.money).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
        income.setText(String.valueOf(bigDecimal));
        diamond.setText(String.valueOf(data.diamond));
    }

    @Override
    public void onGiveDiamondSuc() {
        showMessage("赠送成功");
        edNum.setText("");
    }

    /**
     * Sends only userNo, so userId stays null in initData.
     */
    public static void start(Context activity, int userNo){
        Intent intent = new Intent(activity, GiveDiamondActivity.class);
        intent.putExtra("userNo", userNo);
        activity.startActivity(intent);
    }

    /**
     * Sends only userId, so userNo reads as -1 and is passed to the presenter as null.
     */
    public static void start(Context activity, String userId) {
        Intent intent = new Intent(activity, GiveDiamondActivity.class);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }
}
