package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.FamilyDetailContract;
import cn.com.lanvano.mvp.ui.activity.FamilyDetailActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for FamilyDetailActivity. The builder needs the view and the shared
 * AppComponent before build.
 */
@ActivityScope
public interface FamilyDetailComponent {
    void inject(FamilyDetailActivity activity);

    interface Builder {
        FamilyDetailComponent.Builder view(FamilyDetailContract.View view);

        FamilyDetailComponent.Builder appComponent(AppComponent appComponent);

        FamilyDetailComponent build();
    }
}
