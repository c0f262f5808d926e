/*
 * Shows a list of box records with a radio group that switches the record type and asks the caller
 * for fresh data. showDialog stores the farm type in the arguments, and bindView reads it back and
 * builds the adapter over an initially empty list. Each radio change updates the adapter's record
 * type, then calls the registered callback with the mapped type and the farm type. The caller
 * answers by passing records to setNewData, which replaces what the adapter shows.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.box.reponse.BoxRecord;
import cn.com.lanvano.mvp.ui.adapter.BoxRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class RoomBoxRecordsDialog extends BaseDialogFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    private RecyclerView list;
    private RadioGroup rank_list_type;
    private BoxRecordAdapter boxRecordAdapter;
    /**
     * Starts empty and is handed to the adapter in bindView, so the list shows nothing until
     * setNewData supplies records.
     */
    private List<BoxRecord> dataList = new ArrayList<>();
    private RoomBoxRecordsDialogCallback roomBoxRecordsDialogCallback;
    /**
     * Farm type read from the arguments in bindView; it stays 0 when no arguments were set, and it
     * is passed unchanged to every callback.
     */
    private int farmType;

    public static RoomBoxRecordsDialog showDialog(FragmentActivity activity,int farmType) {
        RoomBoxRecordsDialog dialog = new RoomBoxRecordsDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("farm_type",farmType);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "roomBoxRecordsDialog");
        return dialog;
    }

    @Override
    protected void bindView(View v) {
        if (getArguments() != null){
            farmType = getArguments().getInt("farm_type");
        }
        list = v.findViewById(R.id.list);
        rank_list_type = v.findViewById(R.id.rank_list_type);
        v.findViewById(R.id.iv_close).setOnClickListener(this);
        rank_list_type.setOnCheckedChangeListener(this);
        boxRecordAdapter = new BoxRecordAdapter(dataList);
        list.setAdapter(boxRecordAdapter);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_time:
                boxRecordAdapter.setRecordType(1);
                break;
            case R.id.rb_jiazhi:
                boxRecordAdapter.setRecordType(2);
                break;
        }
        if (roomBoxRecordsDialogCallback != null)
            roomBoxRecordsDialogCallback.onRefreshData(boxRecordAdapter.getRecordType() == 1 ? 1 : 0,farmType);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    /**
     * Does nothing until bindView has created the adapter, so records sent before the view exists
     * are dropped rather than queued.
     */
    public void setNewData(List<BoxRecord> boxRecords) {
        if (boxRecordAdapter != null)
            boxRecordAdapter.setNewInstance(boxRecords);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.room_box_records_dialog;
    }

    @Override
    protected boolean isCancel() {
        return false;
    }

    public interface RoomBoxRecordsDialogCallback {
        void onRefreshData(int type,int farmType);
    }

    public void setRoomBoxRecordsDialogCallback(RoomBoxRecordsDialogCallback roomBoxRecordsDialogCallback) {
        this.roomBoxRecordsDialogCallback = roomBoxRecordsDialogCallback;
    }
}
