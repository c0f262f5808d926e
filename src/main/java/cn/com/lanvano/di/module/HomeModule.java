/*
 * Maps a HomeModel to the HomeContract.Model type callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.HomeContract;
import cn.com.lanvano.mvp.model.HomeModel;

public abstract class HomeModule {
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
