package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.FamilyRankListContract;
import cn.com.lanvano.mvp.ui.activity.FamilyRankListActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for FamilyRankListActivity. The builder needs the view and the shared
 * AppComponent before build.
 */
@ActivityScope
public interface FamilyRankListComponent {
    void inject(FamilyRankListActivity activity);

    interface Builder {
        FamilyRankListComponent.Builder view(FamilyRankListContract.View view);

        FamilyRankListComponent.Builder appComponent(AppComponent appComponent);

        FamilyRankListComponent build();
    }
}
