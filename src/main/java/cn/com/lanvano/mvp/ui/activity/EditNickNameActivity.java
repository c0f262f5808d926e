/*
 * A single-screen text editor that the caller configures through Intent extras: "type" selects one
 * of six fields, "max_length" caps the input, and "value" prefills it. initData shows either the
 * one-line row or the multi-line area for that type. It also sets the title, hint and button
 * label, and attaches a live "n/max" counter watcher to each EditText. Tapping the title-bar
 * button runs onSaveOK, which trims the text, rejects blank text for some types, and returns the
 * text to the caller under a per-type extra key before finishing. onSaveSignNameSuc is a contract
 * callback that writes a saved signature into UserCache and returns it.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerEditNickNameComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.contract.EditNickNameContract;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.presenter.EditNickNamePresenter;
import cn.com.lanvano.utils.KeyboardUtil;
import cn.com.lanvano.utils.ToastCompat;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 修改昵称、个人签名及房间信息的编辑界面
 */
public class EditNickNameActivity extends BaseActivity<EditNickNamePresenter> implements EditNickNameContract.View {

    /**
     * The layout holds two editors: a one-line row (rlText, etText, tip, counter) and a multi-line
     * area (rlTextArea, etTextArea, tip, counter); for each known type initData shows one and
     * hides the other.
     */
    @BindView(R.id.tv_title_right) TextView tvTitleRight;
    @BindView(R.id.rl_text) RelativeLayout rlText;
    @BindView(R.id.rl_text_area) RelativeLayout rlTextArea;
    @BindView(R.id.et_text) EditText etText;
    @BindView(R.id.et_text_area) EditText etTextArea;
    @BindView(R.id.tv_text_tip) TextView tvTextTip;
    @BindView(R.id.tv_text_area_tip) TextView tvTextAreaTip;
    @BindView(R.id.tv_text_num) TextView tvTextNum;
    @BindView(R.id.tv_text_area_num) TextView tvTextAreaNum;

    /**
     * These values are accepted in the "type" extra and also pick the result key in onSaveOK.
     * Nickname, room name and room topic use the one-line editor; signature, room notice and topic
     * content use the multi-line area.
     */
    public static final int TYPE_NICK_NAME = 0;//昵称
    public static final int TYPE_SIGN = 1;//个人签名
    public static final int TYPE_ROOM_NAME = 2;//房间名称
    public static final int TYPE_ROOM_NOTICE = 3;//房间公告
    public static final int TYPE_ROOM_TOPIC = 4;//房间话题
    public static final int TYPE_ROOM_TOPIC_CONTENT = 5;//话题内容

    /**
     * Read from the "type" extra in initData; it stays TYPE_NICK_NAME when the extra is absent.
     */
    private int type = TYPE_NICK_NAME;
    /**
     * This cap is shared by both LengthFilters and every counter label. If the caller sends no
     * "max_length", it keeps its default 0, and the filters then admit no characters.
     */
    private int maxLength;
    /**
     * Initial text from the "value" extra; null or empty leaves the editor blank with a "0/max"
     * counter.
     */
    private String value;

    private void setStatusBar() {
        com.jaeger.library.StatusBarUtil.setColor(this,getResources().getColor(R.color.colorPrimary),0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_edit_nick_name;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        type = getIntent().getIntExtra("type",TYPE_NICK_NAME);
        // The fallback is the field's current value, which is still 0 here.
        maxLength = getIntent().getIntExtra("max_length",maxLength);
        value = getIntent().getStringExtra("value");
        // Both filters are installed before any prefill is set, so setText below is also held to
        // maxLength.
        etTextArea.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        etText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Each branch follows the same order: title, visible container, tip, initial counter,
        // button label ("保存" for the two profile fields, "确定" for the room fields), hint, then
        // prefill. An unknown type matches no branch and leaves the layout as inflated.
        if (type == TYPE_NICK_NAME){
            setTitle("昵称");
            rlText.setVisibility(View.VISIBLE);
            rlTextArea.setVisibility(View.GONE);
            tvTextTip.setText("昵称最多"+ maxLength +"个字符");
            tvTextNum.setText("0/"+ maxLength);
            tvTitleRight.setText("保存");
            etText.setHint("请输入您的昵称");
            if (!TextUtils.isEmpty(value)){
                etText.setText(value);
                // For example, value "Tom" with maxLength 12 shows "3/12"; length() counts UTF-16
                // chars, the same unit LengthFilter uses.
                tvTextNum.setText(value.length()+"/"+ maxLength);
            }
        }else  if (type == TYPE_SIGN){
            setTitle("个人签名");
            rlText.setVisibility(View.GONE);
            rlTextArea.setVisibility(View.VISIBLE);
            tvTextAreaTip.setText("请不要在签名中泄漏过多个人信息");
            tvTextAreaNum.setText("0/"+ maxLength);
            tvTitleRight.setText("保存");
            etTextArea.setHint("请输入个人签名");
            if (!TextUtils.isEmpty(value)){
                etTextArea.setText(value);
                tvTextAreaNum.setText(value.length()+"/"+ maxLength);
            }
        } else  if (type == TYPE_ROOM_NAME){
            setTitle("房间名称");
            rlText.setVisibility(View.VISIBLE);
            rlTextArea.setVisibility(View.GONE);
            tvTextTip.setText("房间名称最多"+ maxLength +"个字符");
            tvTextNum.setText("0/"+ maxLength);
            tvTitleRight.setText("确定");
            etText.setHint("请输入房间名称");
            if (!TextUtils.isEmpty(value)){
                etText.setText(value);
                tvTextNum.setText(value.length()+"/"+ maxLength);
            }
        } else  if (type == TYPE_ROOM_NOTICE){
            setTitle("房间公告");
            rlText.setVisibility(View.GONE);
            rlTextArea.setVisibility(View.VISIBLE);
            tvTextAreaTip.setText("请不要在公告中泄漏过多个人信息");
            tvTextAreaNum.setText("0/"+ maxLength);
            tvTitleRight.setText("确定");
            etTextArea.setHint("请输入房间公告");
            if (!TextUtils.isEmpty(value)){
                etTextArea.setText(value);
                tvTextAreaNum.setText(value.length()+"/"+ maxLength);
            }
        } else  if (type == TYPE_ROOM_TOPIC){
            setTitle("房间话题");
            rlText.setVisibility(View.VISIBLE);
            rlTextArea.setVisibility(View.GONE);
            tvTextTip.setText("房间话题最多"+ maxLength +"个字符");
            tvTextNum.setText("0/"+ maxLength);
            tvTitleRight.setText("确定");
            etText.setHint("请输入房间话题");
            if (!TextUtils.isEmpty(value)){
                etText.setText(value);
                tvTextNum.setText(value.length()+"/"+ maxLength);
            }
        } else  if (type == TYPE_ROOM_TOPIC_CONTENT){
            setTitle("话题内容");
            rlText.setVisibility(View.GONE);
            rlTextArea.setVisibility(View.VISIBLE);
            tvTextAreaTip.setText("请不要在话题内容中泄漏过多个人信息");
            tvTextAreaNum.setText("0/"+ maxLength);
            tvTitleRight.setText("确定");
            etTextArea.setHint("请输入话题内容");
            if (!TextUtils.isEmpty(value)){
                etTextArea.setText(value);
                tvTextAreaNum.setText(value.length()+"/"+ maxLength);
            }
        }
        // The watchers are attached after the prefill, so the setText calls above do not reach
        // them, and each branch sets its counter itself.
        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String numOne = s.toString();
                // Empty or whitespace-only text shows 0, so three spaces give "0/20". Otherwise
                // the untrimmed length counts, so "ab " gives "3/20".
                if (TextUtils.isEmpty(numOne.trim())) {
                    tvTextNum.setText("0/"+ maxLength);
                    return;
                }
                int length = numOne.length();
                if(length <= maxLength){
                    tvTextNum.setText(length+"/"+ maxLength);
                }
            }
        });
        // Same counting rules as the one-line watcher, applied to the multi-line area and its own
        // counter.
        etTextArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String numOne = s.toString();
                if (TextUtils.isEmpty(numOne.trim())) {
                    tvTextAreaNum.setText("0/"+ maxLength);
                    return;
                }
                int length = numOne.length();
                if(length <= maxLength){
                    tvTextAreaNum.setText(length+"/"+ maxLength);
                }
            }
        });
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.tv_title_right, R.id.img_del}) 
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the one-line editor and its counter are reset; the multi-line area is left as
            // is.
            case R.id.img_del:
                etText.setText("");
                tvTextNum.setText("0/"+ maxLength);
                break;
            // onSaveOK ends in finish() for accepted input, so the keyboard is hidden while the window is closing.
            case R.id.tv_title_right:
                onSaveOK();
                KeyboardUtil.hideKeyboard(this);
                break;
        }
    }

    /**
     * Reads the editor shown for the current type, trims both ends, and puts the result into a new
     * Intent under that type's key. Nickname, signature and room name reject blank text with a
     * toast and return early, which keeps the screen open. Room notice, room topic and topic
     * content accept an empty string.
     */
    private void onSaveOK() {
        String nickNameStr;
        String SignNameStr;
        String roomNameStr;
        String roomNoticeStr;
        String roomTopicStr;
        String roomTopicContentStr;
        switch (type){
            case TYPE_NICK_NAME:
                nickNameStr = etText.getText().toString().trim();
                if (TextUtils.isEmpty(nickNameStr)){
                    showMessage("昵称不能为空");
                    return;
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("nick_name", nickNameStr);
                    setResult(RESULT_OK, intent);
                }
                break;
            case TYPE_SIGN:
                SignNameStr = etTextArea.getText().toString().trim();
                if (TextUtils.isEmpty(SignNameStr)){
                    showMessage("个人签名不能为空");
                    return;
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("sign_name",SignNameStr);
                    setResult(RESULT_OK, intent);
                }
                break;
            case TYPE_ROOM_NAME:
                roomNameStr = etText.getText().toString().trim();
                if (TextUtils.isEmpty(roomNameStr)){
                    showMessage("房间名称不能为空");
                    return;
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("room_name",roomNameStr);
                    setResult(RESULT_OK, intent);
                }
                break;
            case TYPE_ROOM_NOTICE:
                roomNoticeStr = etTextArea.getText().toString().trim();
                Intent intent = new Intent();
                intent.putExtra("room_notice",roomNoticeStr);
                setResult(RESULT_OK, intent);
                break;
            case TYPE_ROOM_TOPIC:
                roomTopicStr = etText.getText().toString().trim();
                Intent topicIntent = new Intent();
                topicIntent.putExtra("room_topic",roomTopicStr);
                setResult(RESULT_OK, topicIntent);
                break;
            case TYPE_ROOM_TOPIC_CONTENT:
                roomTopicContentStr = etTextArea.getText().toString().trim();
                Intent intentwww = new Intent();
                intentwww.putExtra("room_topic_content",roomTopicContentStr);
                setResult(RESULT_OK, intentwww);
                break;
            // An unrecognised type sets no result here but still finishes below.
            default:break;
        }
        // Reached by every accepted input; the early returns above are the only paths that keep
        // the activity open.
        killMyself();
    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected by checkNotNull before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {
        EditNickNameContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        EditNickNameContract.View.super.hideLoading();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent and this view, then injects the
        // presenter into this activity.
        DaggerEditNickNameComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Weighted length: each character in the range U+0391 to U+FFE5 counts 2, and any other
     * character counts 1. For example, "ab你" gives 1+1+2 = 4. The loop walks one UTF-16 unit at a
     * time.
     */
    private int textLength(String value) {
        int valueLength = 0;
        String chinese = "[\u0391-\uFFE5]";
        /* 获取字段值的长度，如果含中文字符，则每个中文字符长度为2，否则为1 */
        for (int i = 0; i < value.length(); i++) {
            String temp = value.substring(i, i + 1);
            if (temp.matches(chinese)) {
                /* 中文字符长度为2 */
                valueLength += 2;
            } else {
                /* 其他字符长度为1 */
                valueLength += 1;
            }
        }
        return valueLength;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground, including while it
        // finishes.
        KeyboardUtil.hideKeyboard(this);
    }

    @Override
    public void onSaveSignNameSuc(String signName) {
        UserInfo userInfo = UserCache.getUserInfo();
        userInfo.setSignName(signName);
        UserCache.setUserInfo(userInfo);
        showMessage("保存成功");
        Intent intent = new Intent();
        intent.putExtra("signName", signName);
        setResult(RESULT_OK, intent);
        killMyself();
    }

}
