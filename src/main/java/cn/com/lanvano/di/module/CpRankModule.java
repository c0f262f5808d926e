/*
 * Maps a CpRankModel to the CpRankContract.Model type its callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.CpRankContract;
import cn.com.lanvano.mvp.model.CpRankModel;

public abstract class CpRankModule {
    abstract CpRankContract.Model bindCpRankModel(CpRankModel model);
}
