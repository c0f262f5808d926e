/*
 * Binds room list rows: a cover image rewritten with the "rule400" URL rule, the room name, the
 * hot count, and a category label. The label's text and background are derived from the category
 * and subCategory codes. Each bind sets every view, so a recycled row keeps nothing from its
 * previous item.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.room.response.RoomListItemInfo;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.ChangeImgUrlRule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class RoomListAdapter extends BaseQuickAdapter<RoomListItemInfo, BaseViewHolder> {

    public RoomListAdapter(List<RoomListItemInfo> data) {
        super(R.layout.item_room_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomListItemInfo item) {
        String url = ChangeImgUrlRule.chageUrlWithRule(item.roomIco, "rule400");
        ImageLoad.loadImage(getContext(), url, (ImageView) helper.getView(R.id.cover));

        //房间名称
        TextView nameText = helper.getView(R.id.name);
        // An empty room name clears the view's current text.
        if (!TextUtils.isEmpty(item.roomName)) {
            nameText.setText(item.roomName);
        } else {
            nameText.setText("");
        }
        helper.setText(R.id.count, String.valueOf(item.hot));
        // These defaults stand for category 0 and any unlisted code, though those cases still
        // switch the background to the default shape.
        String categoryText = "未分类";
        int bgResId = R.drawable.shape_bg_room_category_peiwan_male;
        switch (item.category) {
            // For category 70 the background stays male unless subCategory is 2. For example,
            // subCategory 1 gives 男神 on male, 2 gives 女神 on female, and anything else gives 陪玩 on
            // male.
            case 70:
                if (item.subCategory == 1) {
                    categoryText = "男神";
                } else if (item.subCategory == 2) {
                    categoryText = "女神";
                    bgResId = R.drawable.shape_bg_room_category_peiwan_female;
                } else {
                    categoryText = "陪玩";
                }
                break;
            // Codes 80 and 3 share the same label and background.
            case 80:
            case 3:
                categoryText = "点唱";
                bgResId = R.drawable.shape_bg_room_category_diange;
                break;
            case 2:
                categoryText = "娱乐";
                bgResId = R.drawable.shape_bg_room_category_yule;
                break;
            case 4:
                categoryText = "交友";
                bgResId = R.drawable.shape_bg_room_category_defult;
                break;
            // Category 0 keeps the 未分类 text and swaps the male background set above for the
            // default one.
            case 0:
            default:
                bgResId = R.drawable.shape_bg_room_category_defult;
                break;
        }
        helper.setText(R.id.tv_category, categoryText);
        helper.setBackgroundResource(R.id.tv_category, bgResId);
    }
}
