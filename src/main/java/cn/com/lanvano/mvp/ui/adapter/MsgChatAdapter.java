package cn.com.lanvano.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.imkit.business.session.emoji.MoonUtil;
import cn.com.lanvano.integration.im.chat.P2PChatManager;
import cn.com.lanvano.integration.im.chat_room.custom_attachment.CustomAttachment;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.mvp.ui.holder.ChatViewTag;
import cn.com.lanvano.utils.ChangeImgUrlRule;
import cn.com.lanvano.utils.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.text.ParseException;
import java.util.List;

public class MsgChatAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {

    public MsgChatAdapter(List<RecentContact> data) {
        super(R.layout.item_message_chat, data);
        addChildClickViewIds(R.id.iv_avatar);
    }

    /**
     * Buckets by elapsed minutes, then hours. E.g. 45 min gives pastM 45 and pastH 0, so "30分钟前".
     * Under 24h shows HH:mm, older shows the date. A future time gives a negative difference, so
     * "刚刚".
     */
    private String getTime(long msgTime) throws ParseException {
        long pastTime = System.currentTimeMillis() - msgTime;

        long pastM = pastTime / (1000 * 60);
        if (pastM < 5) {
            return "刚刚";
        } else if (pastM < 10) {
            return "5分钟前";
        } else if (pastM < 30) {
            return "10分钟前";
        }

        long pastH = pastTime / (1000 * 60 * 60);
        if (pastH < 1) {
            return "30分钟前";
        } else if (pastH < 2) {
            return "1小时前";
        } else if (pastH < 24) {
            String hour = DateUtil.dateToString(DateUtil.longToDate(msgTime, "yyyy-MM-dd HH:mm:ss"), "HH:mm");
            return hour;
        } else {
            String day = DateUtil.dateToString(DateUtil.longToDate(msgTime, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
            return day;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, RecentContact item) {
        // Contacts with no cached user info skip binding entirely.
        UserInfo userInfo = P2PChatManager.getUserInfo(item.getContactId());
        if (userInfo == null) {
            return;
        }
        try {
            TextView nickname = helper.getView(R.id.tv_name);
            // Names longer than 5 characters are cut to 5 plus "...".
            nickname.setText(userInfo.getName().length() > 5
                    ? userInfo.getName().substring(0, 5) + "..." : userInfo.getName());
            helper.setText(R.id.tv_content, item.getContent())
                    .setText(R.id.tv_time, getTime(item.getTime()))
                    .setVisible(R.id.tv_unread, item.getUnreadCount() > 0)
                    .setText(R.id.tv_unread, String.valueOf(item.getUnreadCount()));
            nickname.setTag(item.getFromAccount());
            ImageView contactAvatar = helper.getView(R.id.iv_avatar);
            ImageLoad.loadImageCircle(getContext()
                    , ChangeImgUrlRule.chageUrlWithRule(userInfo.getAvatar(), "rule400")
                    , contactAvatar);
            ChatViewTag tag = new ChatViewTag();
            tag.setAccount(userInfo.getAccount());
            tag.setAvatar(userInfo.getAvatar());
            // Account and avatar are stored under the glide_tag key rather than the view's default
            // tag.
            contactAvatar.setTag(R.id.glide_tag, tag);
            TextView content = helper.getView(R.id.tv_content);
            // 表情符号判断
            MoonUtil.identifyFaceExpressionAndTags(getContext(), content, item.getContent(), -1, 0.45f);
            MsgAttachment attachment = item.getAttachment();
            if (attachment instanceof CustomAttachment) {
                int type = ((CustomAttachment) attachment).type;
                // Custom attachment types 13, 14 and 15 show a fixed label instead of the message
                // content.
                if (type == 13) {
                    helper.setText(R.id.tv_content, "贴图消息");
                } else if (type == 14 || type == 15) {
                    helper.setText(R.id.tv_content, "CP消息");
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
