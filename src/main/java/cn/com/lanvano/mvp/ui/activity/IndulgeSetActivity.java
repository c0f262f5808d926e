/*
 * Collects a four-digit code from an on-screen keypad and either stores it or checks it against
 * the stored one. initData reads any saved code for the current user id. setNum fills the slots
 * num1 to num4 in order and shows a dot image for each, and delNum empties them from the last one
 * back. When the fourth digit lands, an empty saved code means the entry is saved, and otherwise a
 * matching entry removes the saved code. Either success sets RESULT_OK and finishes, which
 * IndulgeActivity uses to refresh its labels.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.utils.SharedPreferenceUtil;
import cn.com.lanvano.utils.ToastCompat;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * desc：设置/关闭 密码输入页
 */
public class IndulgeSetActivity extends BaseActivity {



    @BindView(R.id.tv_set_pwd)
    TextView tvSetPwd;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.img_num_1)
    ImageView imgNum1;
    @BindView(R.id.img_num_2)
    ImageView imgNum2;
    @BindView(R.id.img_num_3)
    ImageView imgNum3;
    @BindView(R.id.img_num_4)
    ImageView imgNum4;
    @BindView(R.id.btn_key_0)
    Button btnKey0;
    @BindView(R.id.btn_key_1)
    Button btnKey1;
    @BindView(R.id.btn_key_2)
    Button btnKey2;
    @BindView(R.id.btn_key_3)
    Button btnKey3;
    @BindView(R.id.btn_key_4)
    Button btnKey4;
    @BindView(R.id.btn_key_5)
    Button btnKey5;
    @BindView(R.id.btn_key_6)
    Button btnKey6;
    @BindView(R.id.btn_key_7)
    Button btnKey7;
    @BindView(R.id.btn_key_8)
    Button btnKey8;
    @BindView(R.id.btn_key_9)
    Button btnKey9;
    @BindView(R.id.btn_key_del)
    RelativeLayout btnKeyDel;


    /**
     * -1 marks an empty slot; key digits are 0 to 9, so -1 never clashes with a real entry.
     */
    private int num1 = -1;
    private int num2 = -1;
    private int num3 = -1;
    private int num4 = -1;

    /**
     * Read once in initData; whether it is empty decides set mode or close mode for the whole
     * visit.
     */
    private String password;
    private String key;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_indulge_set;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_indulge_title), 0);
        StatusBarUtil.setLightMode(this);
        setTitle("青少年模式");

        // Same key as IndulgeActivity, so both screens see the same stored code.
        key = String.valueOf(UserCache.getUserInfo().getId());
        password = SharedPreferenceUtil.getString(key);
        tvSetPwd.setText(TextUtils.isEmpty(password) ? "设置密码" : "请输入关闭青少年模式的密码");
        // The tip shows only in set mode, when no code is saved yet.
        tvTip.setVisibility(TextUtils.isEmpty(password) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Fills the first empty slot, so digits stay in entry order. Once all four are filled, no
     * branch matches and further digits are ignored until delNum frees a slot.
     */
    private void setNum(int num) {
        if (num1 == -1) {
            imgNum1.setVisibility(View.VISIBLE);
            num1 = num;
        } else if (num2 == -1) {
            imgNum2.setVisibility(View.VISIBLE);
            num2 = num;
        } else if (num3 == -1) {
            imgNum3.setVisibility(View.VISIBLE);
            num3 = num;
        } else if (num4 == -1) {
            imgNum4.setVisibility(View.VISIBLE);
            num4 = num;
            // Adding "" first turns the sum into string concatenation, so 1, 0, 2, 9 give "1029"
            // rather than 12.
            String pws = num1 + "" + num2 + "" + num3 + "" + num4;
            // With no saved code, the single entry becomes the new code straight away.
            if (TextUtils.isEmpty(password)) {
                SharedPreferenceUtil.saveString(key, pws);
                ToastCompat.makeText(this, "设置成功");
                setResult(RESULT_OK);
                finish();
            } else {
                // TextUtils.equals compares the text and handles null on either side. On a
                // mismatch all four slots stay filled, so a digit must be deleted before the next
                // try.
                if (TextUtils.equals(pws, password)) {
                    SharedPreferenceUtil.remove(key);
                    ToastCompat.makeText(this, "关闭成功");
                    setResult(RESULT_OK);
                    finish();
                } else
                    ToastCompat.makeText(this, "密码不正确");
            }
        }
    }

    /**
     * Clears the most recently filled slot first, the reverse of setNum; with every slot empty it
     * does nothing.
     */
    private void delNum() {
        if (num4 != -1) {
            imgNum4.setVisibility(View.INVISIBLE);
            num4 = -1;
        } else if (num3 != -1) {
            imgNum3.setVisibility(View.INVISIBLE);
            num3 = -1;
        } else if (num2 != -1) {
            imgNum2.setVisibility(View.INVISIBLE);
            num2 = -1;
        } else if (num1 != -1) {
            imgNum1.setVisibility(View.INVISIBLE);
            num1 = -1;
        }
    }

    @OnClick({R.id.btn_key_0, R.id.btn_key_1, R.id.btn_key_2, R.id.btn_key_3, R.id.btn_key_4, R.id.btn_key_5, R.id.btn_key_6, R.id.btn_key_7, R.id.btn_key_8, R.id.btn_key_9, R.id.btn_key_del})
    public void onClick(View view) {
        // Maps each key's id to its digit; the delete key removes one digit instead.
        switch (view.getId()) {
            case R.id.btn_key_1:
                setNum(1);
                break;
            case R.id.btn_key_2:
                setNum(2);
                break;
            case R.id.btn_key_3:
                setNum(3);
                break;
            case R.id.btn_key_4:
                setNum(4);
                break;
            case R.id.btn_key_5:
                setNum(5);
                break;
            case R.id.btn_key_6:
                setNum(6);
                break;
            case R.id.btn_key_7:
                setNum(7);
                break;
            case R.id.btn_key_8:
                setNum(8);
                break;
            case R.id.btn_key_9:
                setNum(9);
                break;
            case R.id.btn_key_0:
                setNum(0);
                break;
            case R.id.btn_key_del:
                delNum();
                break;
        }
    }
}
