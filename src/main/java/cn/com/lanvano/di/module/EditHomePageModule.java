/*
 * Maps an EditHomePageModel to the EditHomePageContract.Model type that its callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.EditHomePageContract;
import cn.com.lanvano.mvp.model.EditHomePageModel;

public abstract class EditHomePageModule {
    abstract EditHomePageContract.Model bindEditHomePageModel(EditHomePageModel model);
}
