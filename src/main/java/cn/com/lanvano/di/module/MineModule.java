/*
 * Maps a MineModel to the MineContract.Model type callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.MineContract;
import cn.com.lanvano.mvp.model.MineModel;

public abstract class MineModule {
    abstract MineContract.Model bindMineModel(MineModel model);
}
