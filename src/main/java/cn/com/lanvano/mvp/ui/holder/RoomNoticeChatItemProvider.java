/*
 * Shows a room notice whose content may hold two parts separated by "-": the first goes to the
 * text view and the second follows the notice prefix.
 */
package cn.com.lanvano.mvp.ui.holder;

import android.text.TextUtils;
import android.widget.TextView;

import cn.com.lanvano.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

public class RoomNoticeChatItemProvider extends BaseItemProvider<ChatRoomMessage> {



    @Override
    public void convert(BaseViewHolder helper, ChatRoomMessage data) {
        String content = data.getContent();
        // Null or empty content binds neither view.
        if(!TextUtils.isEmpty(content)) {
            // Example: "Welcome-Rules" shows "Welcome" as the text and the prefix plus "Rules" as
            // the notice; "A-B-C" drops "C"; "-B" leaves the text view unchanged. Content without
            // "-" goes whole into the text view, and the notice shows only the prefix.
            String[] sample = content.split("-");
            String text = "公告：";
            if (content.contains("-")) {
                if (sample.length > 0 && !TextUtils.isEmpty(sample[0])){
                    ((TextView) helper.getView(R.id.text)).setText(sample[0]);
                }
                if (sample.length > 1 && !TextUtils.isEmpty(sample[1])) {
                    text = "公告：" + sample[1];
                }
            }else{
                ((TextView) helper.getView(R.id.text)).setText(content);
            }
            ((TextView) helper.getView(R.id.notice)).setText(text);
        }
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_room_info_message;
    }
}
