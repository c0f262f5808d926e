/*
 * Binds each FeelDetailResponse into an item_social row of a list that also supports load-more
 * paging. The constructor keeps the feed type and registers the tappable child views. convert then
 * fills the avatar, nickname, age badge, date, content, counters and like state, and builds an
 * image grid from a comma-separated URL string. Tapping a grid image opens ImageShowActivity at
 * that image. Each text field falls back to an empty string, so a recycled row never keeps the
 * previous item's text.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.home_page.response.BackgroundImage;
import cn.com.lanvano.mvp.model.bean.social.response.FeelDetailResponse;
import cn.com.lanvano.mvp.ui.activity.ImageShowActivity;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.mvp.ui.widget.nine_layout.NineGridView;
import cn.com.lanvano.mvp.ui.widget.nine_layout.NineGridViewAdapter;
import cn.com.lanvano.utils.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SocialAdapter extends BaseQuickAdapter<FeelDetailResponse, BaseViewHolder> implements
        LoadMoreModule {

  /**
   * Feed type from the constructor; only the value 3 changes binding, by hiding img_detail.
   */
  private int mType = 0;

  public SocialAdapter(List<FeelDetailResponse> data, int feelType) {
    super(R.layout.item_social, data);
    this.mType = feelType;
    // Clicks on these ids go to the item-child click listener the caller attaches; nothing here
    // handles them.
    addChildClickViewIds(R.id.avatar, R.id.view_detail, R.id.tv_nick_name, R.id.tv_content,
        R.id.img_detail, R.id.tv_comment, R.id.tv_like);

  }

  @Override
  protected void convert(BaseViewHolder helper, FeelDetailResponse item) {
    ImageLoad.loadImageCircle(getContext(), item.getIco(), (ImageView) helper.getView(R.id.avatar));

    String nickName = item.getNickName();
    if (!TextUtils.isEmpty(nickName)) {
      // Names longer than 8 characters are cut, so "ABCDEFGHIJ" becomes "ABCDEFGH...", while a
      // name of exactly 8 characters shows whole.
      helper.setText(R.id.tv_nick_name, nickName.length() > 8 ? nickName.substring(0, 8) + "..."
          : nickName);
    } else {
      helper.setText(R.id.tv_nick_name, "");
    }

    TextView userAge = helper.getView(R.id.tv_user_age);
    // Only 0 and 1 choose a background; any other value sets none here, so the badge keeps
    // whatever background the view already had.
    switch (item.getSex()) {
      //女
      case 1:
        userAge.setBackgroundResource(R.drawable.bg_tv_age_female);
        break;
      case 0:
        userAge.setBackgroundResource(R.drawable.bg_tv_age_male);
        break;
      default:
        break;
    }
    userAge.setText(DateUtil.getAge(DateUtil.stringToDate(item.getBirthDate())));

    if (!TextUtils.isEmpty(item.getCreateTime())) {
      // Only month and day remain, so creation times in different years can show the same MM-dd
      // text.
      String date = DateUtil.dateToString(DateUtil.stringToDate(item.getCreateTime()), "MM-dd");
      helper.setText(R.id.tv_date, date);
    } else {
      helper.setText(R.id.tv_date, "");
    }

    if (!TextUtils.isEmpty(item.getContent())) {
      helper.setText(R.id.tv_content, item.getContent());
    } else {
      helper.setText(R.id.tv_content, "");
    }

    helper.setText(R.id.tv_comment, String.valueOf(item.getCommentNum()));

    helper.setVisible(R.id.img_detail, 3 != mType);

    TextView likeText = helper.getView(R.id.tv_like);

    likeText.setText(String.valueOf(item.getLikeNum()));
    // The liked icon shows only when getLike() is 1, but the view stays enabled only when it is 0;
    // a value such as 2 shows the unliked icon, disabled, in the second colour.
    likeText.setCompoundDrawablesWithIntrinsicBounds(
        item.getLike() == 1 ? R.drawable.icon_liked_small : R.drawable.icon_like_small
        , 0, 0, 0);
    likeText.setEnabled(item.getLike() == 0);


    likeText.setTextColor(Color.parseColor(item.getLike() == 0 ? "#6A6A6A" : "#763CF8"));

    NineGridView nineGridView = helper.getView(R.id.nineGrid);
    // Hidden first so that a recycled row whose item has no images does not keep showing an
    // earlier item's grid.
    nineGridView.setVisibility(View.GONE);
    String images = item.getImages();
    if (!TextUtils.isEmpty(images)) {
      nineGridView.setVisibility(View.VISIBLE);
      String[] split = images.split(",");

      List<BackgroundImage> imageUrls = new ArrayList<>();
      // Empty pieces are skipped, so "a.jpg,,b.jpg" yields two images.
      for (String s : split) {
        if (!TextUtils.isEmpty(s)) {
          BackgroundImage image = new BackgroundImage();
          image.setBgImgUrl(s);
          imageUrls.add(image);
        }
      }
      // A new grid adapter is built on every bind. Its click override passes the image list and
      // the tapped position it receives on to ImageShowActivity.
      NineGridViewAdapter gridViewAdapter = new NineGridViewAdapter(getContext(), imageUrls) {
        @Override
        protected void onImageItemClick(Context context, NineGridView nineGridView, int position,
            List<BackgroundImage> imageInfo) {
          ImageShowActivity.start(SocialAdapter.this.getContext(), imageInfo, position);

        }
      };
      nineGridView.setAdapter(gridViewAdapter);
    }

  }

}
