/*
 * Binds BackgroundImage items into a photo grid, with the behaviour picked by the mode passed to
 * the constructor. An item whose id is -1 is an "add" cell and gets an add drawable, but only in
 * modes 1 and 3. Every other item loads its picture. Mode 1 loads from a local resource id, while
 * the other modes load a URL with 5dp rounded corners. Modes 2 and 4 also resize the square
 * container.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.home_page.response.BackgroundImage;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.mvp.ui.widget.SquareRelativeLayout;
import cn.com.lanvano.utils.PXUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 图片网格Adapter
 */
public class GridImageAdapter extends BaseQuickAdapter<BackgroundImage, BaseViewHolder> {

    /**
     * This is only read in convert. There is no setter, so it keeps the value given at
     * construction.
     */
    private int from = 1;//1：修改资料 2:创建房间 3:照片墙照片 4:封面

    public GridImageAdapter(List<BackgroundImage> data, int from) {
        super(R.layout.gallery_item_photo, data);
        this.from = from;
    }


    @Override
    protected void convert(BaseViewHolder helper, BackgroundImage item) {
        ImageView image = helper.getView(R.id.image);
        // For the id -1 placeholder, modes other than 1 and 3 set no image at all.
        if (-1 == item.id) {
            if (1 == from) {
                image.setImageResource(R.drawable.add_image);
            } else if (3 == from) {
                image.setImageResource(R.drawable.add_image_photo_wall);
            }

        } else {
            SquareRelativeLayout itemPhoto = helper.getView(R.id.item_photo);
            ViewGroup.LayoutParams params = itemPhoto.getLayoutParams();
            switch (from) {
                case 1: //修改资料
                    // Mode 1 reads bgImgResId instead of bgImgUrl.
                    ImageLoad.loadImage(getContext(), item.bgImgResId, image);
                    break;
                case 2://创建房间
                    // The size depends on the adapter's total item count. One item gives a 223dp
                    // by 232dp tile, four items give 115dp squares, and any other count keeps the
                    // layout's own params.
                    if (1 == getItemCount()) {//如果只有1个，则大图
                        params.height = PXUtil.dip2px(getContext(), 232);
                        params.width = PXUtil.dip2px(getContext(), 223);
                        itemPhoto.setLayoutParams(params);
                    } else if (4 == getItemCount()) {//如果有4个，则小图
                        params.height = PXUtil.dip2px(getContext(), 115);
                        params.width = PXUtil.dip2px(getContext(), 115);
                        itemPhoto.setLayoutParams(params);
                    }
                    // The 5dp corner radius is converted to pixels before it is passed to the
                    // loader.
                    ImageLoad.loadImageRounder(getContext(), item.bgImgUrl, image,PXUtil.dip2px(getContext(),5));
                    break;
                case 3: //照片墙照片
                    ImageLoad.loadImageRounder(getContext(), item.bgImgUrl, image,PXUtil.dip2px(getContext(),5));
                    break;
                case 4: //封面
                    // Cover mode always uses an 83dp square, whatever the item count.
                    params.height = PXUtil.dip2px(getContext(), 83);
                    params.width = PXUtil.dip2px(getContext(), 83);
                    itemPhoto.setLayoutParams(params);
                    ImageLoad.loadImageRounder(getContext(), item.bgImgUrl, image,PXUtil.dip2px(getContext(),5));
                    break;
                // An unknown mode leaves the image view untouched.
                default:

                    break;

            }
        }
    }
}
