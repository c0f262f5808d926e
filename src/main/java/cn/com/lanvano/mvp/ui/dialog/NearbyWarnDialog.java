/*
 * Shows a centred warning with a single tv_yes button; tapping it closes the dialog and then calls
 * openPos on the callback, if one was set.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.R;

/**
 * 打开定位警告dialog
 */

public class NearbyWarnDialog extends BaseDialogFragment implements View.OnClickListener {

    private NearbyWarnDialogCallback callback;
    public static NearbyWarnDialog showDialog(FragmentActivity activity){
        NearbyWarnDialog dialog = new NearbyWarnDialog();
        dialog.show(activity.getSupportFragmentManager(),"NearbyWarnDialog");
        return dialog;
    }
    @Override
    protected void bindView(View v) {
        setLocation(Gravity.CENTER);
        v.findViewById(R.id.tv_yes).setOnClickListener(this);
    }

    @Override
    protected void setStyle() {
        setStyle(STYLE_NO_TITLE, R.style.SimpleDialogStyle);
    }

    @Override
    protected boolean isCancel() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_nearby_warn;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_yes:
                // dismiss comes before the callback, so openPos runs after the dismissal has
                // already been requested.
                dismiss();
                if (callback != null) {
                    callback.openPos();
                }
                break;
            // Only tv_yes gets this listener in bindView, so no other id reaches onClick.
            default:
                break;
        }
    }

    /**
     * The callback is not stored in the arguments; a dialog the system recreates has none, and
     * tv_yes then only closes it.
     */
    public void setCallback(NearbyWarnDialogCallback callback) {
        this.callback = callback;
    }

    public interface NearbyWarnDialogCallback {
        void openPos();
    }
}
