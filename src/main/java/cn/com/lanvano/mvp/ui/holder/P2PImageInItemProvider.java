/*
 * Renders an incoming picture message, view type 4: the sender avatar comes from the URL given at
 * construction, and the picture comes from the message's ImageAttachment URL. convert sets time
 * and checkbox state through the shared adapter, loads the avatar and the rounded picture, and
 * then tags views for later use. The content container holds the message, and the picture view
 * holds its URL under the glide_tag key.
 */
package cn.com.lanvano.mvp.ui.holder;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.ui.adapter.P2PChatAdapter;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.PXUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 图片消息-接收
 */
public class P2PImageInItemProvider extends BaseItemProvider<IMMessage> {

    private String inAvatar;

    private P2PChatAdapter adapter;

    public P2PImageInItemProvider(P2PChatAdapter adapter, String inAvatar) {
        this.inAvatar = inAvatar;
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.p2p_chat_item_image_in;
    }

    @Override
    public void convert(BaseViewHolder helper, IMMessage item) {
        adapter.setMessageTime(helper, item, helper.getAdapterPosition());
        adapter.setCheckBoxes(helper, helper.getAdapterPosition());
        ImageLoad.loadImageCircle(this.getContext(), inAvatar, (ImageView) helper.getView(R.id.iv_avatar), R.drawable.default_avatar);

        String imgUrl = null;
        ImageAttachment imageAttachment = (ImageAttachment) item.getAttachment();
        // If the message has no attachment, imgUrl stays null; that null is still passed to the
        // loader and stored as the view tag.
        if (imageAttachment != null) {
            imgUrl = ((ImageAttachment) item.getAttachment()).getUrl();
        }
        ImageView imageView = helper.getView(R.id.iv_picture);
        // The corner radius is 5dp converted to pixels for the current screen density.
        ImageLoad.loadImageRounder(this.getContext(), imgUrl, imageView, PXUtil.dip2px(this.getContext(), 5));

        //防止点击时不能传到控件的tag标签
        RelativeLayout relativeLayout = helper.getView(R.id.rl_content);
        relativeLayout.setTag(item);

        // Saving the URL under its own key leaves the view's plain tag free and lets other code
        // read which URL this view was given.
        imageView.setTag(R.id.glide_tag, imgUrl);
    }
}
