/*
 * Binds chat room members to rows. It prefers a SmallProfile decoded from the member's "profile"
 * extension and falls back to the member's own account, avatar and nick. Each row shows level
 * icons, an avatar, a signature, a nickname, a host or manager badge and an on-mic marker looked
 * up in RoomManager. Whether the kick-out control is shown depends on the viewer's role from
 * UserRoleUtil checked against the row's member type. Taps on kick_out and set_manager come back
 * as child clicks.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.com.lanvano.R;
import cn.com.lanvano.constants.LevelManager;
import cn.com.lanvano.integration.UserRoleUtil;
import cn.com.lanvano.integration.im.chat_room.RoomManager;
import cn.com.lanvano.mvp.model.bean.user.SmallProfile;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.GsonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.List;

public class OnlineMemberAdapter extends BaseQuickAdapter<ChatRoomMember, BaseViewHolder> {

    public OnlineMemberAdapter(List<ChatRoomMember> dataList) {
        super(R.layout.item_room_online_member, dataList);
        addChildClickViewIds(R.id.set_manager, R.id.kick_out);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatRoomMember item) {
        // A null entry leaves the row's views untouched.
        if (item == null) {
            return;
        }

        SmallProfile smallProfile = null;
        // The extension value is cast to String, so the "profile" entry must be a JSON string.
        if (item.getExtension() != null && item.getExtension().get("profile") != null) {
            smallProfile = GsonUtil.json2T((String) item.getExtension().get("profile"), SmallProfile.class);
        }

        if (smallProfile == null) {
            smallProfile = new SmallProfile();
            // The account must be a numeric string for Integer.valueOf. The signature is left
            // unset and the level is fixed at 1.
            smallProfile.id = Integer.valueOf(item.getAccount());
            smallProfile.ico = item.getAvatar();
            smallProfile.nickName = item.getNick();
            smallProfile.setUserLevelId(1);
            // The level icon and sub-level are hidden when no profile was sent, though both are
            // still filled from level 1 below.
            holder.setGone(R.id.level_icon, true);
            holder.setGone(R.id.level_icon_sub, true);
        } else {
            holder.setVisible(R.id.level_icon, true);
            holder.setVisible(R.id.level_icon_sub, true);
        }
        ((ImageView) holder.getView(R.id.level_icon)).setImageResource(LevelManager.getIconByLevel(smallProfile.getUserLevelId()));
        holder.setText(R.id.level_icon_sub, LevelManager.getSubLevel(smallProfile.getUserLevelId()));
        //同级不能删除
        if (UserRoleUtil.isHostOrManager()) {
            holder.setVisible(R.id.kick_out, true);
            if (MemberType.CREATOR == item.getMemberType()) {
                holder.setGone(R.id.kick_out, true);
            } else if (MemberType.ADMIN == item.getMemberType()) {
                if (UserRoleUtil.isAdmin()) {
                    holder.setGone(R.id.kick_out, true);
                }
            } else {
                holder.setVisible(R.id.kick_out, true);
            }
        } else {
            holder.setGone(R.id.kick_out, true);
        }
        // An empty icon URL falls back to the default avatar drawable; a non-empty one loads as a
        // circle with the same drawable passed as fallback.
        if (!TextUtils.isEmpty(smallProfile.ico)) {
            ImageLoad.loadImageCircle(getContext(),
                    smallProfile.ico,
                    (ImageView) holder.getView(R.id.iv_avatar),
                    R.drawable.default_avatar);
        } else {
            holder.setImageResource(R.id.iv_avatar, R.drawable.default_avatar);
        }
        if (!TextUtils.isEmpty(smallProfile.signName)) {
            holder.setText(R.id.sign, smallProfile.signName);
        } else {
            holder.setText(R.id.sign, "");
        }

        // The nickname comes from the member record, not from the decoded profile.
        if (!TextUtils.isEmpty(item.getNick())) {
            holder.setText(R.id.nick_name, item.getNick());
        } else {
            holder.setText(R.id.nick_name, "");
        }

        ImageView role = (ImageView) holder.getView(R.id.iv_role);
        if (MemberType.CREATOR == item.getMemberType()) {
            role.setVisibility(View.VISIBLE);
            role.setImageResource(R.drawable.room_member_list_role_host);
        } else if (MemberType.ADMIN == item.getMemberType()) {
            role.setVisibility(View.VISIBLE);
            role.setImageResource(R.drawable.room_member_list_role_manager);
        } else {
            role.setVisibility(View.GONE);
        }

        ImageView mic = (ImageView) holder.getView(R.id.iv_mic);
        // On-mic state is looked up by account at bind time, so it is current only as of the last
        // bind.
        if (RoomManager.getInstance().isOnMic(item.getAccount())) {
            mic.setVisibility(View.VISIBLE);
        } else {
            mic.setVisibility(View.GONE);
        }
    }
}
