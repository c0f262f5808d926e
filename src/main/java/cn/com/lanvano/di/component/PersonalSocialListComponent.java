package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.PersonalSocialListContract;
import cn.com.lanvano.mvp.ui.activity.PersonalSocialListActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for PersonalSocialListActivity. The builder needs the view and the shared
 * AppComponent before build.
 */
@ActivityScope
public interface PersonalSocialListComponent {
    void inject(PersonalSocialListActivity activity);

    interface Builder {
        PersonalSocialListComponent.Builder view(PersonalSocialListContract.View view);

        PersonalSocialListComponent.Builder appComponent(AppComponent appComponent);

        PersonalSocialListComponent build();
    }
}
