/*
 * Binds present rows: an image rewritten with the "rule200" URL rule, a name whose format depends
 * on the adapter's category, a price chosen by pay way, and a highlight on the selected row.
 * Selection is kept as a single adapter position, and category can be changed between binds.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.dress_up.response.Goods;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.ChangeImgUrlRule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SendPresentListAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    public int category;
    /**
     * -1 means no row is selected, since no adapter position is negative.
     */
    public int checkedPosition = -1;

    public SendPresentListAdapter(List<Goods> data, int category) {
        super(R.layout.item_send_present, data);
        this.category = category;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * Rebinds every row so the old selection loses its highlight and the new one gains it.
     */
    public void setCheckedPosition(int position) {
        this.checkedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        ImageView imageView = helper.getView(R.id.image);
        String url = ChangeImgUrlRule.chageUrlWithRule(item.pic, "rule200");
        ImageLoad.loadImage(getContext(), url, imageView);

        // Category 1 shows the plain name and 4 appends the count, e.g. "Rose (3)". Other
        // categories leave the name view as the holder had it.
        switch (category){
            case 1:
                helper.setText(R.id.name,item.name);
                break;
            case 4:
                helper.setText(R.id.name,item.name + " (" + item.num + ")");
                break;
        }

        // payWay 1 shows the gold price with the gold icon, 2 the diamond price with the diamond
        // icon. Other values leave price views unchanged.
        switch (item.payWay) {
            case 1:
                helper.setText(R.id.tv_price, String.valueOf(item.goldPrice));
                helper.setImageResource(R.id.iv_price, R.drawable.icon_gold);
                break;
            case 2:
                helper.setText(R.id.tv_price, String.valueOf(item.diamondPrice));
                helper.setImageResource(R.id.iv_price, R.drawable.icon_diamond);
                break;
        }

        // The adapter position counts any headers, so checkedPosition must be given in the same
        // terms.
        int position = helper.getAdapterPosition();

        ConstraintLayout contentLayout = helper.getView(R.id.cl_content);
        if (position == checkedPosition) {
            contentLayout.setBackgroundResource(R.drawable.bg_present_item_selected);
        } else {
            contentLayout.setBackgroundResource(R.color.transparent);
        }
    }
}
