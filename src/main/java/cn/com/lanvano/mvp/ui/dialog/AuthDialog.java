/*
 * Shows a centred confirmation dialog with a close link and an OK button on top of
 * BaseDialogFragment. Both buttons dismiss it, but only OK then calls the registered
 * AuthDialogCallback, and taps outside the dialog do not close it.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.R;

public class AuthDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * The show is scheduled rather than run at once, so setCallback on the returned instance is in
     * place before any button can be tapped.
     */
    public static AuthDialog showDialog(FragmentActivity activity){
        AuthDialog dialog=new AuthDialog();
        dialog.show(activity.getSupportFragmentManager(),"AuthDialog");
        return dialog;
    }

    @Override
    protected boolean isCancel() {
        // This only blocks outside taps; the back key still cancels because getCancelable keeps
        // the base default of true.
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_auth;
    }

    @Override
    protected void bindView(View view) {
        setLocation(Gravity.CENTER);
        view.findViewById(R.id.tv_close).setOnClickListener(this);
        view.findViewById(R.id.btn_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.btn_ok:
                dismiss();
                if(callback!=null){
                    callback.authOk();
                }
                break;
        }
    }

    private AuthDialogCallback callback;
    public void setCallback(AuthDialogCallback callback){
        this.callback=callback;
    }
    public interface AuthDialogCallback{
        void authOk();
    }

    @Override
    protected void setStyle(){
        setStyle(1, R.style.SimpleDialogStyle);//STYLE_NO_TITLE
    }
}
