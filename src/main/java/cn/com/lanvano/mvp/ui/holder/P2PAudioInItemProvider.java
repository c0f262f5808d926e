/*
 * Binds view type 6, an incoming audio message in a one-to-one chat. The adapter passed in sets
 * the time label and the selection checkbox, the avatar given at construction is drawn as a
 * circle, and the duration shows in whole seconds, so 3500 ms shows as 3".
 */
package cn.com.lanvano.mvp.ui.holder;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.ui.adapter.P2PChatAdapter;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class P2PAudioInItemProvider extends BaseItemProvider<IMMessage> {

    private P2PChatAdapter adapter;
    private String inAvatar;

    /**
     * The avatar is fixed per provider, so every incoming row it binds shows the same one.
     */
    public P2PAudioInItemProvider(P2PChatAdapter adapter, String inAvatar) {
        this.adapter = adapter;
        this.inAvatar = inAvatar;
    }

    @Override
    public int getItemViewType() {
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.p2p_chat_item_audio_in;
    }

    /**
     * Both adapter calls take the holder's adapter position, so the time label and checkbox state
     * follow the row's current index. The attachment is cast to AudioAttachment without a check,
     * so only audio messages may reach this provider.
     */
    @Override
    public void convert(BaseViewHolder helper, IMMessage item) {

        //设置消息时间
        adapter.setMessageTime(helper, item, helper.getAdapterPosition());
        //设置消息CheckBox
        adapter.setCheckBoxes(helper, helper.getAdapterPosition());
        //加载头像
        ImageLoad.loadImageCircle(getContext(), inAvatar, (ImageView) helper.getView(R.id.iv_avatar), R.drawable.default_avatar);
        //语音时长
        helper.setText(R.id.voice_time, String.format("%d\"", ((AudioAttachment) item.getAttachment()).getDuration() / 1000));
        // The message itself is kept as the content layout's tag, so code holding only that view
        // can get back to it.
        RelativeLayout layout = helper.getView(R.id.rl_content);
        layout.setTag(item);
    }
}
