/*
 * Binds SocialFragment's views. The constructor looks up the tab layout and pager by id and stores
 * them in the fragment's fields. It also attaches a debounced click listener to the add button
 * that forwards to onClick. unbind undoes all of this once, clearing the fields and the listener.
 */
package cn.com.lanvano.mvp.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

import com.flyco.tablayout.CommonTabLayout;

public class SocialFragment_ViewBinding implements Unbinder {
    private SocialFragment target;

    /**
     * Kept so that unbind can remove the click listener it attached.
     */
    private View btnAddView;

    public SocialFragment_ViewBinding(final SocialFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SocialFragment target = this.target;
        // target is cleared on the first unbind, so a second call is detected here and throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

        btnAddView.setOnClickListener(null);
        btnAddView = null;
    }
}
