/*
 * Lists one user's social posts. initData reads the "uid" and "own" extras, sets the title from
 * own, and places a SocialListFragment built with 3 and uid into the fragment container. Dagger
 * injects the presenter in setupActivityComponent, and showMessage shows presenter messages as
 * toasts.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.com.lanvano.R;
import cn.com.lanvano.di.component.DaggerPersonalSocialListComponent;
import cn.com.lanvano.mvp.contract.PersonalSocialListContract;
import cn.com.lanvano.mvp.presenter.PersonalSocialListPresenter;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.fragment.SocialListFragment;
import cn.com.lanvano.utils.ToastCompat;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

public class PersonalSocialListActivity extends BaseSupportActivity<PersonalSocialListPresenter> implements PersonalSocialListContract.View {

    @BindView(R.id.fragment_container)
    FrameLayout frameLayout;
    private String uid;
    private boolean own;

    private void setStatusBar() {
        com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_social_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setStatusBar();
        // Both values come from the intent extras; getBoolean yields false when "own" is missing,
        // which selects the other-user title.
        uid = getIntent().getExtras().getString("uid");
        own = getIntent().getExtras().getBoolean("own");

        setTitle(own ? "我的动态" : "TA的动态");

        // The fragment fills R.id.fragment_container, the same view that is bound to frameLayout.
        loadRootFragment(R.id.fragment_container, SocialListFragment.newInstance(3, uid));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonalSocialListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the toast.
        Preconditions.checkNotNull(message);
        ToastCompat.makeText(getBaseContext(), message);
    }
}
