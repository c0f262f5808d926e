/*
 * Maps a MemberListModel to the MemberListContract.Model type its callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.MemberListContract;
import cn.com.lanvano.mvp.model.MemberListModel;

public abstract class MemberListModule {
    abstract MemberListContract.Model bindMemberListModel(MemberListModel model);
}
