/*
 * Binds room member rows: a circular avatar, nickname, role badge and signature. Profile data is
 * parsed from the member extension's "profile" JSON, falling back to the member's own account,
 * avatar and nick. With that fallback no signature is set, so the sign text is cleared.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.user.SmallProfile;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.ChangeImgUrlRule;
import cn.com.lanvano.utils.GsonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.List;

public class RoomMemberListAdapter extends BaseQuickAdapter<ChatRoomMember, BaseViewHolder> {

    public RoomMemberListAdapter(List<ChatRoomMember> data) {
        super(R.layout.item_room_member_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatRoomMember item) {
        SmallProfile smallProfile = null;
        // Resets the level icon to visible on every bind, since a recycled holder may have been
        // hidden by a fallback row.
        holder.setGone(R.id.level_icon, false);
        if (item.getExtension() != null && item.getExtension().get("profile") != null) {
            smallProfile = GsonUtil.json2T((String) item.getExtension().get("profile"), SmallProfile.class);
        }
        // The account must be a decimal integer or Integer.valueOf throws; such rows hide the
        // level icon.
        if (smallProfile == null) {
            smallProfile = new SmallProfile();
            smallProfile.id = Integer.valueOf(item.getAccount());
            smallProfile.ico = item.getAvatar();
            smallProfile.nickName = item.getNick();
            smallProfile.setUserLevelId(1);
            holder.setGone(R.id.level_icon, true);
        }
        ImageView iconView = holder.getView(R.id.avatar);
        // For fallback rows this is the member's own avatar URL, rewritten with the "rule400"
        // rule.
        String url = ChangeImgUrlRule.chageUrlWithRule(smallProfile.ico, "rule400");
        ImageLoad.loadImageCircle(getContext(), url, iconView);

        holder.setText(R.id.nick_name, item.getNick());

        //身份
        ImageView memberLevelIconView = holder.getView(R.id.role);
        if (MemberType.CREATOR == item.getMemberType()) {
            memberLevelIconView.setImageResource(R.drawable.room_member_list_role_host);
        } else if (MemberType.ADMIN == item.getMemberType()) {
            memberLevelIconView.setImageResource(R.drawable.room_member_list_role_manager);
        } else {
            // Resource id 0 clears a role icon left over from a recycled creator or admin row.
            memberLevelIconView.setImageResource(0);
        }
        //个性签名
        if (!TextUtils.isEmpty(smallProfile.signName)) {
            holder.setText(R.id.sign, smallProfile.signName);
        } else {
            holder.setText(R.id.sign, "");
        }
    }
}
