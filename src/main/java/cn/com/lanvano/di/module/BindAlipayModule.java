/*
 * Maps a BindAlipayModel to the BindAlipayContract.Model type its callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.BindAlipayContract;
import cn.com.lanvano.mvp.model.BindAlipayModel;

public abstract class BindAlipayModule {
    abstract BindAlipayContract.Model bindBindAlipayModel(BindAlipayModel model);
}
