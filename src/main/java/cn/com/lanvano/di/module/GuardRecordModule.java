/*
 * Maps a GuardRecordModel to the GuardRecordContract.Model type its callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.GuardRecordContract;
import cn.com.lanvano.mvp.model.GuardRecordModel;

public abstract class GuardRecordModule {
    abstract GuardRecordContract.Model bindGuardRecordModel(GuardRecordModel model);
}
