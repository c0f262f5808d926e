/*
 * Presents a menu with a clear action and a cancel button. Clear reports to the callback and
 * closes, and every other click only closes. The caller sets the callback after showDialog and can
 * read it back with getDialogCallBack.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.R;

/**
 * 更多dialog
 */

public class NearbyMoreDialog extends BaseDialogFragment implements View.OnClickListener {
    private DialogCallBack dialogCallBack;


    public static NearbyMoreDialog showDialog(FragmentActivity activity){
        NearbyMoreDialog dialog = new NearbyMoreDialog();
        dialog.show(activity.getSupportFragmentManager(),"NearbyMoreDialog");
        return dialog;
    }

    @Override
    protected void bindView(View v) {
        v.findViewById(R.id.btn_cancel).setOnClickListener(this);
        v.findViewById(R.id.btn_clear).setOnClickListener(this);
    }
    @Override
    protected boolean isCancel() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_nearby_more;
    }

    public void setDialogCallBack(DialogCallBack dialogCallBack) {
        this.dialogCallBack =dialogCallBack;
    }

    public DialogCallBack getDialogCallBack() {
        return dialogCallBack;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_clear:
                // Without a callback the clear request is dropped, but the dialog still closes.
                if(dialogCallBack!=null){
                    dialogCallBack.onDialogViewClick();
                }
                dismiss();
                break;
            // btn_cancel has no case of its own and ends up here.
            default:
                dismiss();
                break;
        }
    }

    public interface DialogCallBack {
        void onDialogViewClick();
    }
}
