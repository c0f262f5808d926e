/*
 * Maps a FamilyMemberManageModel to the FamilyMemberManageContract.Model type that its callers
 * depend on, via one abstract method.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.FamilyMemberManageContract;
import cn.com.lanvano.mvp.model.FamilyMemberManageModel;

public abstract class FamilyMemberManageModule {
    abstract FamilyMemberManageContract.Model bindFamilyMemberManageModel(FamilyMemberManageModel model);
}
