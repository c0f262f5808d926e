/*
 * Shows a full-screen, transparent dialog fragment that cannot be cancelled and reports which of
 * its two buttons was pressed through a ChoiceListener: 0 for the setting button and -1 for
 * cancel. The dialog field is filled in onStart and cleared in onDestroy, and the button handlers
 * use that field. So they rely on onStart having run, and setListener must be called before either
 * button is pressed.
 */
package android.chico.android.image.view.dialog;

import android.app.Dialog;
import android.chico.android.image.R;
import android.chico.android.image.listener.ChoiceListener;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

public class NoticeDialog extends DialogFragment {

    protected Dialog dialog;
    private ChoiceListener listener;

    public static NoticeDialog newInstance() {
        return new NoticeDialog();
    }

    /**
     * Each button first dismisses the dialog, then reports its code.
     */
    private void bindButtons(View view) {
        view.findViewById(R.id.tv_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onChoice(0);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                listener.onChoice(-1);
            }
        });
    }

    public void setListener(ChoiceListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar is removed before the layout is inflated into the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.chico_dialog_notice, container);
        bindButtons(view);
        return view;
    }

    @Override
    public void onDestroy() {
        dialog = null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog = getDialog();
        if (dialog != null) {
            // The system-bar background flag exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.ScaleAnim);
            WindowManager.LayoutParams params = window.getAttributes();
            window.setAttributes(params);
        }
    }
}
