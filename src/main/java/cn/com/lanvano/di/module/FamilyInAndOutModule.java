/*
 * Maps a FamilyInAndOutModel to the FamilyInAndOutContract.Model type that its callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.FamilyInAndOutContract;
import cn.com.lanvano.mvp.model.FamilyInAndOutModel;

public abstract class FamilyInAndOutModule {
    abstract FamilyInAndOutContract.Model bindFamilyInAndOutModel(FamilyInAndOutModel model);
}
