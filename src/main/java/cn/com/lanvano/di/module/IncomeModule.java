/*
 * Maps an IncomeModel to the IncomeContract.Model type its callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.IncomeContract;
import cn.com.lanvano.mvp.model.IncomeModel;

public abstract class IncomeModule {
    abstract IncomeContract.Model bindIncomeModel(IncomeModel model);
}
