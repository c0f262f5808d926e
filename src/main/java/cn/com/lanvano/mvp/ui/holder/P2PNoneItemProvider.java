/*
 * Placeholder row for view type -1: it inflates the chat_history_none layout, and convert binds
 * nothing, so the row shows only what that layout holds.
 */
package cn.com.lanvano.mvp.ui.holder;

import cn.com.lanvano.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

//无
public class P2PNoneItemProvider extends BaseItemProvider<IMMessage> {

    @Override
    public int getItemViewType() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_history_none;
    }

    @Override
    public void convert(BaseViewHolder helper, IMMessage item) {

    }
}
