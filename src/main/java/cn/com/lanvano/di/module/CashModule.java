/*
 * Maps a CashModel to the CashContract.Model type callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.CashContract;
import cn.com.lanvano.mvp.model.CashModel;

public abstract class CashModule {
    abstract CashContract.Model bindCashModel(CashModel model);
}
