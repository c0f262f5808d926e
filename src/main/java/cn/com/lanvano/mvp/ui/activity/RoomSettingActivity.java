/*
 * Shows and edits the settings of the cached current room, falling back to the user's own room.
 * initData loads a RoomInfo from UserCache and fills the labels, password field and two switches
 * from it. Text fields are edited on a separate editor screen whose result updates both roomInfo
 * and the label, while the switches and password field are read straight from the widgets. save
 * gathers these into an UpdateRoomInfoRequest for the presenter, and onUpdateSuc confirms and
 * closes the screen. Widget contents survive recreation through the saved-state bundle.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.constants.AppConstant;
import cn.com.lanvano.di.component.DaggerRoomSettingComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.contract.RoomSettingContract;
import cn.com.lanvano.mvp.model.bean.room.request.UpdateRoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;
import cn.com.lanvano.mvp.presenter.RoomSettingPresenter;
import cn.com.lanvano.utils.ToastCompat;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 房间设置
 */
public class RoomSettingActivity extends BaseActivity<RoomSettingPresenter> implements RoomSettingContract.View {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_topic_content)
    TextView tvTopicContent;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.switch_win_prize_notice)
    Switch switchNotice;
    @BindView(R.id.rl_win_prize)
    RelativeLayout rlWinPrize;
    @BindView(R.id.switch_animation)
    Switch switchAnimation;
    /**
     * Copied from roomInfo.id in initRoomInfo; save sends it as the request id.
     */
    public int roomId;

    /**
     * The room being edited. Name, notice, topic and content edits are written into it, and save
     * reads them back from it.
     */
    private RoomInfo roomInfo;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_room_setting;
    }

    /**
     * 设置状态栏颜色
     */
    private void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        setTitle("房间设置");
        // The current room takes precedence, and the user's own room is used only when no current
        // room is cached. With neither, the screen closes without filling anything.
        roomInfo = UserCache.getCurRoomInfo();
        if (roomInfo == null) {
            roomInfo = UserCache.getMyRoomInfo();
        }
        if (roomInfo == null) {
            killMyself();
        } else {
            initRoomInfo();
        }
        // When the caller passes a background index, the background picker opens at once with it,
        // on top of this screen.
        if (getIntent().hasExtra("room_background_index")) {
            RoomBackgroundActivity.start(this, getIntent().getIntExtra("room_background_index", 0));
        }
    }

    public void initRoomInfo() {
        roomId = roomInfo.id;
        // Empty or null values leave the label as the layout sets it, so blank fields never
        // overwrite it.
        if (!TextUtils.isEmpty(roomInfo.roomName)) {
            tvName.setText(roomInfo.roomName);
        }
        if (!TextUtils.isEmpty(roomInfo.roomNotice)) {
            tvNotice.setText(roomInfo.roomNotice);
        }
        if (!TextUtils.isEmpty(roomInfo.roomDesc)) {
            tvTopic.setText(roomInfo.roomDesc);
        }
        if (!TextUtils.isEmpty(roomInfo.roomContent)) {
            tvTopicContent.setText(roomInfo.roomContent);
        }
        // Only a password value of exactly "1" shows the six-asterisk mask, and save treats that
        // same mask as unchanged.
        if (!TextUtils.isEmpty(roomInfo.password) && "1".equals(roomInfo.password)) {
            password.setText("******");
        }

        // Category 80 hides the win-prize notice row; any other category shows it.
        rlWinPrize.setVisibility(roomInfo.category == 80 ? View.GONE : View.VISIBLE);
        // Only 0 and 1 set the switch, and any other value leaves it in its layout state; effect
        // below follows the same rule.
        switch (roomInfo.msgSwitch) {
            case 0:
                switchNotice.setChecked(false);
                break;
            case 1:
                switchNotice.setChecked(true);
                break;
        }
        switch (roomInfo.effect) {
            case 0:
                switchAnimation.setChecked(false);
                break;
            case 1:
                switchAnimation.setChecked(true);
                break;
        }
    }

    @OnClick(value = {R.id.rl_room_name, R.id.rl_room_notice, R.id.save, R.id.rl_room_topic, R.id.rl_room_topic_content,
            R.id.rl_black_list, R.id.rl_room_background, R.id.rl_manager})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each field opens the same editor with a type and a max length. Each request code
            // must match its case in onActivityResult.
            case R.id.rl_room_name:
                Intent intent = new Intent(this, EditNickNameActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("max_length", 12);
                intent.putExtra("value", roomInfo.getRoomName());
                startActivityForResult(intent, AppConstant.REQUEST_CODE.EDIT_ROOM_NAME);
                break;
            case R.id.rl_room_notice:
                intent = new Intent(this, EditNickNameActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("max_length", 500);
                intent.putExtra("value", roomInfo.getRoomNotice());
                startActivityForResult(intent, AppConstant.REQUEST_CODE.EDIT_ROOM_NOTICE);
                break;
            case R.id.rl_room_topic:
                intent = new Intent(this, EditNickNameActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("max_length", 15);
                intent.putExtra("value", roomInfo.getRoomDesc());
                startActivityForResult(intent, AppConstant.REQUEST_CODE.EDIT_ROOM_TOPIC);
                break;
            case R.id.rl_room_topic_content:
                intent = new Intent(this, EditNickNameActivity.class);
                intent.putExtra("type", 5);
                intent.putExtra("max_length", 500);
                intent.putExtra("value", roomInfo.getRoomContent());
                startActivityForResult(intent, AppConstant.REQUEST_CODE.EDIT_ROOM_TOPIC_CONTENT);
                break;
            case R.id.save:
                save();
                break;
            case R.id.rl_black_list:
                // The blacklist and manager screens are started without any room extras.
                ArmsUtils.startActivity(BlacklistActivity.class);
                break;
            case R.id.rl_room_background:
                // Passes the room's current bgImg value to the picker.
                RoomBackgroundActivity.start(this, roomInfo.bgImg);
                break;
            case R.id.rl_manager:
                ArmsUtils.startActivity(RoomManagerListActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit or a missing result changes nothing. On success only roomInfo and the
        // label change, and nothing reaches the server until save runs.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case AppConstant.REQUEST_CODE.EDIT_ROOM_NAME:
                // Each request code reads its own result key, so the editor must return the value
                // under that name.
                String roomName = data.getExtras().getString("room_name");
                roomInfo.setRoomName(roomName);
                tvName.setText(roomName);
                break;
            case AppConstant.REQUEST_CODE.EDIT_ROOM_NOTICE:
                String roomNotice = data.getExtras().getString("room_notice");
                roomInfo.setRoomNotice(roomNotice);
                tvNotice.setText(roomNotice);
                break;
            case AppConstant.REQUEST_CODE.EDIT_ROOM_TOPIC:
                String roomTopic = data.getExtras().getString("room_topic");
                roomInfo.setRoomDesc(roomTopic);
                tvTopic.setText(roomTopic);
                break;
            case AppConstant.REQUEST_CODE.EDIT_ROOM_TOPIC_CONTENT:
                String roomTopicContent = data.getExtras().getString("room_topic_content");
                roomInfo.setRoomContent(roomTopicContent);
                tvTopicContent.setText(roomTopicContent);
                break;
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Only the widgets are restored, before super runs; roomInfo itself is not read from the
        // bundle.
        tvName.setText(savedInstanceState.getString("title"));
        tvNotice.setText(savedInstanceState.getString("notice"));
        tvTopic.setText(savedInstanceState.getString("topic"));
        tvTopicContent.setText(savedInstanceState.getString("topicContent"));
        password.setText(savedInstanceState.getString("password"));
        switchNotice.setChecked(savedInstanceState.getBoolean("msgSwitch"));
        switchAnimation.setChecked(savedInstanceState.getBoolean("animation"));
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onRestoreInstanceState. Activity's
        // PersistableBundle overload hands on to this one too.
        outState.putString("title", tvName.getText().toString().trim());
        outState.putString("notice", tvNotice.getText().toString().trim());
        outState.putString("topic", tvTopic.getText().toString().trim());
        outState.putString("topicContent", tvTopicContent.getText().toString().trim());
        outState.putString("password", password.getText().toString().trim());
        outState.putBoolean("msgSwitch", switchNotice.isChecked());
        outState.putBoolean("animation", switchAnimation.isChecked());
        super.onSaveInstanceState(outState);
    }

    public void save() {
        String passwordInput = password.getText().toString().trim();
        // A field still holding the mask this screen put there counts as untouched, so null is
        // sent instead of the asterisks. Any other text is sent as typed, including an empty
        // string. For example, an untouched "******" gives null, while "1234" gives "1234".
        String passwordRq = "******".equals(passwordInput) && roomInfo != null ? null : passwordInput;
        UpdateRoomInfoRequest request = new UpdateRoomInfoRequest();
        request.setId(roomId);
        request.setRoomName(roomInfo.getRoomName());
        // Empty or null notice, topic and content become "", so the request always carries a
        // string for them; the room name is sent as it is.
        request.setRoomNotice(TextUtils.isEmpty(roomInfo.getRoomNotice()) ? "" : roomInfo.getRoomNotice());
        request.setRoomDesc(TextUtils.isEmpty(roomInfo.getRoomDesc()) ? "" : roomInfo.getRoomDesc());
        request.setRoomContent(TextUtils.isEmpty(roomInfo.getRoomContent()) ? "" : roomInfo.getRoomContent());
        request.setPassword(passwordRq);
        // Sound has no control here and is sent back as loaded. Effect and message switch come
        // from the switches, as 1 for on and 0 for off.
        request.setSound(roomInfo.getSound());
        request.setEffect(getAnimation());
        request.setMsgSwitch(getNotice());
        // The presenter handles the request, and the screen stays open until onUpdateSuc is
        // called.
        mPresenter.saveRoomInfo(request);
    }

    @Override
    public void onUpdateSuc(UpdateRoomInfoRequest request) {
        // The request argument is not read; the toast is followed by closing the screen.
        showMessage("保存房间信息成功");
        killMyself();
    }

    /**
     * Turns the animation switch into the 1/0 form that initRoomInfo reads from effect.
     */
    public int getAnimation() {
        return switchAnimation.isChecked() ? 1 : 0;
    }

    /**
     * Uses the same 1/0 mapping for the message switch, matching msgSwitch.
     */
    public int getNotice() {
        return switchNotice.isChecked() ? 1 : 0;
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter.
        DaggerRoomSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        // A null message fails the check before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails the check before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closing is a plain finish with no result set for the caller.
        finish();
    }
}
