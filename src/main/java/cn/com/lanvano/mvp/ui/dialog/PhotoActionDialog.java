/*
 * Offers update, delete and cancel actions for a photo. Update and delete call the matching
 * callback method. Every click, cancel included, then closes the dialog through the dismiss after
 * the switch.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.R;

/**
 * 修改和删除回调的dialog
 */

public class PhotoActionDialog extends BaseDialogFragment implements View.OnClickListener {

    private DialogCallBack dialogCallBack;

    public static PhotoActionDialog showDialog(FragmentActivity activity){
        PhotoActionDialog dialog = new PhotoActionDialog();
        // Shown under the tag "photoActionDialog", which PhotoSelectDialog also uses, so a
        // fragment-manager lookup by that tag can return either dialog.
        dialog.show(activity.getSupportFragmentManager(),"photoActionDialog");
        return dialog;
    }

    @Override
    protected void bindView(View v) {
        v.findViewById(R.id.btn_update).setOnClickListener(this);
        v.findViewById(R.id.btn_delete).setOnClickListener(this);
        v.findViewById(R.id.btn_cancel).setOnClickListener(this);
    }
    @Override
    protected boolean isCancel() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_photo_action;
    }

    public void setDialogCallBack(DialogCallBack dialogCallBack) {
        this.dialogCallBack =dialogCallBack;
    }

    public DialogCallBack getDialogCallBack() {
        return dialogCallBack;
    }

    @Override
    public void onClick(View view) {
        // btn_cancel has no case and falls through to the dismiss below, just as the handled
        // buttons do.
        switch (view.getId()){
            case R.id.btn_update:
                // A missing callback drops the action, but the dialog still closes.
                if(dialogCallBack!=null){
                    dialogCallBack.onUpdateClick();
                }
                break;
            case R.id.btn_delete:
                if(dialogCallBack!=null){
                    dialogCallBack.onDeleteClick();
                }
                break;
        }
        dismiss();
    }

    public interface DialogCallBack {
        void onUpdateClick();
        void onDeleteClick();
    }
}
