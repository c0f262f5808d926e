/*
 * Shows room mic seats as a strip of square cells and tracks which seated users are picked. The
 * picked flag lives on each seat's InteractionMember: selectAll, setSelectedMic and unselectAll
 * change it, convert draws it, and the three getters read it back. Seats with no member (getConn()
 * null) are skipped by every selection method and drawn as labelled empty slots. The getters leave
 * out the current user's own seat even when it is picked.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.mvp.model.bean.room.InteractionMember;
import cn.com.lanvano.mvp.model.bean.room.response.MicStatus;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.ChangeImgUrlRule;
import cn.com.lanvano.utils.DensityUtils;
import cn.com.lanvano.utils.ScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * 麦列表
 */

public class MicListAdapter extends BaseQuickAdapter<MicStatus, BaseViewHolder> {

    /**
     * Numerals one to eight, used in the labels of empty seats at positions 1 to 8; position 0 has
     * its own label.
     */
    private static final String[] nums = new String[]{"一", "二", "三", "四", "五", "六", "七", "八"};

    public MicListAdapter(List<MicStatus> dataList) {
        super(R.layout.item_mic_list, dataList);
        // Taps on the checkbox and the avatar go to the child click listener rather than the row
        // click.
        addChildClickViewIds(R.id.select_mic, R.id.avatar);
    }

    public String getFavorUserId() {
        // Stays null, not an empty string, when no other user is picked. With picked uids "12" and
        // "34", a current user 12 gives "34" and a current user 99 gives "12,34".
        String uids = null;
        for (MicStatus item : getData()) {
            if (item.getConn() == null) {
                continue;
            }
            if (item.getConn().isSelected()) {
                if (item.getConn().getUid().equals(String.valueOf(UserCache.getUserInfo().getId()))) {
                    continue;
                }
                if (TextUtils.isEmpty(uids)) {
                    uids = item.getConn().getUid();
                } else {
                    uids = uids + "," + item.getConn().getUid();
                }
            }
        }
        return uids;
    }

    public String getFavorUserName() {
        // Uses the same filter as getFavorUserId, but each nickname is wrapped in double quotes
        // and joined with "、", as in "A"、"B". The result is null when nothing qualifies.
        String name = null;
        for (MicStatus item : getData()) {
            if (item.getConn() == null) {
                continue;
            }
            if (item.getConn().isSelected()) {
                if (item.getConn().getUid().equals(String.valueOf(UserCache.getUserInfo().getId()))) {
                    continue;
                }
                if (TextUtils.isEmpty(name)) {
                    name = "\"" + item.getConn().getNick() + "\"";
                } else {
                    name = name + "、" + "\"" + item.getConn().getNick() + "\"";
                }
            }
        }
        return name;
    }

    public List<MicStatus> getSelectedMicStatus() {
        List<MicStatus> micStatuses = new ArrayList<>();
        for (MicStatus item : getData()) {
            if (item.getConn() == null) {
                continue;
            }
            if (item.getConn().isSelected()) {
                // Logs every picked seat, including the current user's, before that seat is
                // filtered out below.
                Timber.tag("MicListAdapter").d("%s is selected", item.getConn().getUid());
                if (item.getConn().getUid().equals(String.valueOf(UserCache.getUserInfo().getId()))) {
                    continue;
                }
                micStatuses.add(item);
            }
        }
        return micStatuses;
    }

    /**
     * Also marks the current user's seat, but the getters above still skip it.
     */
    public void selectAll() {
        for (MicStatus item : getData()) {
            if (item.getConn() != null) {
                item.getConn().setSelected(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Marks only the first seat whose uid equals mic and does not refresh the list, so the caller
     * must notify the adapter for the change to show.
     */
    public void setSelectedMic(String mic) {
        for (MicStatus item : getData()) {
            if (item.getConn() != null) {
                if (item.getConn().getUid().equals(mic)) {
                    item.getConn().setSelected(true);
                    break;
                }
            }
        }
    }

    /**
     * Clears the flag on every seated member without a refresh; as with setSelectedMic, the caller
     * redraws.
     */
    public void unselectAll() {
        for (MicStatus item : getData()) {
            if (item.getConn() != null) {
                item.getConn().setSelected(false);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, MicStatus item) {
        RelativeLayout root = (RelativeLayout) holder.getView(R.id.root);
        // Nine cells share the screen width minus 63dp. On a 1080px screen where 63dp comes to
        // 189px, each cell is (1080 − 189) / 9 = 99px square.
        int cellWidth = (ScreenUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(getContext(), 63)) / 9;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cellWidth, cellWidth);
        root.setLayoutParams(params);
        params.setMarginStart(5);
        root.setGravity(15);

        TextView micName = holder.getView(R.id.tv_mic_name);
        CheckBox selectMic = holder.getView(R.id.select_mic);
        // Resets any selected state the checkbox carries over from a recycled row.
        selectMic.setSelected(false);
        ImageView avatar = holder.getView(R.id.avatar);
        InteractionMember conn = item.getConn();
        if (conn != null) {
            ImageLoad.loadImageCircle(getContext(),
                    ChangeImgUrlRule.chageUrlWithRule(conn.getAvatar(), "rule100"),
                    avatar);
            // Picked seats show the checkbox and a full-opacity avatar; unpicked seats hide the
            // checkbox and dim the avatar to half.
            if (conn.isSelected()) {
                avatar.setAlpha(1F);
                selectMic.setChecked(conn.isSelected());
                selectMic.setVisibility(View.VISIBLE);
            } else {
                selectMic.setVisibility(View.GONE);
                avatar.setAlpha(0.5F);
            }
            micName.setVisibility(View.GONE);
        } else {
            micName.setVisibility(View.VISIBLE);
            // The label depends on adapter position: 0 gives "大头", and 3 gives nums[2] followed by
            // "麦", which is "三麦". Positions past 8 fall outside nums and get no new text.
            int pos = holder.getAdapterPosition();
            if (pos == 0) {
                micName.setText("大头");
            } else if (pos - 1 < nums.length) {
                micName.setText(String.format(Locale.CHINA, "%s麦", nums[pos - 1]));
            }
            // Empty seats load the avatar with a null URL and stay dimmed.
            ImageLoad.loadImageCircle(getContext(), null, avatar);
            avatar.setAlpha(0.5F);
            selectMic.setVisibility(View.GONE);
        }
    }
}
