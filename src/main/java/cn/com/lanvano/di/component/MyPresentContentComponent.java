package cn.com.lanvano.di.component;

import cn.com.lanvano.mvp.contract.MyPresentContentContract;
import cn.com.lanvano.mvp.ui.fragment.MyPresentContentFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

/**
 * Fragment-scoped graph for MyPresentContentFragment. The builder needs the view and the shared
 * AppComponent before build.
 */
@FragmentScope
public interface MyPresentContentComponent {
    void inject(MyPresentContentFragment fragment);

    interface Builder {
        MyPresentContentComponent.Builder view(MyPresentContentContract.View view);

        MyPresentContentComponent.Builder appComponent(AppComponent appComponent);

        MyPresentContentComponent build();
    }
}
