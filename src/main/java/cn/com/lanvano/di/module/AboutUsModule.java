/*
 * Maps an AboutUsModel to the AboutUsContract.Model type its callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.AboutUsContract;
import cn.com.lanvano.mvp.model.AboutUsModel;

public abstract class AboutUsModule {
    abstract AboutUsContract.Model bindAboutUsModel(AboutUsModel model);
}
