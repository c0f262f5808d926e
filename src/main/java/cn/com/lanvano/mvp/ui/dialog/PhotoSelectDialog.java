/*
 * Lets the user choose between taking a photo and picking one from the album. Each choice calls
 * the matching callback method. Every click, cancel included, then closes the dialog through the
 * dismiss after the switch.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.R;

/**
 * 拍照和相册回调的dialog
 */

public class PhotoSelectDialog  extends BaseDialogFragment implements View.OnClickListener {

    private DialogCallBack dialogCallBack;

    public static PhotoSelectDialog showDialog(FragmentActivity activity){
        PhotoSelectDialog dialog = new PhotoSelectDialog();
        // Uses the tag "photoActionDialog", shared with PhotoActionDialog, so lookups by tag
        // cannot tell the two dialogs apart.
        dialog.show(activity.getSupportFragmentManager(),"photoActionDialog");
        return dialog;
    }
    @Override
    protected void bindView(View v) {
        v.findViewById(R.id.btn_take_photo).setOnClickListener(this);
        v.findViewById(R.id.btn_photo_album).setOnClickListener(this);
        v.findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    @Override
    protected boolean isCancel() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_photo_select;
    }

    /**
     * Set on the instance returned by showDialog; the callback is not kept in the arguments.
     */
    public void setDialogCallBack(PhotoSelectDialog.DialogCallBack dialogCallBack) {
        this.dialogCallBack =dialogCallBack;
    }

    public PhotoSelectDialog.DialogCallBack getDialogCallBack() {
        return dialogCallBack;
    }

    @Override
    public void onClick(View view) {
        // btn_cancel has no case and only reaches the dismiss below.
        switch (view.getId()){
            case R.id.btn_take_photo:
                // With no callback set the choice is dropped, and the dialog still closes.
                if(dialogCallBack!=null){
                    dialogCallBack.onTakePhotoClick();
                }
                break;
            case R.id.btn_photo_album:
                if(dialogCallBack!=null){
                    dialogCallBack.onPhotoAlbumClick();
                }
                break;
        }
        dismiss();
    }

    public interface DialogCallBack {
        void onTakePhotoClick();
        void onPhotoAlbumClick();
    }

}
