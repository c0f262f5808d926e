/*
 * Looks up R.id.fragment_container as a FrameLayout and assigns it to
 * PersonalSocialListActivity.frameLayout; unbind clears that field and the stored target.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvano.R;

public class PersonalSocialListActivity_ViewBinding implements Unbinder {
    private PersonalSocialListActivity target;

    public PersonalSocialListActivity_ViewBinding(PersonalSocialListActivity target) {
        // Without an explicit root, the window's decor view is searched, so the content layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalSocialListActivity_ViewBinding(PersonalSocialListActivity target, View source) {
        this.target = target;

        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        PersonalSocialListActivity target = this.target;
        // Unbinding twice throws, since target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayout = null;
    }
}
