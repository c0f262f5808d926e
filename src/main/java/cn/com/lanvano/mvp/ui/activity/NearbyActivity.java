/*
 * Runs a screen with a map tab and a list tab whose fragments CommonTabLayout places into
 * R.id.content, without a pager. The tabs and fragmentList are created only when setTabData is
 * called through the NearbyContract.View interface, so selecting a tab depends on that call having
 * happened. The title-bar text flips between the two tabs and relabels itself. showFirstDialog
 * reports 1 to posStatus, the more dialog reports 0, and onRemoveSuc shows a toast and closes the
 * screen.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerNearbyComponent;
import cn.com.lanvano.mvp.contract.NearbyContract;
import cn.com.lanvano.mvp.model.bean.message.TabEntity;
import cn.com.lanvano.mvp.presenter.NearbyPresenter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.dialog.NearbyMoreDialog;
import cn.com.lanvano.mvp.ui.dialog.NearbyWarnDialog;
import cn.com.lanvano.mvp.ui.fragment.NearbyListFragment;
import cn.com.lanvano.mvp.ui.fragment.NearbyMapFragment;
import cn.com.lanvano.utils.ToastCompat;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;

/**
 * ================================================
 * 附近的人
 */
public class NearbyActivity extends BaseSupportActivity<NearbyPresenter> implements NearbyContract.View {

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    /**
     * Index 0 must be the map and index 1 the list, because onTabSelect casts fragmentList entries
     * by these positions.
     */
    private String[] mTitles = {"地图", "列表"};
    /**
     * Stays null until setTabData runs. It is read by the tab listener.
     */
    private ArrayList<Fragment> fragmentList;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_nearby;
    }

    private void setStatusBar() {
        StatusBarUtil.setColor(this, getResources()
                .getColor(R.color.colorPrimary), 0);
        StatusBarUtil.setLightMode(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();

        setTitle("附近的人");
        // The screen starts on tab 0, so the button shows the title of the list tab, which is the
        // one it switches to.
        tvTitleRight.setText("列表");


        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Each selection sends a new Message to the fragment now shown. The map at
                // position 0 gets what = 1, and any other position gets what = 2 and a cast to
                // NearbyListFragment.
                Message message = new Message();

                if (position == 0) {
                    message.what = 1;
                    NearbyMapFragment mapFrament = (NearbyMapFragment) fragmentList.get(position);
                    mapFrament.setData(message);
                } else {
                    message.what = 2;
                    NearbyListFragment listFrament = (NearbyListFragment) fragmentList.get(position);
                    listFrament.setData(message);
                }

            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Asks the presenter to check the location state when the screen opens.
        mPresenter.locationStatus();

        // "更多" offers clearing one's location, which switches sharing off (onRemoveSuc).
        findViewById(R.id.iv_title_right).setOnClickListener(v -> NearbyMoreDialog.showDialog(this)
                .setDialogCallBack(() -> mPresenter.posStatus(0)));

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNearbyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }


    @Override
    public void setTabData() {
        // Builds one TabEntity per title. The fragments are then built in the same order and
        // handed to the tab layout, which shows them in R.id.content. Calling this again replaces
        // fragmentList with new instances.
        ArrayList<CustomTabEntity> arrayList = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            arrayList.add(new TabEntity(mTitles[i]));
        }

        fragmentList = new ArrayList<>();
        NearbyMapFragment mapFragment = NearbyMapFragment.newInstance();
        fragmentList.add(mapFragment);
        NearbyListFragment listFragment = NearbyListFragment.newInstance();
        fragmentList.add(listFragment);

        tabLayout.setTabData(arrayList, this, R.id.content, fragmentList);
    }

    /**
     *  列表和地图页状态控制器
     *
     * @param view
     */
    @OnClick(R.id.tv_title_right)
    public void onClick(View view) {
        // Toggles between tabs 0 and 1. The label always names the tab not showing: for example,
        // on tab 0 a tap selects tab 1 and the label becomes the map title.
        if (view.getId() == R.id.tv_title_right) {
            if (tabLayout.getCurrentTab() == 0) {
                tabLayout.setCurrentTab(1);
                tvTitleRight.setText("地图");
            } else {
                tabLayout.setCurrentTab(0);
                tvTitleRight.setText("列表");
            }
        }
    }

    /**
     * 定位状态栏的权限弹框提示
     */
    @Override
    public void showFirstDialog() {
        // The dialog's callback reports status 1, the opposite of the 0 sent from the more dialog.
        NearbyWarnDialog.showDialog(this).setCallback(() -> mPresenter.posStatus(1));
    }

    @Override
    public void onRemoveSuc() {
        showMessage("清除成功");
        // Closes the screen right after the confirmation toast.
        killMyself();
    }

}
