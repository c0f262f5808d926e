/*
 * Maps a BlacklistModel to the BlacklistContract.Model type its callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.BlacklistContract;
import cn.com.lanvano.mvp.model.BlacklistModel;

public abstract class BlacklistModule {
    abstract BlacklistContract.Model bindBlacklistModel(BlacklistModel model);
}
