/*
 * Maps a CharmRankModel to the CharmRankContract.Model type its callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.CharmRankContract;
import cn.com.lanvano.mvp.model.CharmRankModel;

public abstract class CharmRankModule {
    abstract CharmRankContract.Model bindCharmRankModel(CharmRankModel model);
}
