/*
 * Activity-scoped injection component for ComplaintActivity. Its nested Builder gathers the
 * contract view and the app-wide AppComponent through chained setters, and build then creates the
 * component.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.ComplaintContract;
import cn.com.lanvano.mvp.ui.activity.ComplaintActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface ComplaintComponent {
    void inject(ComplaintActivity activity);

    interface Builder {
        ComplaintComponent.Builder view(ComplaintContract.View view);

        ComplaintComponent.Builder appComponent(AppComponent appComponent);

        ComplaintComponent build();
    }
}
