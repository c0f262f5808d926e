/*
 * Shows a cancelable dialog whose text is one of two rule strings, chosen by the farm type that
 * showDialog passes through the arguments.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.R;

public class RoomBoxRuleDialog extends BaseDialogFragment implements View.OnClickListener {
    private TextView tvContent;
    /**
     * Read from the arguments in bindView, and used only to pick which rule text the content view
     * shows.
     */
    private int farmType;
    public static RoomBoxRuleDialog showDialog(FragmentActivity activity,int farmType){
        RoomBoxRuleDialog dialog = new RoomBoxRuleDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("farm_type",farmType);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(),"RoomBoxRuleDialog");
        return dialog;
    }
    @Override
    protected void bindView(View v) {
        v.findViewById(R.id.iv_close).setOnClickListener(this);
        tvContent = v.findViewById(R.id.tv_content);
        if (getArguments() != null){
            farmType = getArguments().getInt("farm_type");
        }
        // Farm type 1 shows the fertilize rule. Every other value, including the default 0 when no
        // arguments exist, shows the water rule.
        tvContent.setText(farmType == 1 ? R.string.farm_fertilize_rule : R.string.farm_water_rule);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close){
            dismiss();
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.room_box_rule_dialog;
    }

    @Override
    protected boolean isCancel() {
        return true;
    }
}
