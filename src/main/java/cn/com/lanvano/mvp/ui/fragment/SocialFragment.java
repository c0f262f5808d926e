/*
 * Shows a two-tab social screen where a CommonTabLayout and a ViewPager are kept in step, with
 * each page a SocialListFragment for list type 0 or 1. initData builds the pages and links both
 * ways: a tab tap moves the pager without animation, and a swipe selects the matching tab. Both
 * paths reset every title to 17sp and enlarge the selected one to 24sp. The contract methods send
 * launches and toasts through ArmsUtils and ToastCompat, and the add button opens
 * SocialPublicActivity.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerSocialComponent;
import cn.com.lanvano.mvp.contract.PersonalSocialContract;
import cn.com.lanvano.mvp.model.bean.message.TabEntity;
import cn.com.lanvano.mvp.presenter.SocialPresenter;
import cn.com.lanvano.mvp.ui.activity.SocialPublicActivity;
import cn.com.lanvano.mvp.ui.adapter.CommonPagerAdapter;
import cn.com.lanvano.utils.ToastCompat;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class SocialFragment extends BaseFragment<SocialPresenter> implements PersonalSocialContract.View {
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Tab count comes from this array's length, while the pages are added separately in
     * initFragment, so the titles and pages must stay the same length and in the same order.
     */
    private String[] mTitles = {"全部", "关注"};

    /**
     * Needs the bound tabLayout and viewPager, so it only runs from initData.
     */
    private void initFragment() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }

        List<Fragment> fragments = new ArrayList<>();
        // The index passed to newInstance is the list type, so page 0 shows type 0 and page 1
        // shows type 1.
        fragments.add(0, SocialListFragment.newInstance(0));
        fragments.add(1, SocialListFragment.newInstance(1));

        // Uses the child fragment manager so the pages belong to this fragment and not to the
        // hosting activity.
        CommonPagerAdapter adapter = new CommonPagerAdapter(getChildFragmentManager(), fragments, mTitles);
        viewPager.setAdapter(adapter);
        // With the limit equal to the page count (2), both lists stay retained, so switching tabs
        // does not rebuild a list and reload it.
        viewPager.setOffscreenPageLimit(fragments.size());

        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The same title sizing appears in both listeners, so the highlight is correct
                // whether the change starts from a tap or a swipe.
                viewPager.setCurrentItem(position, false);
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                }
                tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                }
                tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sets the initial state by hand: the first title is enlarged here, because neither
        // listener has run yet.
        tabLayout.setCurrentTab(0);
        tabLayout.getTitleView(0).setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
    }

    public static SocialFragment newInstance() {
        SocialFragment fragment = new SocialFragment();
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_social, container, false);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        PersonalSocialContract.View.super.killMyself();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // field.
        DaggerSocialComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getActivity().getBaseContext(), message);
    }

    @Override
    public void showLoading() {
        PersonalSocialContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        PersonalSocialContract.View.super.hideLoading();
    }

    @OnClick(R.id.btn_add)
    public void onClick(View view) {
        // Clicks arrive here through the binding's debounced listener on the add button.
        if (view.getId() == R.id.btn_add) {
            ArmsUtils.startActivity(new Intent(getActivity(), SocialPublicActivity.class));
        }
    }
}
