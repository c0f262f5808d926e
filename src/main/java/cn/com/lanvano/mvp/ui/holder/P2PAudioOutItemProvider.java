/*
 * Renders an outgoing voice message row in the chat list: the adapter selects this provider by
 * view type 5 and inflates the out-audio layout, and convert fills it with the message time and
 * checkbox state through the shared P2PChatAdapter, the current user's avatar and a duration
 * label. The message is stored as the tag of the content container so its click handler can get
 * the message back.
 */
package cn.com.lanvano.mvp.ui.holder;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.ui.adapter.P2PChatAdapter;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 语音消息-发送
 */
public class P2PAudioOutItemProvider extends BaseItemProvider<IMMessage> {

    //头像
    private String fromAvatar = UserCache.getUserInfo().getIco();

    private P2PChatAdapter adapter;

    public P2PAudioOutItemProvider(P2PChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.p2p_chat_item_audio_out;
    }

    @Override
    public void convert(BaseViewHolder helper, IMMessage item) {
        adapter.setMessageTime(helper, item, helper.getAdapterPosition());
        adapter.setCheckBoxes(helper, helper.getAdapterPosition());
        ImageLoad.loadImageCircle(this.getContext(), fromAvatar, (ImageView) helper.getView(R.id.iv_avatar), R.drawable.default_avatar);
        // The attachment must be an AudioAttachment or the cast fails; the duration is divided by
        // 1000 with integer division, so 4500 is shown as 4" and anything under 1000 as 0".
        helper.setText(R.id.voice_time, String.format("%d\"", ((AudioAttachment) item.getAttachment()).getDuration() / 1000L));

        //防止点击时不能传到控件的tag标签
        RelativeLayout relativeLayout = helper.getView(R.id.rl_content );
        relativeLayout.setTag(item);
    }
}
