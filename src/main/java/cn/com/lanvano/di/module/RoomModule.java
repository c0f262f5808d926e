/*
 * Dagger module binding RoomModel to RoomContract.Model and creating an activity-scoped
 * RxPermissions from the room view's activity.
 */
package cn.com.lanvano.di.module;

import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.mvp.contract.RoomContract;
import cn.com.lanvano.mvp.model.RoomModel;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class RoomModule {

    @Binds
    abstract RoomContract.Model bindRoomModel(RoomModel model);

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(RoomContract.View view) {
        // The view's activity must be a FragmentActivity; any other type fails this cast at
        // injection.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

}
