/*
 * Renders an outgoing text message, view type 1. A message whose content equals one fixed string
 * is shown only as a tip line, with time, avatar and text hidden. Any other message gets time and
 * checkbox setup from the shared adapter, the current user's avatar read from UserCache at
 * construction, and emoji parsing through MoonUtil. The message is then attached to the content
 * container under a keyed tag.
 */
package cn.com.lanvano.mvp.ui.holder;

import android.widget.ImageView;

import cn.com.lanvano.R;
import cn.com.lanvano.imkit.business.session.emoji.MoonUtil;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.ui.adapter.P2PChatAdapter;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 文本消息-发送
 */
public class P2PTextOutItemProvider extends BaseItemProvider<IMMessage> {

    //头像
    private String fromAvatar = UserCache.getUserInfo().getIco();

    private P2PChatAdapter adapter;

    public P2PTextOutItemProvider(P2PChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.p2p_chat_item_text_out;
    }

    @Override
    public void convert(BaseViewHolder helper, IMMessage item) {
        if (item.getContent() !=null && item.getContent().equals("\u6d88\u606f\u5df2\u53d1\u9001,\u4f46\u5bf9\u65b9\u62d2\u6536")){
            helper.setVisible(R.id.tv_tip,true);
            // Both branches set every view's visibility explicitly, because a recycled holder
            // keeps whatever state its last message left.
            helper.setGone(R.id.tv_time,true);
            helper.setGone(R.id.iv_avatar,true);
            helper.setGone(R.id.tv_text,true);
            helper.setText(R.id.tv_tip,item.getContent());
        }else {
            helper.setGone(R.id.tv_tip,true);
            helper.setVisible(R.id.tv_time,true);
            helper.setVisible(R.id.iv_avatar,true);
            helper.setVisible(R.id.tv_text,true);
            // Time and checkbox setup run only for normal messages; tip rows skip them.
            adapter.setMessageTime(helper, item, helper.getAdapterPosition());
            adapter.setCheckBoxes(helper, helper.getAdapterPosition());
            ImageLoad.loadImageCircle(this.getContext(), fromAvatar, (ImageView) helper.getView(R.id.iv_avatar), R.drawable.default_avatar);
            MoonUtil.identifyFaceExpressionAndTags(this.getContext(), helper.getView(R.id.tv_text), item.getContent(), -1, 0.45f);
        }

        //防止点击时不能传到Item,在控件先收到回调
        helper.getView(R.id.rl_content).setTag(R.id.rl_content,item);
    }
}
