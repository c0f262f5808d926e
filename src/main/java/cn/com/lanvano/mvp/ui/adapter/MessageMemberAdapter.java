/*
 * Binds contact rows with the same layout as the member list: name, signature, avatar and a room
 * icon. It registers avatar and room-icon child clicks. A ChatViewTag on the avatar records which
 * account the row stands for, so click handlers can identify the user.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.mvp.ui.holder.ChatViewTag;
import cn.com.lanvano.utils.ChangeImgUrlRule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 消息Adapter
 */
public class MessageMemberAdapter extends BaseQuickAdapter<MemberListResponse, BaseViewHolder> {


    /**
     * This is set only by the constructor and decides which id goes into the avatar's ChatViewTag.
     */
    private int type = 0;//1=关注列表，使用focusUserId；其他使用userId

    public MessageMemberAdapter(List<MemberListResponse> data, int type) {
        super(R.layout.item_message_contact, data);
        this.type = type;
        addChildClickViewIds(R.id.iv_avatar, R.id.iv_room);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberListResponse data) {
        // An empty nickName clears the name view. An empty signName explicitly clears
        // the content view.
        if (!TextUtils.isEmpty(data.nickName))
            helper.setText(R.id.tv_name, data.nickName);
        else
            helper.setText(R.id.tv_name, "");
        if (!TextUtils.isEmpty(data.signName))
            helper.setText(R.id.tv_content, data.signName);
        else
            helper.setText(R.id.tv_content, "");
        helper.getView(R.id.tv_name).setTag(data.id);

        ImageLoad.loadImageCircle(getContext(), ChangeImgUrlRule.chageUrlWithRule(data.ico,"rule400"), (ImageView) helper.getView(R.id.iv_avatar));
        // The room icon shows only when curRoomId is non-empty. Its image follows sex: "0" gives
        // the male icon, and any other value, including null, gives the female icon.
        helper.setVisible(R.id.iv_room, !TextUtils.isEmpty(data.curRoomId));
        if ("0".equals(data.sex)) {
            helper.setImageResource(R.id.iv_room, R.drawable.icon_home_male);
        } else {
            helper.setImageResource(R.id.iv_room, R.drawable.icon_home_female);
        }
        // A new tag is built on every bind, so a recycled avatar never keeps a previous row's
        // account.
        ChatViewTag viewTag = new ChatViewTag();
        if(type==1){
            viewTag.setAccount(data.focusUserId);
        }else {
            viewTag.setAccount(data.userId);
        }

        // The tag is stored under the R.id.glide_tag key rather than the plain tag slot. It must
        // be read back with getTag(R.id.glide_tag).
        helper.getView(R.id.iv_avatar).setTag(R.id.glide_tag, viewTag);
    }
}
