/*
 * Offers the room's overflow actions and shows only those allowed for the current user's role.
 * showDialog passes whether gift animation is currently on, and bindView labels the toggle with
 * the opposite action. UserRoleUtil decides visibility: room settings and clearing appear for the
 * host, renaming for admins, and neither for anyone else. Each click forwards to a matching
 * RoomMoreActionsCallback method and then dismisses. The animation toggle passes the inverted
 * flag, so the caller receives the new state.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserRoleUtil;

public class RoomMoreActionsDialog extends BaseDialogFragment implements View.OnClickListener {

    private TextView playPresentAnimation;
    private LinearLayout host_info;
    private LinearLayout room_setting;
    private LinearLayout room_name;
    private TextView quit_room;
    private TextView close;
    private TextView send_report;
    private LinearLayout room_clear;
    /**
     * Gift animation state at open time; stays true when no arguments are present, and onClick
     * sends its inverse.
     */
    private boolean animation = true;

    /**
     * Optional; when null, each action only closes the dialog.
     */
    public RoomMoreActionsCallback callback;

    /**
     * The flag travels in the arguments Bundle so bindView can read it when the view is built.
     */
    public static RoomMoreActionsDialog showDialog(FragmentActivity fragmentActivity, boolean animation) {
        RoomMoreActionsDialog fragment = new RoomMoreActionsDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("animation", animation);
        fragment.setArguments(bundle);
        fragment.show(fragmentActivity.getSupportFragmentManager(), "RoomMoreActionsDialog");
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.room_more_actions_dialog;
    }

    @Override
    protected boolean isCancel() {
        return true;
    }

    @Override
    protected void bindView(View view) {
        playPresentAnimation = view.findViewById(R.id.animation);
        playPresentAnimation.setOnClickListener(this);

        host_info = view.findViewById(R.id.host_info);
        room_setting = view.findViewById(R.id.room_setting);
        room_name = view.findViewById(R.id.room_name);
        quit_room = view.findViewById(R.id.quit_room);
        close = view.findViewById(R.id.close);
        send_report = view.findViewById(R.id.send_report);
        room_clear = view.findViewById(R.id.room_clear);

        host_info.setOnClickListener(this);
        room_setting.setOnClickListener(this);
        room_name.setOnClickListener(this);
        quit_room.setOnClickListener(this);
        close.setOnClickListener(this);
        send_report.setOnClickListener(this);
        room_clear.setOnClickListener(this);
        if (getArguments() != null) {
            animation = getArguments().getBoolean("animation");
        }
        // The label names the action a tap will take: with animation on, the text offers to turn
        // it off.
        if (animation) {
            playPresentAnimation.setText("关闭我的礼物特效");
        } else {
            playPresentAnimation.setText("打开我的礼物特效");
        }
        //房主
        if( UserRoleUtil.isHost() ) {
            room_setting.setVisibility(View.VISIBLE);
            room_name.setVisibility(View.GONE);
            // Only the host branch hides host info; the admin and other branches leave it as the
            // layout defines it.
            host_info.setVisibility(View.GONE);
            room_clear.setVisibility(View.VISIBLE);
            //管理员
        } else if( UserRoleUtil.isAdmin()) {
            room_setting.setVisibility(View.GONE);
            room_name.setVisibility(View.VISIBLE);
            room_clear.setVisibility(View.GONE);
            //其他用户
        } else {
            // Send report, quit and close are never touched here, so they keep their layout
            // visibility for every role.
            room_setting.setVisibility(View.GONE);
            room_name.setVisibility(View.GONE);
            room_clear.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.animation:
                if (null != callback) {
                    // Inverts the state captured at open time, e.g. opened with animation on, this
                    // requests off.
                    callback.setPlayPresentAnimation(!animation);
                }
                // In each action branch the callback runs first and dismiss second.
                dismiss();
                break;
            case R.id.host_info:
                if (null != callback) {
                    callback.hostInfo();
                }
                dismiss();
                break;
            case R.id.room_setting:
                if (null != callback) {
                    callback.roomSetting();
                }
                dismiss();
                break;
            case R.id.room_name:
                if (null != callback) {
                    callback.updateRoomName();
                }
                dismiss();
                break;
            case R.id.send_report:
                if (null != callback) {
                    callback.sendReport();
                }
                dismiss();
                break;
            case R.id.quit_room:
                if (null != callback) {
                    callback.quitRoom();
                }
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
            case R.id.room_clear:
                if (null != callback) {
                    callback.clearCharm();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Each method matches one button; setPlayPresentAnimation receives the desired new state, not
     * the old one.
     */
    public interface RoomMoreActionsCallback {
        void hostInfo();
        void updateRoomName();
        void quitRoom();
        void roomSetting();

        void setPlayPresentAnimation(boolean on);

        void sendReport();

        void clearCharm();
    }

    public void setCallback(RoomMoreActionsCallback callback) {
        this.callback = callback;
    }

}
