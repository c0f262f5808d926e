/*
 * Shows a user-actions dialog with three actions: follow or unfollow, block or unblock messages,
 * and add to or remove from the room blacklist. showDialog packs the caller's state into fragment
 * arguments, and onCreate reads it back into fields. bindView uses those fields to choose labels
 * and whether the blacklist row is visible. onClick reports the chosen action and its current
 * status to the DialogCallBack, then dismisses. The callback is not part of the arguments, so it
 * has to be set on the instance that showDialog returns.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserRoleUtil;

import com.netease.nimlib.sdk.chatroom.constant.MemberType;

/**
 * 更多对话框
 */
public class UserMoreDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Action codes passed as dialogType to the callback; each click sends exactly one of them.
     */
    public static final int DIALOG_FOCUS = 1;
    public static final int DIALOG_BLACK_MSG = 2;
    public static final int DIALOG_BLACK_ROOM = 3;
    private DialogCallBack dialogCallBack;
    private boolean focus;
    private boolean isBlackMessage;
    private boolean isBlackRoom;
    private int memberType;
    private TextView focusText;
    private TextView tvBlackMessage;
    private TextView tvBlackRoom;

    /**
     * Null checks let this run before bindView has found the views; the room label is set
     * separately in bindView.
     */
    private void setViewStatue() {
        if (focusText != null) {
            focusText.setText(focus ? "取消关注" : "关注");
        }
        if (tvBlackMessage != null) {
            tvBlackMessage.setText(isBlackMessage ? "接收此人消息" : "拒收此人消息");
        }
    }

    /**
     * memberType is stored as its int value so it fits in the Bundle, and bindView later compares
     * it against MemberType values.
     */
    public static UserMoreDialog showDialog(FragmentActivity activity, boolean focus, MemberType memberType, boolean isBlackMsg, boolean isBlackRoom) {
        UserMoreDialog userMoreDialog = new UserMoreDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("focus", focus);
        bundle.putBoolean("isBlackMessage", isBlackMsg);
        bundle.putBoolean("isBlackRoom", isBlackRoom);
        bundle.putInt("memberType", memberType.getValue());
        userMoreDialog.setArguments(bundle);
        userMoreDialog.show(activity.getSupportFragmentManager(), "UserMoreDialog");
        return userMoreDialog;
    }

    @Override
    protected void bindView(View view) {
        focusText = (TextView) view.findViewById(R.id.btn_focus);
        tvBlackRoom = (TextView) view.findViewById(R.id.tv_black_room);
        tvBlackMessage = (TextView) view.findViewById(R.id.tv_black_message);
        focusText.setOnClickListener(this);
        tvBlackMessage.setOnClickListener(this);
        tvBlackRoom.setOnClickListener(this);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        // The blacklist row starts hidden and is shown only when the current user is host and the
        // target is a guest, normal or unknown member; any other member type keeps it hidden.
        tvBlackRoom.setVisibility(View.GONE);

        if (UserRoleUtil.isHost() && (memberType == MemberType.GUEST.getValue() || memberType == MemberType.NORMAL.getValue() || memberType == MemberType.UNKNOWN.getValue())) {
            tvBlackRoom.setVisibility(View.VISIBLE);

        }
        tvBlackRoom.setText(isBlackRoom ? "解除黑名单" : "加入黑名单");
        setViewStatue();
    }

    public UserMoreDialog.DialogCallBack getDialogCallBack() {
        return dialogCallBack;
    }

    public void onClick(View view) {
        // Without a callback, every click simply closes the dialog.
        if (dialogCallBack == null) { dismiss(); return; }
        switch (view.getId()) {
            case R.id.btn_focus:
                // Following passes a null status, so receivers must not unbox it.
                dialogCallBack.onDialogViewClick(DIALOG_FOCUS, null);
                break;
            case R.id.tv_black_message:
                // Sends the flag as it was when the dialog opened, not a toggled value; the
                // receiver decides what to do with it.
                dialogCallBack.onDialogViewClick(DIALOG_BLACK_MSG, isBlackMessage);
                break;
            case R.id.tv_black_room:
                dialogCallBack.onDialogViewClick(DIALOG_BLACK_ROOM, isBlackRoom);
                break;
        }
        // Every click, including cancel, which has no case, ends by closing the dialog.
        dismiss();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Missing keys read as false or 0, and with no arguments the fields keep these same
        // defaults.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.focus = arguments.getBoolean("focus");
            this.isBlackRoom = arguments.getBoolean("isBlackRoom");
            this.isBlackMessage = arguments.getBoolean("isBlackMessage");
            this.memberType = arguments.getInt("memberType");
        }
    }

    public void setDialogCallBack(UserMoreDialog.DialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }

    public int getLayoutRes() {
        return R.layout.dialog_user_more;
    }

    protected boolean isCancel() {
        return true;
    }

    public interface DialogCallBack {
        void onDialogViewClick(int dialogType, Boolean status);
    }
}
