/*
 * Shows the signed-in user's profile and sends taps on the profile row and nine entry rows to
 * their screens. initData first paints whatever UserCache already holds, then asks MinePresenter
 * for a fresh profile; showProfile is the single place that fills the views. The event-bus
 * subscriber repaints from UserCache when on_get_user_home_suc is posted. initData relies on
 * mPresenter having been injected through setupFragmentComponent.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerMineComponent;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.contract.MineContract;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.presenter.MinePresenter;
import cn.com.lanvano.mvp.ui.activity.ComplaintActivity;
import cn.com.lanvano.mvp.ui.activity.EditHomePageActivity;
import cn.com.lanvano.mvp.ui.activity.FamilyRankListActivity;
import cn.com.lanvano.mvp.ui.activity.IncomeActivity;
import cn.com.lanvano.mvp.ui.activity.MyLevelActivity;
import cn.com.lanvano.mvp.ui.activity.MyPresentActivity;
import cn.com.lanvano.mvp.ui.activity.ServiceActivity;
import cn.com.lanvano.mvp.ui.activity.SettingActivity;
import cn.com.lanvano.mvp.ui.activity.ShopMineActivity;
import cn.com.lanvano.mvp.ui.activity.UserHomePageActivity;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.ToastCompat;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

/**
 * The 我的 tab: the own profile (from /user/userInfo, refreshed when MainActivity reloads the
 * home data on each tap of this tab) and the entries to the own pages and the settings.
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View, View.OnClickListener {

    /**
     * Views filled by showProfile; they are assigned in initView, so showProfile must not run
     * before it.
     */
    private ImageView ivAvatar;
    private TextView tvNickName;
    private TextView tvUserId;
    private TextView tvSign;
    private TextView tvFocusNum;
    private TextView tvFansNum;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects mPresenter into
        // it.
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ivAvatar = view.findViewById(R.id.iv_avatar);
        tvNickName = view.findViewById(R.id.tv_nick_name);
        tvUserId = view.findViewById(R.id.tv_user_id);
        tvSign = view.findViewById(R.id.tv_sign);
        tvFocusNum = view.findViewById(R.id.tv_focus_num);
        tvFansNum = view.findViewById(R.id.tv_fans_num);
        // Each id must exist in fragment_mine or setOnClickListener throws on null; onClick
        // branches on these same ids.
        int[] entries = {R.id.ll_user_info, R.id.rl_edit_home, R.id.rl_my_level, R.id.rl_income, R.id.rl_my_present,
                R.id.rl_dress_up, R.id.rl_family, R.id.rl_service, R.id.rl_complaint, R.id.rl_setting};
        for (int id : entries) view.findViewById(id).setOnClickListener(this);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Paints the cached profile first, so the page isn't blank while the request runs.
        if (UserCache.getUserInfo() != null) showProfile(UserCache.getUserInfo());
        // Runs even after a cached paint, so the screen is refreshed from the network too.
        mPresenter.getUserInfo();
    }

    @Override
    public boolean useEventBus() {
        // Returning true registers this fragment with the event bus, without which the @Subscriber
        // method below is never delivered.
        return true;
    }

    /**
     * MainPresenter.getUserHome posts this after caching the reloaded profile.
     */
    @Subscriber(tag = "on_get_user_home_suc")
    public void onGetUserHomeSuc(String tag) {
        // The posted string is ignored; the profile is read from UserCache, and nothing is drawn
        // if it is still null.
        if (UserCache.getUserInfo() != null) showProfile(UserCache.getUserInfo());
    }

    @Override
    public void showProfile(UserInfo userInfo) {
        // default_avatar is passed as the fallback image for the round avatar.
        ImageLoad.loadImageCircle(getActivity(), userInfo.getIco(), ivAvatar, R.drawable.default_avatar);
        tvNickName.setText(userInfo.getNickName());
        // Prefixes the numeric id, e.g. id 1024 shows as ID:1024.
        tvUserId.setText("ID:" + userInfo.getId());
        tvSign.setText(userInfo.getSignName());
        // Counts go through String.valueOf so a number is never taken by setText(int) as a
        // resource id.
        tvFocusNum.setText(String.valueOf(userInfo.getFocusNum()));
        tvFansNum.setText(String.valueOf(userInfo.getFansNum()));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_user_info) {
            // Reads the cache at tap time; with no cached profile the tap does nothing.
            UserInfo userInfo = UserCache.getUserInfo();
            // The own id is passed as text to the user home page screen.
            if (userInfo != null) UserHomePageActivity.start(getActivity(), String.valueOf(userInfo.getId()));
        } else if (id == R.id.rl_edit_home) {
            ArmsUtils.startActivity(new Intent(getActivity(), EditHomePageActivity.class));
        } else if (id == R.id.rl_my_level) {
            ArmsUtils.startActivity(new Intent(getActivity(), MyLevelActivity.class));
        } else if (id == R.id.rl_income) {
            ArmsUtils.startActivity(new Intent(getActivity(), IncomeActivity.class));
        } else if (id == R.id.rl_my_present) {
            ArmsUtils.startActivity(new Intent(getActivity(), MyPresentActivity.class));
        } else if (id == R.id.rl_dress_up) {
            ArmsUtils.startActivity(new Intent(getActivity(), ShopMineActivity.class));
        } else if (id == R.id.rl_family) {
            ArmsUtils.startActivity(new Intent(getActivity(), FamilyRankListActivity.class));
        } else if (id == R.id.rl_service) {
            ArmsUtils.startActivity(new Intent(getActivity(), ServiceActivity.class));
        } else if (id == R.id.rl_complaint) {
            ArmsUtils.startActivity(new Intent(getActivity(), ComplaintActivity.class));
        } else if (id == R.id.rl_setting) {
            ArmsUtils.startActivity(new Intent(getActivity(), SettingActivity.class));
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any toast is built.
        Preconditions.checkNotNull(message);
        // Dereferences getActivity(), so the fragment must be attached when a message arrives.
        ToastCompat.makeText(getActivity().getBaseContext(), message);
    }
}
