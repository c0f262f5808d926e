/*
 * Maps a FamilyRankListModel to the FamilyRankListContract.Model type that its callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.FamilyRankListContract;
import cn.com.lanvano.mvp.model.FamilyRankListModel;

public abstract class FamilyRankListModule {
    abstract FamilyRankListContract.Model bindFamilyRankListModel(FamilyRankListModel model);
}
