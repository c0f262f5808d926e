/*
 * Offers three effect options aimed at the user described by the given profile and seat state,
 * plus a link to recharging. showDialog passes the target's SmallProfile and MicStatus as
 * Parcelable arguments. bindView loads that user's avatar into all three options and wires each
 * image and its row to the same case. The caller supplies the balance through setData after the
 * view exists. A choice is refused with a toast while that balance is zero or less; otherwise the
 * callback receives option 0, 1 or 2 together with the MicStatus. Choosing an effect leaves the
 * dialog open; only the recharge button dismisses it.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.room.response.MicStatus;
import cn.com.lanvano.mvp.model.bean.user.SmallProfile;
import cn.com.lanvano.mvp.ui.activity.RechargeActivity;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.ChangeImgUrlRule;
import cn.com.lanvano.utils.ToastCompat;

import com.jess.arms.utils.ArmsUtils;

public class RoomMagicDialog extends BaseDialogFragment implements View.OnClickListener {

    private ImageView img_magic_dabian;
    private ImageView img_magic_pig;
    private ImageView img_magic_maozi;
    private TextView diamond_count;//钻石数量
    private SmallProfile profile;

    /**
     * Passed back untouched in every callback so the caller knows which seat was targeted.
     */
    private MicStatus micStatus;//麦位状态
    private DialogCallBack dialogCallBack;
    /**
     * Balance set through setData; it stays 0 until then, so every effect click is refused with a
     * toast.
     */
    private int diCount = 0;


    public static RoomMagicDialog showDialog(FragmentActivity fragmentActivity, SmallProfile profile,MicStatus micStatus){
        RoomMagicDialog fragment = new RoomMagicDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("profile",profile);
        bundle.putParcelable("micStatus",micStatus);
        fragment.setArguments(bundle);
        fragment.show(fragmentActivity.getSupportFragmentManager(), "RoomMagicDialog");
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_room_magic;
    }

    @Override
    protected void bindView(View view) {
        // Centers the dialog; setLocation comes from BaseDialogFragment.
        setLocation(Gravity.CENTER);
        img_magic_dabian = view.findViewById(R.id.img_magic_dabian);
        img_magic_pig = view.findViewById(R.id.img_magic_pig);
        img_magic_maozi = view.findViewById(R.id.img_magic_maozi);
        diamond_count = view.findViewById(R.id.diamond_count);
        if(getArguments() != null){
            profile = getArguments().getParcelable("profile");
            micStatus = getArguments().getParcelable("micStatus");
        }
        // Skipped when there is no profile or its icon is empty, which leaves the three images as
        // the layout defines them.
        if(profile != null && !TextUtils.isEmpty(profile.ico)){
            // The same avatar URL, rewritten with the "rule200" rule, is loaded as a circle into
            // each of the three options.
            ImageLoad.loadImageCircle(getContext(), ChangeImgUrlRule.chageUrlWithRule(profile.ico, "rule200"),img_magic_dabian);
            ImageLoad.loadImageCircle(getContext(), ChangeImgUrlRule.chageUrlWithRule(profile.ico, "rule200"),img_magic_pig);
            ImageLoad.loadImageCircle(getContext(), ChangeImgUrlRule.chageUrlWithRule(profile.ico, "rule200"),img_magic_maozi);
        }

        // Each image and its surrounding row share one case in onClick, so a tap on either picks
        // the same option.
        img_magic_dabian.setOnClickListener(this);
        img_magic_pig.setOnClickListener(this);
        img_magic_maozi.setOnClickListener(this);
        view.findViewById(R.id.rl_magic_dabian).setOnClickListener(this);
        view.findViewById(R.id.rl_magic_pig).setOnClickListener(this);
        view.findViewById(R.id.rl_magic_maozi).setOnClickListener(this);

        view.findViewById(R.id.recharge_diamond).setOnClickListener(this);

    }

    public DialogCallBack getDialogCallBack() {
        return dialogCallBack;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_magic_dabian:
            case R.id.rl_magic_dabian://大便
                // A zero or negative balance stops here with a toast and no callback.
                if(diCount<=0){
                    ToastCompat.makeText(getContext(),"余额不足");
                    return;
                }
                if(dialogCallBack != null){
                    // The number tells the caller which effect was chosen: 0 for this one, 1 for
                    // pig, 2 for maozi.
                    dialogCallBack.onDialogViewClick(0,micStatus);
                }

                break;
            case R.id.img_magic_pig:
            case R.id.rl_magic_pig:
                if(diCount<=0){
                    ToastCompat.makeText(getContext(),"余额不足");
                    return;
                }
                if(dialogCallBack != null){
                    dialogCallBack.onDialogViewClick(1,micStatus);
                }

                break;
            case R.id.img_magic_maozi:
            case R.id.rl_magic_maozi:
                if(diCount<=0){
                    ToastCompat.makeText(getContext(),"余额不足");
                    return;
                }
                if(dialogCallBack != null){
                    dialogCallBack.onDialogViewClick(2,micStatus);
                }

                break;
            case R.id.recharge_diamond:
                // Opens RechargeActivity through ArmsUtils and then closes this dialog.
                ArmsUtils.startActivity(RechargeActivity.class);
                dismiss();
                break;
        }
    }

    @Override
    protected boolean isCancel() {
        return true;
    }

    /**
     * Must run after bindView, because diamond_count is only assigned there. It updates both the
     * balance used by the click checks and the displayed count.
     */
    public void setData(int diCount) {
        this.diCount = diCount;
        diamond_count.setText(String.valueOf(diCount));
    }

    public void setDialogCallBack(DialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }

    /**
     * viewType is 0, 1 or 2 for the three effects, in the order they are handled in onClick.
     */
    public interface DialogCallBack{

        void onDialogViewClick(int viewType,MicStatus micStatus);

    }
}
