/*
 * Lets the user pick one of two gender values, 男 or 女, and confirm it. showDialog passes an
 * optional preset through the arguments, and bindView highlights it. A tap on either option
 * restyles both labels and updates result, and the sure button delivers result to the callback
 * before closing.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.R;

public class GenderDialogFragment extends BaseDialogFragment implements View.OnClickListener{
    private TextView tvMale, tvFemale;

    /**
     * Defaults to 男, so confirming without a preset or a tap returns 男.
     */
    private String result = "男";

    private DialogCallBack dialogCallBack;

    /**
     * The chosen label gets 18sp black text and the other 14sp subtitle colour; both labels must
     * already have been found in bindView.
     */
    private void setFemaleChecked() {
        tvFemale.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        tvFemale.setTextColor(getResources().getColor(R.color.black));
        tvMale.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        tvMale.setTextColor(getResources().getColor(R.color.subtitle));
    }

    private void setMaleChecked() {
        tvMale.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        tvMale.setTextColor(getResources().getColor(R.color.black));
        tvFemale.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        tvFemale.setTextColor(getResources().getColor(R.color.subtitle));
    }

    /**
     * Same as passing a null preset, which leaves the dialog without arguments.
     */
    public static GenderDialogFragment showDialog(FragmentActivity activity) {
        return showDialog(activity, null);
    }

    @Override
    protected void bindView(View v) {
        v.findViewById(R.id.tv_cancel).setOnClickListener(this);
        v.findViewById(R.id.tv_sure).setOnClickListener(this);
        tvMale= (TextView) v.findViewById(R.id.tv_male);
        tvFemale=(TextView) v.findViewById(R.id.tv_female);
        tvMale.setOnClickListener(this);
        tvFemale.setOnClickListener(this);
        if (getArguments() != null) {
            String sex = getArguments().getString("sex");
            // A non-empty preset always replaces result, but only 男 or 女 gets highlighted; any
            // other string, say "x", stays unstyled and is returned unchanged on confirm.
            if (!TextUtils.isEmpty(sex)) {
                result = sex;
                if (TextUtils.equals("男", sex)) {
                    setMaleChecked();
                } else if (TextUtils.equals("女", result)) {
                    setFemaleChecked();
                }
            }
        }
    }
    @Override
    protected boolean isCancel() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_gender;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Without a callback the choice is dropped and the dialog still closes.
                if (dialogCallBack != null) {
                    dialogCallBack.onDialogViewClick(result);
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_male:
                setMaleChecked();
                result = "男";
                break;
            case R.id.tv_female:
                setFemaleChecked();
                result = "女";
                break;
            default:
                break;
        }
    }

    /**
     * The callback lives only on this instance and is not stored in the arguments.
     */
    public void setDialogCallBack(DialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }

    public interface DialogCallBack {
        void onDialogViewClick(String result);
    }

    public static GenderDialogFragment showDialog(FragmentActivity activity, String sex) {
        GenderDialogFragment dialog = new GenderDialogFragment();
        // A null or empty sex creates no Bundle, so bindView keeps the default result and styles
        // neither label.
        if (!TextUtils.isEmpty(sex)) {
            Bundle bundle = new Bundle();
            bundle.putString("sex", sex);
            dialog.setArguments(bundle);
        }
        dialog.show(activity.getSupportFragmentManager(), "GenderDialogFragment");
        return dialog;
    }
}
