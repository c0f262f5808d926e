package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.FamilyInAndOutContract;
import cn.com.lanvano.mvp.ui.activity.FamilyInAndOutActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for FamilyInAndOutActivity. The builder needs the view and the shared
 * AppComponent before build.
 */
@ActivityScope
public interface FamilyInAndOutComponent {
    void inject(FamilyInAndOutActivity activity);

    interface Builder {
        FamilyInAndOutComponent.Builder view(FamilyInAndOutContract.View view);

        FamilyInAndOutComponent.Builder appComponent(AppComponent appComponent);

        FamilyInAndOutComponent build();
    }
}
