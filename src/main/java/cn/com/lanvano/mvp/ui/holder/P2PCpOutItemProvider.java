/*
 * Renders an outgoing CP card row, view type 11, with the same steps as the incoming version. Here
 * every avatar image uses the current user's icon, which is read from UserCache once when the
 * provider is built. convert sets the shared time and checkbox state, draws the avatar three ways
 * (small, blurred background, round on the card), then fills the card from the adapter's CP list
 * entry whose record id matches the attachment.
 */
package cn.com.lanvano.mvp.ui.holder;

import android.widget.ImageView;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.im.chat_room.bean.CpInfo;
import cn.com.lanvano.integration.im.chat_room.custom_attachment.CustomAttachment;
import cn.com.lanvano.mvp.ui.adapter.P2PChatAdapter;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class P2PCpOutItemProvider extends BaseItemProvider<IMMessage> {

    //头像
    private String fromAvatar = UserCache.getUserInfo().getIco();

    private P2PChatAdapter adapter;

    public P2PCpOutItemProvider(P2PChatAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return 11;
    }

    @Override
    public int getLayoutId() {
        return R.layout.p2p_chat_item_cp_out;
    }

    @Override
    public void convert(BaseViewHolder helper, IMMessage item) {
        adapter.setMessageTime(helper, item, helper.getAdapterPosition());
        adapter.setCheckBoxes(helper, helper.getAdapterPosition());
        ImageLoad.loadImageCircle(this.getContext(), fromAvatar, (ImageView) helper.getView(R.id.iv_avatar), R.drawable.default_avatar);

        //头像作为背景
        ImageLoad.loadImageBlurRounder(this.getContext(), fromAvatar, helper.getView(R.id.iv_cp_avatarBg));
        ImageLoad.loadImageCircle(this.getContext(), fromAvatar, helper.getView(R.id.iv_cp_avatar));

        // A null or empty CP list ends binding early, so the card shows only avatars and the
        // attachment is never cast.
        List<CpInfo> listCP = adapter.getListCP();
        if (listCP == null || listCP.size() == 0) {
            return;
        }
        // This cast requires a CustomAttachment carrying CpInfo data, or it throws.
        CpInfo cpInfo = ((CpInfo) ((CustomAttachment) item.getAttachment()).data);

        // Matching is by record id alone; the first match is passed to showCPData, and if nothing
        // matches the card content stays unfilled.
        for (CpInfo info : listCP) {
            if (info.getRecordId() == cpInfo.getRecordId()) {
                adapter.showCPData(helper, info);
                break;
            }
        }
    }
}
