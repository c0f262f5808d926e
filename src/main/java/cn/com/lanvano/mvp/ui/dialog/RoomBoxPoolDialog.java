/*
 * Shows a cancelable dialog with a three-column grid of award pool entries and a close button. The
 * caller opens it with showDialog and later pushes entries through initData. bindView must have
 * run first, because initData uses the RecyclerView that bindView looks up.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.box.reponse.AwardPoolInfo;
import cn.com.lanvano.mvp.ui.adapter.BoxPresentAdapter;

import java.util.ArrayList;
import java.util.List;

public class RoomBoxPoolDialog extends BaseDialogFragment implements View.OnClickListener {
    private RecyclerView list;
    private BoxPresentAdapter boxPresentAdapter;

    public static RoomBoxPoolDialog showDialog(FragmentActivity activity) {
        RoomBoxPoolDialog dialog = new RoomBoxPoolDialog();
        dialog.show(activity.getSupportFragmentManager(), "RoomBoxPoolDialog");
        return dialog;
    }

    @Override
    protected void bindView(View v) {
        list = v.findViewById(R.id.recycler_view);
        v.findViewById(R.id.iv_close).setOnClickListener(this);
    }

    /**
     * Builds the adapter and grid layout only on the first call. Every call, the first included,
     * then swaps in the given list, so repeated calls reuse one adapter and only replace its data.
     */
    public void initData(List<AwardPoolInfo> awardPoolInfos) {
        if (boxPresentAdapter == null) {
            boxPresentAdapter = new BoxPresentAdapter(new ArrayList<>());
            list.setAdapter(boxPresentAdapter);
            list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        }
        boxPresentAdapter.setNewInstance(awardPoolInfos);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close)
            dismiss();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.room_box_presents_dialog;
    }

    @Override
    protected boolean isCancel() {
        return true;
    }
}
