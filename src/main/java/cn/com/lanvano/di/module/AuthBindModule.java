/*
 * Maps an AuthBindModel to the AuthBindContract.Model type its callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.AuthBindContract;
import cn.com.lanvano.mvp.model.AuthBindModel;

public abstract class AuthBindModule {
    abstract AuthBindContract.Model bindAuthBindModel(AuthBindModel model);
}
