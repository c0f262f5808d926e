/*
 * Shows level details in a centred dialog that the close button dismisses. showDialog passes the
 * level list through the arguments, and bindView reads it back into levelConfigs.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.level.response.LevelConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 等级详情
 */
public class LevelDetailDialog extends BaseDialogFragment {
    private List<LevelConfig> levelConfigs;
    public static LevelDetailDialog showDialog(FragmentActivity activity,List<LevelConfig> configs){
        LevelDetailDialog dialog=new LevelDetailDialog();
        Bundle bundle=new Bundle();
        // The cast requires configs to be an ArrayList; any other List type throws
        // ClassCastException here.
        bundle.putParcelableArrayList("level",(ArrayList<? extends Parcelable>)configs);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(),"LevelDetailDialog");
        return dialog;
    }

    @Override
    public void bindView(View v) {
        setLocation(Gravity.CENTER);
        v.findViewById(R.id.close).setOnClickListener(v1 -> dismiss());
        // The key "level" must match the one written in showDialog.
        levelConfigs=getArguments().getParcelableArrayList("level");
    }

    @Override
    protected void setStyle() {
        setStyle(1, R.style.SimpleDialogStyle);
    }

    @Override
    protected boolean isCancel() {
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_level_detail;
    }
}
