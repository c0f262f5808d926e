/*
 * Builds the message tab's pager: three titles feed both a CommonTabLayout and a ViewPager holding
 * a chat list and two MsgFriendsFragment pages created with 1 and 2. The tab bar and the pager are
 * kept in step by two listeners, one for each direction. The pages are created in onCreateView and
 * handed to the child fragment manager through CommonPagerAdapter.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.message.TabEntity;
import cn.com.lanvano.mvp.ui.adapter.CommonPagerAdapter;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The 消息 tab: conversations, follows and fans, one page each behind a tab bar.
 */
public class MessageFragment extends Fragment {

    /**
     * Serves as both the tab labels and the adapter's page titles, so it must have as many entries
     * as the fragment list.
     */
    private final String[] mTitles = {"消息", "关注", "粉丝"};

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        CommonTabLayout tabLayout = view.findViewById(R.id.tab_layout);
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String title : mTitles) tabEntities.add(new TabEntity(title));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MsgChatFragment.newInstance());
        fragments.add(MsgFriendsFragment.newInstance(1));
        fragments.add(MsgFriendsFragment.newInstance(2));
        // The child fragment manager ties the pages to this fragment's lifecycle, not the
        // activity's.
        viewPager.setAdapter(new CommonPagerAdapter(getChildFragmentManager(), fragments, mTitles));
        // A limit equal to the page count keeps all three pages alive while swiping, so none is
        // destroyed and rebuilt.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // false jumps to the page without the scroll animation.
                viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Reverse direction: a swipe moves the tab indicator to the page now shown.
                tabLayout.setCurrentTab(position);
            }
        });
        return view;
    }
}
