/*
 * Shows an upgrade dialog whose settings travel as fragment arguments: showDialog packs the force
 * flag, download address and upgrade text into a Bundle, and bindView, isCancel and onClick read
 * them back through getArguments. The force flag decides both whether the cancel button is shown
 * and whether the dialog closes once the download page is opened.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.R;

/**
 * Upgrade prompt: shows the new version's text; 更新 opens the download address. A forced update
 * has no cancel and can't be dismissed.
 */
public class UpdateFragment extends BaseDialogFragment implements View.OnClickListener {

    public static UpdateFragment showDialog(FragmentActivity activity, boolean isForce, String downloadUrl,
                                            String apkName, String upgradeInfo, String packageName) {
        UpdateFragment dialog = new UpdateFragment();
        Bundle args = new Bundle();
        args.putBoolean("isForce", isForce);
        args.putString("downloadUrl", downloadUrl);
        args.putString("upgradeInfo", upgradeInfo);
        // Values kept in arguments survive the system recreating the fragment, unlike plain
        // fields.
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "UpdateFragment");
        return dialog;
    }

    @Override
    protected void bindView(View v) {
        setLocation(Gravity.CENTER);
        ((TextView) v.findViewById(R.id.tv_update_info)).setText(getArguments().getString("upgradeInfo"));
        v.findViewById(R.id.tv_update).setOnClickListener(this);
        View cancel = v.findViewById(R.id.tv_cancel);
        // GONE, not INVISIBLE, so a forced dialog leaves no empty slot where cancel would sit.
        cancel.setVisibility(isCancel() ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(this);
    }

    @Override
    protected void setStyle() {
        setStyle(STYLE_NO_TITLE, R.style.SimpleDialogStyle);
    }

    @Override
    protected boolean isCancel() {
        return !getArguments().getBoolean("isForce");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_update;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_update) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getArguments().getString("downloadUrl"))));
            // In a forced update the dialog stays up after the browser opens, so it is still there
            // when the user returns.
            if (isCancel()) dismiss();
        } else {
            // Only tv_cancel reaches this branch, and it is hidden in a forced update.
            dismiss();
        }
    }
}
