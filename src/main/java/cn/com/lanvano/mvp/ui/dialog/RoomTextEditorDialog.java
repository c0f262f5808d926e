/*
 * Shows a one-line text input dialog that opens with the keyboard up and sends the typed text to a
 * RoomTextEditorCallback. bindView focuses the input, enables the send button only while the text
 * is non-empty, and routes send and close clicks to onClick. A send with a callback and non-empty
 * text clears the field, hides the keyboard and dismisses. Close only hides the keyboard and
 * dismisses. onPause does the same, so the dialog never outlives its screen being paused.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.R;

import me.yokeyword.fragmentation.SupportHelper;

public class RoomTextEditorDialog extends BaseDialogFragment implements View.OnClickListener {

  private RoomTextEditorCallback callback;
  private EditText input;
  private Button btnSend;

  public static RoomTextEditorDialog showDialog(FragmentActivity context) {
    RoomTextEditorDialog imageDialog = new RoomTextEditorDialog();
    imageDialog.show(context.getSupportFragmentManager(), "RoomTextEditorDialog");
    return imageDialog;
  }

  @Override
  protected void bindView(View rootView) {

    input = rootView.findViewById(R.id.et_input);
    btnSend = rootView.findViewById(R.id.btn_send);
    // Focusing the input here means the keyboard opened by the window's soft-input mode types into
    // it.
    input.setFocusable(true);
    input.setFocusableInTouchMode(true);
    input.requestFocus();

    // This is the same view already held in btnSend, looked up again.
    rootView.findViewById(R.id.btn_send).setOnClickListener(this);
    rootView.findViewById(R.id.close).setOnClickListener(this);

    input.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // The watcher runs only on edits, so until the first change the send button keeps whatever
      // enabled state the layout gives it. Typing "a" enables the button; deleting back to ""
      // disables it.
      @Override
      public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(input.getText().toString())) {
          btnSend.setEnabled(false);
        } else {
          btnSend.setEnabled(true);
        }
      }
    });
  }

  @Override
  protected boolean isCancel() {
    return true;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.dialog_input_room;
  }

  @Override
  public void onClick(View v) {

    switch (v.getId()) {

      case R.id.btn_send:

        String content = input.getText().toString();
        // If no callback is set, tapping send does nothing: the text stays and the dialog stays
        // open.
        if (callback != null && !TextUtils.isEmpty(content)) {
          callback.sendTextMessage(content);
          // The field is cleared and the keyboard hidden before dismissing, so no stale text or
          // keyboard remains.
          input.setText("");
          SupportHelper.hideSoftInput(input);
          dismiss();
        }
        break;
      case R.id.close:
        SupportHelper.hideSoftInput(input);
        dismiss();
        break;
    }
  }

  public void setCallback(RoomTextEditorCallback callback) {
    this.callback = callback;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // The dialog already exists by the time onCreateView runs. ADJUST_RESIZE shrinks the window so
    // the input stays above the keyboard, which ALWAYS_VISIBLE opens with the dialog.
    getDialog().getWindow()
        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    // The soft-input mode is set first, then the base class supplies the view.
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onPause() {
    // The keyboard is hidden while the input is still attached, before the dismiss removes the
    // dialog.
    SupportHelper.hideSoftInput(input);
    dismiss();
    super.onPause();
  }

  public interface RoomTextEditorCallback {

    void sendTextMessage(String text);
  }
}
