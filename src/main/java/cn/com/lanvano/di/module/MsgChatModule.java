/*
 * Maps a MsgChatModel to the MsgChatContract.Model type its callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.MsgChatContract;
import cn.com.lanvano.mvp.model.MsgChatModel;

public abstract class MsgChatModule {
    abstract MsgChatContract.Model bindMsgChatModel(MsgChatModel model);
}
