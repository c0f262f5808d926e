/*
 * Shows a comment input with the keyboard raised and passes the typed text to a
 * RoomTextEditorCallback. bindView focuses the field and enables the send button only while there
 * is text. A send with text and a callback set passes the text on, clears the field and closes;
 * close, or the fragment pausing, hides the keyboard and dismisses.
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

/**
 * 评论输入弹出框
 */
public class SocialCommentDialog extends BaseDialogFragment implements View.OnClickListener {

    private RoomTextEditorCallback callback;
    private EditText input;
    private Button btnSend;

    /**
     * No arguments are passed; the callback must be set on the returned dialog before the user
     * sends.
     */
    public static SocialCommentDialog showDialog(FragmentActivity activity) {
        SocialCommentDialog dialog = new SocialCommentDialog();
        dialog.show(activity.getSupportFragmentManager(), "SocialCommentDialog");
        return dialog;
    }

    @Override
    protected void bindView(View root) {
        input = root.findViewById(R.id.et_input);
        btnSend = root.findViewById(R.id.btn_send);
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.requestFocus();
        root.findViewById(R.id.btn_send).setOnClickListener(this);
        root.findViewById(R.id.close).setOnClickListener(this);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checked after each edit: any non-empty text, whitespace included, enables send,
                // and an empty field disables it.
                if (!TextUtils.isEmpty(input.getText().toString())) {
                    btnSend.setEnabled(true);
                } else {
                    btnSend.setEnabled(false);
                }
            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_input_comment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                String message = input.getText().toString();
                // With no callback set, the click does nothing and the dialog stays open.
                if (callback != null && !TextUtils.isEmpty(message)) {
                    callback.sendTextMessage(message);
                    input.setText("");
                    SupportHelper.hideSoftInput(input);
                    dismiss();
                }
                break;
            case R.id.close:
                SupportHelper.hideSoftInput(input);
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window is set up before the superclass builds the view, so the content resizes for
        // the keyboard and the keyboard is asked to show; this needs getDialog() to be non-null
        // here.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onPause() {
        // Pausing, for example when the app goes to the background, hides the keyboard and closes
        // the dialog rather than keeping it for later.
        SupportHelper.hideSoftInput(input);
        dismiss();
        super.onPause();
    }

    public void setCallback(RoomTextEditorCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void setStyle() {
        setStyle(STYLE_NO_TITLE, R.style.Input_Dialog);
    }

    @Override
    protected boolean isCancel() {
        return true;
    }

    public interface RoomTextEditorCallback {

        void sendTextMessage(String textMessage);
    }
}
