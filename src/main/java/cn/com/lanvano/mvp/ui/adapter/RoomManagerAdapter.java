/*
 * Binds rows of the room manager list from chat room members, showing a level badge, avatar,
 * nickname and, for the host, a button that toggles admin status. Level and avatar come from the
 * "profile" JSON in the member extension. When that is absent or parses to null, they come from
 * the member's own account, avatar and nick. Taps on the set_manager button reach the child click
 * listener registered in the constructor.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.com.lanvano.R;
import cn.com.lanvano.constants.LevelManager;
import cn.com.lanvano.integration.UserRoleUtil;
import cn.com.lanvano.mvp.model.bean.user.SmallProfile;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.GsonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.List;

public class RoomManagerAdapter extends BaseQuickAdapter<ChatRoomMember, BaseViewHolder> {

    public RoomManagerAdapter(List<ChatRoomMember> data) {
        super(R.layout.item_room_manager, data);
        addChildClickViewIds(R.id.set_manager);
    }
    @Override
    protected void convert(BaseViewHolder holder, ChatRoomMember item) {
        // A null item leaves the holder showing whatever it was last bound to.
        if (item == null) return;
        SmallProfile smallProfile = null;
        if (item.getExtension() != null && item.getExtension().get("profile") != null) {
            smallProfile = GsonUtil.json2T((String) item.getExtension().get("profile"), SmallProfile.class);
        }
        // Integer.valueOf throws NumberFormatException if the account is not a decimal integer.
        // Level 1 only gives the icon lookups below a value; both level views are hidden for these
        // rows.
        if (smallProfile == null) {
            smallProfile = new SmallProfile();
            smallProfile.id = Integer.valueOf(item.getAccount());
            smallProfile.ico = item.getAvatar();
            smallProfile.nickName = item.getNick();
            smallProfile.setUserLevelId(1);
            holder.setGone(R.id.level_icon, true);
            holder.setGone(R.id.level_icon_sub, true);
        } else {
            // Level views are made visible again explicitly, since a recycled holder may have been
            // hidden by the fallback branch.
            holder.setVisible(R.id.level_icon, true);
            holder.setVisible(R.id.level_icon_sub, true);
        }
        ((ImageView) holder.getView(R.id.level_icon)).setImageResource(LevelManager.getIconByLevel(smallProfile.getUserLevelId()));
        holder.setText(R.id.level_icon_sub, LevelManager.getSubLevel(smallProfile.getUserLevelId()));
        // Only the host sees the button, and never on the creator's row. Admins get the remove
        // label in the cancel colour on the line background; other members get the set label in
        // white.
        if (UserRoleUtil.isHost()) {
            if (MemberType.CREATOR == item.getMemberType()) {
                holder.setGone(R.id.set_manager, true);
            } else {
                holder.setVisible(R.id.set_manager, true);
                if (MemberType.ADMIN == item.getMemberType()) {
                    holder.setText(R.id.set_manager, "移除管理");
                    holder.setTextColor(R.id.set_manager, getContext().getResources().getColor(R.color.cancel_manager));
                    holder.setBackgroundResource(R.id.set_manager, R.drawable.selector_btn_bg_line);
                } else {
                    holder.setText(R.id.set_manager, "设为管理");
                    holder.setTextColor(R.id.set_manager, getContext().getResources().getColor(R.color.white));
                    holder.setBackgroundResource(R.id.set_manager, R.drawable.selector_btn_bg_login);
                }
            }
        } else {
            holder.setGone(R.id.set_manager, true);
        }
        // An empty icon shows the default avatar directly; otherwise the circle loader also uses
        // it as its placeholder.
        if (!TextUtils.isEmpty(smallProfile.ico)) {
            ImageLoad.loadImageCircle(getContext(), smallProfile.ico, (ImageView) holder.getView(R.id.iv_avatar), R.drawable.default_avatar);
        } else {
            holder.setImageResource(R.id.iv_avatar, R.drawable.default_avatar);
        }
        // The nickname always comes from the member itself, not from the parsed profile.
        holder.setText(R.id.nick_name, item.getNick());
    }
}
