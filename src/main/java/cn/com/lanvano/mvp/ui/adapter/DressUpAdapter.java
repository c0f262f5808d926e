/*
 * Binds goods to rows with image, price, name and a check box. Toggling a box unchecks the
 * previously toggled one and forwards the box, tagged with its Goods, to the OnCheckedListener.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.dress_up.response.Goods;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.ChangeImgUrlRule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DressUpAdapter extends BaseQuickAdapter<Goods, BaseViewHolder>
    implements CompoundButton.OnCheckedChangeListener {
  private CheckBox curCheck;
  private DressUpAdapter.OnCheckedListener onCheckedListener;

  public DressUpAdapter(List<Goods> dataList) {
    super(R.layout.item_dress_up, dataList);
  }

  public void clearCheck() {
    if (null != curCheck) {
      curCheck = null;
    }
  }

  @Override public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
    if (null != curCheck && curCheck != compoundButton) {
      // Unchecking the old box re-enters this method with that box, so the listener first receives
      // the old box and then the new one.
      curCheck.setChecked(false);
    }

    curCheck = (CheckBox) compoundButton;
    // There is no null check here, so setOnCheckedListener must be called before any box toggles.
    onCheckedListener.onItemCheckedListener(compoundButton);
  }

  /**
   * 对外暴露事件处理接口
   */
  public interface OnCheckedListener {
    void onItemCheckedListener(CompoundButton compoundButton);
  }

  public void setOnCheckedListener(DressUpAdapter.OnCheckedListener onCheckedListener) {
    this.onCheckedListener = onCheckedListener;
  }

  @Override protected void convert(BaseViewHolder holder, Goods item) {
    ImageLoad.loadImage(getContext(),
        ChangeImgUrlRule.chageUrlWithRule(item.pic, "rule400"),
        (ImageView) holder.getView(R.id.image));
    holder.setText(R.id.price, String.valueOf(item.diamondPrice));
    holder.setText(R.id.name, item.name);
    CheckBox checkBox = holder.getView(R.id.check_box);
    // On a recycled row whose box was checked, this uncheck already reaches onCheckedChanged
    // through the listener set on the earlier bind.
    checkBox.setChecked(false);
    checkBox.setTag(item);
    checkBox.setOnCheckedChangeListener(this);
  }
}
