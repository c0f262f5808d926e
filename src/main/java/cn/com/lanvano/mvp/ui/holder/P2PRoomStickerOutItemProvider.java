/*
 * Renders an outgoing sticker message, view type 7, with the same flow as the incoming one. The
 * avatar is the current user's icon, which is read from UserCache when the provider is built.
 * convert sets the shared time and checkbox state, loads the avatar, turns the attachment's
 * StickerInfo catalog and chartlet into a URI through StickerManager, loads that image, and stores
 * the message on the content container for its click handler.
 */
package cn.com.lanvano.mvp.ui.holder;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.com.lanvano.R;
import cn.com.lanvano.imkit.business.session.emoji.StickerManager;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.im.chat_room.bean.StickerInfo;
import cn.com.lanvano.integration.im.chat_room.custom_attachment.CustomAttachment;
import cn.com.lanvano.mvp.ui.adapter.P2PChatAdapter;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class P2PRoomStickerOutItemProvider extends BaseItemProvider<IMMessage> {

    //头像
    private String fromAvatar = UserCache.getUserInfo().getIco();

    private P2PChatAdapter adapter;

    public P2PRoomStickerOutItemProvider(P2PChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return 7;
    }

    @Override
    public int getLayoutId() {
        return R.layout.p2p_chat_item_room_sticker_out;
    }

    @Override
    public void convert(BaseViewHolder helper, IMMessage item) {
        adapter.setMessageTime(helper, item, helper.getAdapterPosition());
        adapter.setCheckBoxes(helper, helper.getAdapterPosition());
        ImageLoad.loadImageCircle(this.getContext(), fromAvatar, (ImageView) helper.getView(R.id.iv_avatar), R.drawable.default_avatar);

        // This needs a CustomAttachment carrying StickerInfo data; any other attachment type fails
        // the cast.
        StickerInfo sticker = ((StickerInfo) ((CustomAttachment) item.getAttachment()).data);
        // StickerManager is reached through getInstance with the current context, and the catalog
        // and chartlet are passed in that order.
        String stickerUri = StickerManager.getInstance(this.getContext()).getStickerUri(sticker.catalog, sticker.chartlet);
        ImageLoad.loadImage(this.getContext(),stickerUri, helper.getView(R.id.sticker));


        //防止点击时不能传到控件的tag标签
        RelativeLayout relativeLayout = helper.getView(R.id.rl_content );
        relativeLayout.setTag(item);
    }
}
