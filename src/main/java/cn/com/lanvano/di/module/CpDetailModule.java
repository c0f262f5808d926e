/*
 * Maps a CpDetailModel to the CpDetailContract.Model type its callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.CpDetailContract;
import cn.com.lanvano.mvp.model.CpDetailModel;

public abstract class CpDetailModule {
    abstract CpDetailContract.Model bindCpDetailModel(CpDetailModel model);
}
