/*
 * Maps a ChatHistoryModel to the ChatHistoryContract.Model type its callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.ChatHistoryContract;
import cn.com.lanvano.mvp.model.ChatHistoryModel;

public abstract class ChatHistoryModule {
    abstract ChatHistoryContract.Model bindChatHistoryModel(ChatHistoryModel model);
}
