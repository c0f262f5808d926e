/*
 * Shows a centered dialog that asks for a room name and hands a non-empty entry to a callback.
 * bindView finds the edit field and both buttons and routes their clicks to onClick. Cancel just
 * closes the dialog. Confirm with empty text shows a toast and keeps the dialog open; otherwise it
 * passes the text to the callback if one is set, then closes. The callback lives only in a field,
 * so the caller must set it after showDialog and before the user confirms.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.R;
import cn.com.lanvano.utils.ToastCompat;

public class RoomSettingDialog extends BaseDialogFragment implements View.OnClickListener {

  private DialogCallBack dialogCallBack;
  private Button cancelBtn;
  private Button okBtn;
  private EditText contentEdit;

  /**
   * The instance is returned so the caller can attach a callback. Because show commits the
   * fragment transaction asynchronously, a callback set right after this call is in place before
   * any click.
   */
  public static RoomSettingDialog showDialog(FragmentActivity context) {
    RoomSettingDialog imageDialog = new RoomSettingDialog();
    imageDialog.show(context.getSupportFragmentManager(), "RoomSettingDialog");
    return imageDialog;
  }

  @Override
  protected void bindView(View rootView) {
    setLocation(Gravity.CENTER);

    contentEdit = rootView.findViewById(R.id.et_content);
    cancelBtn = rootView.findViewById(R.id.btn_cancel);
    okBtn = rootView.findViewById(R.id.btn_sure);

    okBtn.setOnClickListener(this);
    cancelBtn.setOnClickListener(this);

  }

  public DialogCallBack getDialogCallBack() {
    return dialogCallBack;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.dialog_room_setting;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_cancel:
        dialog.dismiss();
        break;
      case R.id.btn_sure:
        String content = contentEdit.getText().toString();
        // Only a zero-length entry is rejected. For example, "  " passes the check and reaches the
        // callback unchanged.
        if (TextUtils.isEmpty(content)) {
          // The toast asks the user to enter a room name. The early return skips the dismiss, so
          // the dialog stays up for another try.
          ToastCompat.makeText(getActivity().getApplicationContext(), "请输入房间名称");
          return;
        }
        // With no callback, confirming still closes the dialog and the entered name is discarded.
        if (dialogCallBack != null) {
          dialogCallBack.onDialogViewClick(content);
        }
        dialog.dismiss();
        break;
    }

  }

  @Override
  protected boolean isCancel() {
    return true;
  }

  @Override
  protected void setStyle() {
    setStyle(STYLE_NO_TITLE, R.style.SimpleDialogStyle);
  }

  public void setDialogCallBack(DialogCallBack dialogCallBack) {
    this.dialogCallBack = dialogCallBack;
  }


  public interface DialogCallBack {
    void onDialogViewClick(String content);
  }
}
