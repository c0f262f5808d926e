/*
 * Renders a chat-room red-packet message as one line of text: the winner's name, then a fixed
 * phrase and the diamond count in quotes. The payload is JSON in the attachment's data field,
 * which GsonUtil parses into RedPacketMsg. The name part is colored and clickable. A click stores
 * a ChatViewTag with the winner's id and full name on the text view, but only when the user id
 * captured at construction passes UserRoleUtil.checkGM.
 */
package cn.com.lanvano.mvp.ui.holder;

import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.UserRoleUtil;
import cn.com.lanvano.integration.im.chat_room.RedPacketMsgAttachment;
import cn.com.lanvano.integration.im.chat_room.bean.RedPacketMsg;
import cn.com.lanvano.utils.GsonUtil;
import cn.com.lanvano.utils.SpannableUtils;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

public class RoomRedChatItemProvider extends BaseItemProvider<ChatRoomMessage> {
    /**
     * Read from UserCache once, in the constructor, so every later bind and click uses that same
     * id.
     */
    private int userId;

    public RoomRedChatItemProvider() {
        userId = UserCache.getUserInfo().getId();
    }

    @Override
    public int getItemViewType() {
        // Key the multi-item adapter uses to send messages of this type to this provider.
        return 10;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_red_packet_message;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatRoomMessage item) {
        RedPacketMsgAttachment attachment = (RedPacketMsgAttachment) item.getAttachment();
        RedPacketMsg redPacketMsg = GsonUtil.json2T(attachment.data, RedPacketMsg.class);
        TextView textView = (TextView) helper.getView(R.id.item_content);
        String name;
        int id = redPacketMsg.winnerId;
        name = redPacketMsg.winnerName;
        int diamond = redPacketMsg.diamond;
        if (!TextUtils.isEmpty(name)) {
            // Names longer than five characters are cut, for example "Abcdefgh" becomes
            // "Abcde...". The color and click spans below are then placed on this shortened
            // string.
            if (name.length() > 5) {
                name = name.substring(0, 5) + "...";
            }
        } else {
            name = "";
        }
        SpannableUtils builder = SpannableUtils.builder(name + " "
                + "运气爆棚 抢到了\"" + diamond + "钻石\"");

        builder.setColor(getContext().getResources().getColor(R.color.room_user_name), name);
        builder.setClickable(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (UserRoleUtil.checkGM(userId)) {
                            ChatViewTag tag = new ChatViewTag();
                            // The account is the numeric winner id as a string, and the nickname
                            // is the full winnerName, not the shortened one.
                            tag.setAccount(String.valueOf(id));
                            tag.setNickname(redPacketMsg.winnerName);
                            // The click does not open anything itself. It only leaves the tag on
                            // the text view under the R.id.sender_name key.
                            textView.setTag(R.id.sender_name, tag);
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Replaces ClickableSpan's default link look, so the name keeps the
                        // room_user_name color and shows no underline.
                        ds.setColor(getContext().getResources().getColor(R.color.room_user_name));
                        ds.setUnderlineText(false);
                    }
                }, name);

        textView.setText(builder.build());
    }


}
