/*
 * Maps a MineShopModel to the MineShopContract.Model type its callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.MineShopContract;
import cn.com.lanvano.mvp.model.MineShopModel;

public abstract class MineShopModule {
    abstract MineShopContract.Model bindMineShopModel(MineShopModel model);
}
