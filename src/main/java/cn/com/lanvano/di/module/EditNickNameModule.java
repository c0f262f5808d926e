/*
 * Maps an EditNickNameModel to the EditNickNameContract.Model type that its callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.EditNickNameContract;
import cn.com.lanvano.mvp.model.EditNickNameModel;

public abstract class EditNickNameModule {
    abstract EditNickNameContract.Model bindEditNickNameModel(EditNickNameModel model);
}
