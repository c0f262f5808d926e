/*
 * Maps a MsgFriendsModel to the MsgFriendsContract.Model type its callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.MsgFriendsContract;
import cn.com.lanvano.mvp.model.MsgFriendsModel;

public abstract class MsgFriendsModule {
    abstract MsgFriendsContract.Model bindMsgFriendsModel(MsgFriendsModel model);
}
