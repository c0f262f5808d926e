/*
 * Binds each blacklisted chat-room member to a row with a circular avatar and nickname. The remove
 * button is registered for child clicks, so the host's listener receives taps on it.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.widget.ImageView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.ChangeImgUrlRule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.List;

public class BlacklistAdapter extends BaseQuickAdapter<ChatRoomMember, BaseViewHolder> {
  public BlacklistAdapter(List<ChatRoomMember> dataList) {
    super(R.layout.item_room_black_list, dataList);
    addChildClickViewIds(R.id.btn_remove);
  }

  @Override protected void convert(BaseViewHolder helper, ChatRoomMember item) {
    ImageView imgAvatar = helper.getView(R.id.img_avatar);
    // The avatar URL is first rewritten by ChangeImgUrlRule with the "rule400" rule, then loaded
    // as a circular image.
    ImageLoad.loadImageCircle(getContext(), ChangeImgUrlRule.chageUrlWithRule(item.getAvatar(), "rule400"), imgAvatar);
    helper.setText(R.id.nick_name, item.getNick());
  }
}
