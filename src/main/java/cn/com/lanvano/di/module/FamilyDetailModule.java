/*
 * Maps a FamilyDetailModel to the FamilyDetailContract.Model type that its callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.FamilyDetailContract;
import cn.com.lanvano.mvp.model.FamilyDetailModel;

public abstract class FamilyDetailModule {
    abstract FamilyDetailContract.Model bindFamilyDetailModel(FamilyDetailModel model);
}
