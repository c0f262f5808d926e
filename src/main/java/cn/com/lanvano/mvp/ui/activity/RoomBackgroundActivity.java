/*
 * Shows six selectable room backgrounds in a three-column grid. Tapping any background other than
 * the current one opens RoomActivity with that background's position. The current background
 * arrives as an int extra set by start, defaults to 0, and marks the matching item as selected.
 * The presenter comes from the Dagger component built in setupActivityComponent; initView names
 * the layout and initData builds the list.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.chico.android.image.util.GridSpacingItemDecoration;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.constants.AppConstant;
import cn.com.lanvano.di.component.DaggerRoomBackgroundComponent;
import cn.com.lanvano.mvp.contract.RoomBackgroundContract;
import cn.com.lanvano.mvp.model.bean.room.RoomBackground;
import cn.com.lanvano.mvp.presenter.RoomBackgroundPresenter;
import cn.com.lanvano.mvp.ui.adapter.RoomBgAdapter;
import cn.com.lanvano.utils.PXUtil;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class RoomBackgroundActivity extends BaseActivity<RoomBackgroundPresenter> implements RoomBackgroundContract.View {

    /**
     * Position of the background currently in use; 0 unless the launching intent carries the
     * extra.
     */
    private int roomBgIndex = 0;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private RoomBgAdapter roomBgAdapter;

    private void setStatusBar(){
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * The extra key must match the literal read in initData and sent on to RoomActivity, since all
     * three use the same string.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, RoomBackgroundActivity.class);
        intent.putExtra("room_background_index", index);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        RoomBackgroundContract.View.super.killMyself();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRoomBackgroundComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_room_background;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        setTitle("选取背景");

        if (getIntent().hasExtra("room_background_index")){
            roomBgIndex = getIntent().getIntExtra("room_background_index", 0);
        }

        List<RoomBackground> list = new ArrayList<>();
        // The fixed count of 6 requires AppConstant.room_bg_resIds and room_bg_titles to hold at
        // least six entries each; a shorter array throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 6; i++) {
            RoomBackground roomBackground = new RoomBackground();
            roomBackground.setIndex(i);
            roomBackground.setResId(AppConstant.room_bg_resIds[i]);
            roomBackground.setTitle(AppConstant.room_bg_titles[i]);
            // Exactly one item is flagged when roomBgIndex is 0 to 5. For example, index 2 flags
            // only the third item, and an index outside that range flags none.
            roomBackground.setStatus(i == roomBgIndex);
            list.add(roomBackground);
        }
        roomBgAdapter = new RoomBgAdapter(list);
        // The decoration uses 3 columns to match the GridLayoutManager, with 6 dp of spacing
        // converted to pixels for this screen.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, PXUtil.dip2px(this, 6), false));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(roomBgAdapter);
        // The list is built in index order, so an adapter position equals the RoomBackground index
        // and is passed on directly as the new background index.
        roomBgAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the background already in use does nothing.
            if (position == roomBgIndex){
                return;
            }
            Intent intent = new Intent(this, RoomActivity.class);
            intent.putExtra("room_background_index", position);
            ArmsUtils.startActivity(intent);
        });
    }

    @Override
    public void showLoading() {
        RoomBackgroundContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        RoomBackgroundContract.View.super.hideLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message or intent fails at this check rather than inside the framework call.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

}
