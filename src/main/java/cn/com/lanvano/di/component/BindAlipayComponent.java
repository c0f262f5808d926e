/*
 * Declares an activity-scoped component whose inject method fills a BindAlipayActivity. Its nested
 * Builder collects the screen's contract view and the AppComponent through chained setters and
 * then produces the component.
 */
package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.BindAlipayContract;
import cn.com.lanvano.mvp.ui.activity.BindAlipayActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

@ActivityScope
public interface BindAlipayComponent {
    void inject(BindAlipayActivity activity);

    interface Builder {
        BindAlipayComponent.Builder view(BindAlipayContract.View view);

        BindAlipayComponent.Builder appComponent(AppComponent appComponent);

        BindAlipayComponent build();
    }
}
