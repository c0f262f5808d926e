/*
 * Offers the join, leave and member-management actions for a family in a dialog. showDialog stores
 * the manager flag and the caller's membership record in the fragment arguments. bindView reads
 * them back to decide which actions are visible, and onClick hands the chosen action to the
 * callback before closing. The isApply flag, set in bindView, is what onClick later checks to turn
 * a repeated join request into a toast.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.family.response.IsFamilyMemberData;
import cn.com.lanvano.utils.ToastCompat;

public class FamilyDetailMoreDialog extends BaseDialogFragment implements View.OnClickListener{

    /**
     * Filled from the arguments in bindView; it stays false when there are no arguments.
     */
    private boolean hasMemberManagerRight;
    private IsFamilyMemberData isFamilyMemberData;
    private boolean isApply=false;

    public static FamilyDetailMoreDialog showDialog(FragmentActivity activity, boolean hasMemberManagerRight,IsFamilyMemberData isFamilyMemberData) {
        FamilyDetailMoreDialog dialog = new FamilyDetailMoreDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("hasMemberManagerRight", hasMemberManagerRight);
        // The key "isFamilyMemberDate" is spelled the same way in bindView; both must change
        // together, or the record reads back as null.
        bundle.putParcelable("isFamilyMemberDate",isFamilyMemberData);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "FamilyDetailMoreDialog");
        return dialog;
    }

    @Override
    protected void bindView(View v) {
        v.findViewById(R.id.ask_in).setOnClickListener(this);
        v.findViewById(R.id.ask_out).setOnClickListener(this);
        v.findViewById(R.id.member_manage).setOnClickListener(this);
        v.findViewById(R.id.close).setOnClickListener(this);

        if (getArguments() != null) {
            hasMemberManagerRight = getArguments().getBoolean("hasMemberManagerRight");
            isFamilyMemberData = getArguments().getParcelable("isFamilyMemberDate");
        }

        // With the manager flag, only member_manage is switched on; ask_in and ask_out keep
        // whatever visibility the layout gives them.
        if (hasMemberManagerRight) {
            v.findViewById(R.id.member_manage).setVisibility(View.VISIBLE);
        } else {
            // A null record, which also results from missing arguments, shows the join entry.
            if (isFamilyMemberData==null){
                v.findViewById(R.id.ask_in).setVisibility(View.VISIBLE);
            }else {
                // status 0 relabels the join entry and marks the request as applied. status 1
                // shows only leave, and any other value, for example 2, shows only join.
                switch (isFamilyMemberData.status){
                    case 0:
                        v.findViewById(R.id.ask_in).setVisibility(View.VISIBLE);
                        ((TextView)v.findViewById(R.id.ask_in)).setText("已申请");
                        v.findViewById(R.id.ask_out).setVisibility(View.GONE);
                        isApply=true;
                        break;
                    case 1:
                        v.findViewById(R.id.ask_out).setVisibility(View.VISIBLE);
                        v.findViewById(R.id.ask_in).setVisibility(View.GONE);
                        break;
                    default:
                        v.findViewById(R.id.ask_in).setVisibility(View.VISIBLE);
                        v.findViewById(R.id.ask_out).setVisibility(View.GONE);
                        break;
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
        return R.layout.dialog_family_detail_more;
    }

    /**
     * Without a callback (a dialog restored by the system), any tap only closes the dialog.
     */
    public FamilyDetailMoreDialogCallBack callback;

    @Override
    public void onClick(View v) {
        if (callback == null) { dismiss(); return; }
        switch (v.getId()){
            case R.id.ask_in:
                // When isApply is set by status 0, a toast replaces the askIn call; the dialog
                // closes in both branches.
                if (isApply){
                    ToastCompat.makeText(getActivity().getBaseContext(), "已申请，待族长同意");
                }else {
                    callback.askIn();
                }
                dismiss();
                break;
            case R.id.ask_out:
                callback.askOut();
                dismiss();
                break;
            case R.id.member_manage:
                callback.memberManage();
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
                // Taps on other views change nothing and leave the dialog open.
                default:
                    break;
        }
    }

    public void setCallback(FamilyDetailMoreDialogCallBack callback) {
        this.callback = callback;
    }

    public interface FamilyDetailMoreDialogCallBack {
        void askIn();
        void askOut();
        void memberManage();
    }
}
