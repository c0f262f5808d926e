/*
 * Shows a centred notice with the tv_ok and tv_close buttons, both of which only close it, so
 * nothing is reported back to the caller.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.R;

public class IndulgeDialog extends BaseDialogFragment implements View.OnClickListener {

    public static IndulgeDialog showDialog(FragmentActivity activity){
        IndulgeDialog dialog=new IndulgeDialog();
        dialog.show(activity.getSupportFragmentManager(),"IndulgeDialog");
        return dialog;
    }

    @Override
    protected void bindView(View v) {
        // Centres the dialog through setLocation before the listeners are attached.
        setLocation(Gravity.CENTER);
        v.findViewById(R.id.tv_ok).setOnClickListener(this);
        v.findViewById(R.id.tv_close).setOnClickListener(this);
    }

    /**
     * Applies STYLE_NO_TITLE together with the SimpleDialogStyle theme.
     */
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
        return R.layout.dialog_indulge;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_ok:
                dismiss();
                break;
            case R.id.tv_close:
                dismiss();
                break;
            // bindView registers this listener only on tv_ok and tv_close, so no other id arrives
            // here.
            default:
                break;
        }
    }


}
