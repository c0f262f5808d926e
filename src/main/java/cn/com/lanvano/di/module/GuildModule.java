/*
 * Maps a GuildModel to the GuildContract.Model type its callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.GuildContract;
import cn.com.lanvano.mvp.model.GuildModel;

public abstract class GuildModule {
    abstract GuildContract.Model bindGuildModel(GuildModel model);
}
