/*
 * Asks the user for one line of text. showDialog packs title, hint and the inputNotNull flag into
 * the arguments, and onCreate copies them into fields. bindView then applies title and hint to the
 * views, and the sure button trims the text and passes it to the callback. The no-argument
 * showDialog sets no arguments, so the layout's own title and hint stay and empty input is
 * accepted.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.R;

/**
 * 弹出输入框
 */

public class InputDialog extends BaseDialogFragment implements View.OnClickListener {

    private String title;
    private String hint;
    /**
     * When true, text that is empty after trimming is not passed to the callback.
     */
    private boolean inputNotNull = false;

    private TextView tvTitle;
    private EditText  contentEdit;
    private Button okBtn;
    private Button cancelBtn;

    private InputDialogCallback callback;
    public static InputDialog showDialog(FragmentActivity activity){
        InputDialog dialog = new InputDialog();
        dialog.show(activity.getSupportFragmentManager(),"InputDialog");
        return dialog;
    }

    /**
     * This overload accepts empty input.
     */
    public static InputDialog showDialog(FragmentActivity activity,String title,String hint ){
        return showDialog(activity, title, hint, false);
    }

    public static InputDialog showDialog(FragmentActivity activity,String title,String hint , boolean inputNotNull ){
        InputDialog dialog = new InputDialog();
        Bundle bundle=new Bundle();
        bundle.putString("title",title);
        bundle.putString("hint",hint);
        bundle.putBoolean("inputNotNull",inputNotNull);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(),"InputDialog");
        return dialog;
    }


    @Override
    protected void bindView(View v) {
        setLocation(Gravity.CENTER);
        tvTitle = (TextView) v.findViewById(R.id.tv_title);
        contentEdit= (EditText) v.findViewById(R.id.et_content);
        okBtn= (Button) v.findViewById(R.id.btn_sure);
        cancelBtn= (Button) v.findViewById(R.id.btn_cancel);

        okBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);

        // A null or empty title or hint leaves the layout's own text in place.
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }

        if(!TextUtils.isEmpty(hint)){
            contentEdit.setHint(hint);
        }
    }

    @Override
    protected void setStyle() {
        setStyle(STYLE_NO_TITLE, R.style.SimpleDialogStyle);
    }

    @Override
    protected boolean isCancel() {
        return true;

    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_input;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_cancel:
                // The typed text is discarded and nothing is reported.
                contentEdit.setText("");
                dismiss();
                break;
            case R.id.btn_sure:
                // With inputNotNull false any text passes, even an empty one. With it true, input
                // of only spaces trims to "" and is skipped, and the field keeps its text, yet the
                // dialog still closes below.
                String content=contentEdit.getText().toString().trim();
                // callback is only called when it has been set.
                if(!inputNotNull || !TextUtils.isEmpty(content) ){
                    if(callback != null){
                        callback.ok(content);
                    }
                    contentEdit.setText("");
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle=getArguments();
        // containsKey keeps the field defaults for keys that were not put; the four-argument
        // showDialog always puts all three, possibly with a null title or hint.
        if(bundle!=null){
            if(bundle.containsKey("title")){
                title=bundle.getString("title");
            }
            if(bundle.containsKey("hint")){
                hint=bundle.getString("hint");
            }
            if(bundle.containsKey("inputNotNull")){
                inputNotNull = bundle.getBoolean("inputNotNull");
            }
        }
    }

    public void setCallback(InputDialogCallback callback) {
        this.callback = callback;
    }

    public interface InputDialogCallback {
        void ok(String content);
    }
}
