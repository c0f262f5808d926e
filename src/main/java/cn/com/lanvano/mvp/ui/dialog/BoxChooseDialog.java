/*
 * Centred dialog with two box actions and a cancel button. A tap on either action reports 0 or 1
 * to the DialogCallBack and closes the dialog, while cancel just closes it. Clicks reach onClick
 * through the generated binding that BaseDialogFragment binds in onCreateView, since bindView only
 * sets the position.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import cn.com.lanvano.R;

public class BoxChooseDialog extends BaseDialogFragment implements View.OnClickListener {

    private DialogCallBack dialogCallBack;

    /**
     * The show is scheduled, so setDialogCallBack on the returned instance takes effect before any
     * tap.
     */
    public static BoxChooseDialog showDialog(FragmentActivity activity){
        BoxChooseDialog dialog=new BoxChooseDialog();
        dialog.show(activity.getSupportFragmentManager(),"ChooseBoxDialog");
        return dialog;
    }

    @Override
    protected boolean isCancel() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_choose_box;
    }

    @Override
    protected void bindView(View view) {
        setLocation(Gravity.CENTER);
    }


    /**
     * Wired through the generated binding. Without dialogCallBack (a dialog restored by the
     * system), any tap only closes the dialog. dialog is the field filled in onStart.
     */
    @OnClick({R.id.img_box_jiaoshui,R.id.img_box_shifei,R.id.btn_cancel})
    @Override
    public void onClick(View view) {
        if (dialogCallBack == null) { dialog.dismiss(); return; }
        switch (view.getId()){
            case R.id.img_box_jiaoshui:
                // The callback gets 0 for img_box_jiaoshui and 1 for img_box_shifei, and callers
                // switch on these numbers.
                dialogCallBack.onItemClick(0);
                dialog.dismiss();
                break;
            case R.id.img_box_shifei:
                dialogCallBack.onItemClick(1);
                dialog.dismiss();
                break;
            case R.id.btn_cancel:
                dialog.dismiss();
                break;
        }
    }

    @Override
    protected void setStyle(){
        // Replaces the base class's BottomDialog style with SimpleDialogStyle.
        setStyle(1, R.style.SimpleDialogStyle);//STYLE_NO_TITLE
    }

    public void setDialogCallBack(DialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }

    public interface DialogCallBack {
        void onItemClick(int type);
    }
}
