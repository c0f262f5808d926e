package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.FamilyMemberManageContract;
import cn.com.lanvano.mvp.ui.activity.FamilyMemberManageActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

/**
 * Activity-scoped graph for FamilyMemberManageActivity. The builder needs the view and the shared
 * AppComponent before build.
 */
@ActivityScope
public interface FamilyMemberManageComponent {
    void inject(FamilyMemberManageActivity activity);

    interface Builder {
        FamilyMemberManageComponent.Builder view(FamilyMemberManageContract.View view);

        FamilyMemberManageComponent.Builder appComponent(AppComponent appComponent);

        FamilyMemberManageComponent build();
    }
}
