/*
 * Shows a centered dialog with a room's topic title and body, editable only when
 * UserRoleUtil.isHostOrManager returns true. showDialog stores the room id, title and content in
 * the arguments bundle. onCreate reads them back into fields, and bindView then fills the two text
 * fields. Other users get no save button and fields that cannot take focus. For hosts and
 * managers, save rejects an empty title with a toast; otherwise it passes the room id, title and
 * body to the callback and dismisses.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserRoleUtil;
import cn.com.lanvano.utils.ToastCompat;

public class RoomTopicDialog extends BaseDialogFragment implements View.OnClickListener {

  private DialogCallBack dialogCallBack;
  private Button btnSave;
  private View vvLine;
  private int roomId;
  private String title;
  private String content;
  private AppCompatEditText topicText;
  private EditText topicConText;

  /**
   * Values go through the arguments bundle rather than fields, so they survive the fragment being
   * recreated.
   */
  public static RoomTopicDialog showDialog(FragmentActivity context, int roomId, String title,
      String content) {
    RoomTopicDialog imageDialog = new RoomTopicDialog();
    Bundle bundle = new Bundle();
    bundle.putInt("roomId", roomId);
    bundle.putString("title", title);
    bundle.putString("content", content);
    imageDialog.setArguments(bundle);
    imageDialog.show(context.getSupportFragmentManager(), "RoomTopicDialog");
    return imageDialog;
  }

  @Override
  protected void bindView(View rootView) {
    setLocation(Gravity.CENTER);
    btnSave = rootView.findViewById(R.id.btn_dialog_topic_ok);
    vvLine = rootView.findViewById(R.id.vv_line);

    topicText = rootView.findViewById(R.id.tv_dialog_topic_title);
    topicConText = rootView.findViewById(R.id.tv_dialog_topic_content);
    // The scrolling movement method lets a long topic body scroll inside its field.
    topicConText.setMovementMethod(ScrollingMovementMethod.getInstance());

    // A null or empty title or content leaves the field with whatever text the layout defines.
    if (!TextUtils.isEmpty(title)) {
      topicText.setText(title);
    }

    if (!TextUtils.isEmpty(content)) {
      topicConText.setText(content);
    }

    // The role is checked once, when the views are bound, so a role change while the dialog is
    // open is not reflected.
    if (UserRoleUtil.isHostOrManager()) {
      btnSave.setVisibility(View.VISIBLE);
      vvLine.setVisibility(View.VISIBLE);
      topicText.setFocusableInTouchMode(true);
      topicText.setFocusable(true);
      topicText.requestFocus();
    } else {
      btnSave.setVisibility(View.GONE);
      vvLine.setVisibility(View.GONE);
      topicText.setFocusable(false);
      topicText.setFocusableInTouchMode(false);
      topicConText.setFocusable(false);
      topicConText.setFocusableInTouchMode(false);
    }

    // The listener is attached even when the button is GONE; a GONE view cannot be tapped, so
    // onClick is reached only for hosts and managers.
    btnSave.setOnClickListener(this);
  }

  public DialogCallBack getDialogCallBack() {
    return dialogCallBack;
  }

  @Override
  protected boolean isCancel() {
    return true;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.dialog_room_topic;
  }

  @Override
  public void onClick(View v) {

    switch (v.getId()) {

      case R.id.btn_dialog_topic_ok:
        // The title check sits inside the null-callback guard, so with no callback an empty title
        // is not rejected and the dialog simply closes.
        if (dialogCallBack != null) {
          // Only a zero-length title triggers the toast, which says the topic title cannot be
          // empty; a title of " " is saved.
          if (TextUtils.isEmpty(topicText.getText().toString())) {
            ToastCompat.makeText(getContext(), "话题标题不能为空");
            return;
          }
          dialogCallBack.onSave(roomId, topicText.getText().toString(), topicConText.getText()
              .toString());
        }
        dismiss();
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // If the dialog was shown without arguments, roomId stays 0 and title and content stay null,
    // so bindView leaves both fields at their layout defaults.
    Bundle bundle = getArguments();
    if (bundle != null) {
      roomId = bundle.getInt("roomId");
      title = bundle.getString("title");
      content = bundle.getString("content");
    }
  }

  @Override
  protected void setStyle() {
    setStyle(STYLE_NO_TITLE, R.style.SimpleDialogStyle);
  }

  public void setDialogCallBack(DialogCallBack dialogCallBack) {
    this.dialogCallBack = dialogCallBack;
  }

  public interface DialogCallBack {

    void onSave(int roomId, String title, String content);
  }
}
