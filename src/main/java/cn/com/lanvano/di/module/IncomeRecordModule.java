/*
 * Maps an IncomeRecordModel to the IncomeRecordContract.Model type that its callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.IncomeRecordContract;
import cn.com.lanvano.mvp.model.IncomeRecordModel;

public abstract class IncomeRecordModule {
    abstract IncomeRecordContract.Model bindIncomeRecordModel(IncomeRecordModel model);
}
