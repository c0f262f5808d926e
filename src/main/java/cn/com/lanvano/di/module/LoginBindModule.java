/*
 * Maps a LoginBindModel to the LoginBindContract.Model type its callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.LoginBindContract;
import cn.com.lanvano.mvp.model.LoginBindModel;

public abstract class LoginBindModule {
    abstract LoginBindContract.Model bindLoginBindModel(LoginBindModel model);
}
