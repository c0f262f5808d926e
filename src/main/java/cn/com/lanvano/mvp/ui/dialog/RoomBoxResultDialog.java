/*
 * Shows the prizes won from opening boxes in a three-column grid, with a confirm button and a
 * throttled repeat button. showDialog packs the type, the repeat count and the prize list into the
 * arguments, and onCreate unpacks them before bindView uses them to label the button and fill the
 * grid. Each prize list, first or refreshed, passes through sortData, which orders entries by
 * diamond price and merges entries that share an image into one counted entry. A repeat click
 * calls back openBoxAgain and may close the dialog depending on a stored preference value.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding3.view.RxView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.box.reponse.AwardPoolInfo;
import cn.com.lanvano.mvp.ui.adapter.BoxReciveAdapter;
import cn.com.lanvano.utils.SharedPreferenceUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RoomBoxResultDialog extends BaseDialogFragment implements View.OnClickListener {
    private RecyclerView recyclerView;
    public RoomBoxReviceCallback callback;
    private BoxReciveAdapter boxReciveAdapter;
    private Button btnAgain;
    private int type;
    private int times;
    private List<AwardPoolInfo> awardPoolInfos;
    private Disposable disposable;

    public static RoomBoxResultDialog showDialog(FragmentActivity activity, int type, int times, List<AwardPoolInfo> awardPoolInfos) {
        RoomBoxResultDialog dialog = new RoomBoxResultDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("times", times);
        // The cast requires the caller to pass an ArrayList whose entries are parcelable; any
        // other List type throws ClassCastException here.
        bundle.putParcelableArrayList("awardPoolInfos", (ArrayList<? extends Parcelable>) awardPoolInfos);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "RoomBoxResultDialog");
        return dialog;
    }

    /**
     * Sorts the given list in place by diamondPrice ascending; the sort is stable, so equal prices
     * keep their order. Then, for each pair with equal imgUrl, it adds one to the earlier entry's
     * count and queues the later entry, and removeAll drops the queued entries. Example: three
     * entries with one image leave the first with its count raised by 2 and the other two removed.
     * The caller's list itself is changed and returned.
     */
    private List<AwardPoolInfo> sortData(List<AwardPoolInfo> list) {
        Collections.sort(list, (t0, t1) -> t0.diamondPrice > t1.diamondPrice ? 1 : (t0.diamondPrice == t1.diamondPrice ? 0 : -1));
        List<AwardPoolInfo> temp = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            for (int j = i + 1; j < list.size(); j++) {
                if (list.get(i).imgUrl.equals(list.get(j).imgUrl)) {
                    list.get(i).count++;
                    temp.add(list.get(j));
                }
            }
        }
        list.removeAll(temp);
        return list;
    }

    @Override
    protected void bindView(View v) {
        setLocation(Gravity.CENTER);
        recyclerView = v.findViewById(R.id.recycler_view);
        btnAgain = v.findViewById(R.id.btn_again);
        v.findViewById(R.id.btn_sure).setOnClickListener(this);

        // throttleFirst lets the first click through and ignores further clicks for the next 1000
        // ms, so a fast double tap triggers only one repeat request.
        disposable = RxView.clicks(btnAgain).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(e -> {
                    if (callback != null)
                        callback.openBoxAgain(times, type);
                    // Type 0 reads the water_animal key and any other type reads fertilize_animal.
                    // The dialog closes only when that stored value is -1; otherwise it stays open
                    // and can be refreshed through notifyData.
                    boolean was = SharedPreferenceUtil.getInt(type == 0 ? "water_animal" : "fertilize_animal") == -1;
                    if (was)
                        dismiss();
                });
        btnAgain.setText("再抓" + times + "次");
        boxReciveAdapter = new BoxReciveAdapter(sortData(awardPoolInfos));

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(boxReciveAdapter);
    }

    /**
     * Returns the click subscription created in bindView, or whatever setDisposable last stored.
     */
    public Disposable getDisposable() {
        return disposable;
    }

    /**
     * Needs bindView to have built the adapter first. The new list is sorted and merged the same
     * way as the first one before it replaces the shown prizes.
     */
    public void notifyData(List<AwardPoolInfo> awardPoolInfos) {
        boxReciveAdapter.setNewInstance(sortData(awardPoolInfos));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_sure)
            dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Reads the arguments here because onCreate runs before bindView, so type, times and the
        // prize list are ready when the view is built. Without arguments they stay 0, 0 and null.
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            times = bundle.getInt("times");
            awardPoolInfos = bundle.getParcelableArrayList("awardPoolInfos");
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.room_box_receive_dialog;
    }

    @Override
    protected boolean isCancel() {
        return false;
    }

    @Override
    protected void setStyle() {
        setStyle(STYLE_NO_TITLE, R.style.SimpleDialogStyle);
    }

    public interface RoomBoxReviceCallback {
        void openBoxAgain(int times, int farmType);
    }

    public void setCallback(RoomBoxReviceCallback callback) {
        this.callback = callback;
    }

    public void setDisposable(Disposable disposable) {
        this.disposable = disposable;
    }
}
