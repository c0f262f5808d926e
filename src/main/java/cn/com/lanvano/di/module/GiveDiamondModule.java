/*
 * Maps a GiveDiamondModel to the GiveDiamondContract.Model type its callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.GiveDiamondContract;
import cn.com.lanvano.mvp.model.GiveDiamondModel;

public abstract class GiveDiamondModule {
    abstract GiveDiamondContract.Model bindGiveDiamondModel(GiveDiamondModel model);
}
