/*
 * Renders a chat-room message whose attachment carries an encrypted box-prize record. convert
 * decrypts the attachment string and parses it into a Box. It then picks the bubble background
 * from the box's color code and builds a styled line from the winner's name and the prize. For
 * incoming messages, and only when the user id given at construction passes the GM check, it also
 * puts a ChatViewTag on the nickname view so a click can identify the sender.
 */
package cn.com.lanvano.mvp.ui.holder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserRoleUtil;
import cn.com.lanvano.integration.im.chat_room.BoxAttachment;
import cn.com.lanvano.integration.im.chat_room.bean.Box;
import cn.com.lanvano.utils.AESCipher;
import cn.com.lanvano.utils.GsonUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public class RoomBoxChatItemProvider extends BaseItemProvider<ChatRoomMessage> {


    /**
     * User id supplied when the provider is built; it is read only by the GM check that decides
     * whether the nickname gets a click tag.
     */
    private int userId;

    public RoomBoxChatItemProvider(int userId) {
        this.userId = userId;
    }

    @Override
    public void convert(BaseViewHolder helper, ChatRoomMessage data) {
        // Any other attachment type leaves the row untouched.
        if(data.getAttachment() instanceof BoxAttachment){
            BoxAttachment attachment =  (BoxAttachment)data.getAttachment();
            if(attachment!= null && attachment.data!=null){
                String boxJson = (String) attachment.data;
                // If decryption fails, the method returns before any view is bound, so a recycled
                // row keeps its previous content.
                try {
                    boxJson = AESCipher.decryptMsg(boxJson);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                Box box = GsonUtil.json2T(boxJson,Box.class);
                if(box!=null){
                    // Color codes 0 to 3 map to red, blue, orange and green backgrounds; any other
                    // number keeps whatever background the view already had.
                    switch (Integer.parseInt(box.color)){
                        case 0:
                            helper.setBackgroundResource(R.id.rl_text, R.drawable.bg_text_message_red);
                            break;
                        case 1:
                            helper.setBackgroundResource(R.id.rl_text, R.drawable.bg_text_message_blue);
                            break;
                        case 2:
                            helper.setBackgroundResource(R.id.rl_text, R.drawable.bg_text_message_orange);
                            break;
                        case 3:
                            helper.setBackgroundResource(R.id.rl_text, R.drawable.bg_text_message_green);
                            break;
                    }

                    String name = box.winnerName;
                    // Names longer than five characters are cut to five plus an ellipsis, so a
                    // nine-character name becomes eight characters long.
                    if(name.length()>5){
                        name = name.substring(0,5) + "...";
                    }
                    TextView nick_name = helper.getView(R.id.nick_name);
                    // Clears a tag left over from a recycled row; it is set again below only when
                    // the click conditions hold.
                    nick_name.setTag(null);
                    nick_name.setText(name);

                    // Example: with name "abcde..." (8 chars), the spans below cover 0–8 for the
                    // name (12dp, user-name color), 8–10 for the space and the first phrase
                    // character, and 10 to the end for the rest, all at 12dp.
                    String content = name + " 运气爆棚 农场获得\"" + box.prize+"\"";
                    SpannableString spannableString = new SpannableString(content);
                    spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                    spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.room_user_name)), 0, name.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                    spannableString.setSpan(new AbsoluteSizeSpan(12, true), name.length(), name.length() + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(12, true), name.length() + 2, content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                    helper.setText(R.id.text,spannableString);
                    ChatRoomMessageExtension charRoomMsgExtension  = null;
                    // Outgoing messages never read the extension, so the user's own box messages
                    // never receive a click tag.
                    if(data.getDirect() !=MsgDirectionEnum.Out){  // 组装昵称
                        charRoomMsgExtension = data.getChatRoomMessageExtension();
                    }
                    if(charRoomMsgExtension != null && UserRoleUtil.checkGM(userId)) { // 组装点击事件
                        ChatViewTag chatViewTag = new ChatViewTag();

                        if(charRoomMsgExtension.getSenderExtension() != null && charRoomMsgExtension.getSenderExtension().containsKey("userId") ){ // 从扩展消息中读取accid,如果没有则用IM里的accid
                            chatViewTag.setAccount(charRoomMsgExtension.getSenderExtension().get("userId").toString());
                        }else{
                            chatViewTag.setAccount(data.getFromAccount());
                        }
                        chatViewTag.setNickname(charRoomMsgExtension.getSenderNick());
                        chatViewTag.setAvatar(charRoomMsgExtension.getSenderAvatar());
                        nick_name.setTag(chatViewTag);
                    }

                }
            }
        }
    }

    @Override
    public int getItemViewType() {
        // The multi-type adapter uses this number to route box messages here; each provider in
        // this set returns a different value (0, 2, 4, 5, 6, 7, 8, 9).
        return 7;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_box_text_message;
    }
}
