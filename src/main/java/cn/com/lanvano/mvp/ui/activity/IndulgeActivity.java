/*
 * Shows whether the mode is on for the current user and opens IndulgeSetActivity to turn it on or
 * off. The state is a code kept with SharedPreferenceUtil under the user's id, and an empty or
 * missing value means off. After IndulgeSetActivity returns RESULT_OK, initItemView rereads the
 * value and relabels the status text and the button.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.constants.AppConstant;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.utils.SharedPreferenceUtil;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * desc：青少年模式
 */
public class IndulgeActivity extends BaseActivity {

    @BindView(R.id.tv_indulge_status)
    TextView tvStatus;

    @BindView(R.id.btn_open)
    Button btnOpen;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_indulge;
    }

    private void initItemView() {
        // The key is the user id as a string, the same key IndulgeSetActivity writes and removes;
        // TextUtils.isEmpty treats both null and "" as not set.
        String pws = SharedPreferenceUtil.getString(String.valueOf(UserCache.getUserInfo().getId()));
        tvStatus.setText(TextUtils.isEmpty(pws) ? "青少年模式未开启" : "青少年模式已开启");
        btnOpen.setText(TextUtils.isEmpty(pws) ? "开启青少年模式" : "关闭青少年模式");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.bg_indulge), 0);
        StatusBarUtil.setLightMode(this);
        setTitle("青少年模式");

        btnOpen.setOnClickListener(view -> {
            Intent intent = new Intent(IndulgeActivity.this, IndulgeSetActivity.class);
            // onActivityResult checks for the same request code.
            startActivityForResult(intent, AppConstant.REQUEST_CODE.INDULGE_SET);
        });

        // Labels are set once here and again only after a successful result.
        initItemView();
    }



    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press or any other result that is not RESULT_OK leaves the labels unchanged.
        if (requestCode == AppConstant.REQUEST_CODE.INDULGE_SET && resultCode == RESULT_OK) {
            initItemView();
        }
    }
}
