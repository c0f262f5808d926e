/*
 * Fills each comment row with the avatar, nickname, content and a month-day date, one convert call
 * per visible item. Unlike the feed adapter, it registers no child click ids and adds no load-more
 * support.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.social.response.FeelCommentsResponse;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Binds comments into item_social_comment rows. Each text is cleared when its value is empty.
 */
public class SocialCommentAdapter extends BaseQuickAdapter<FeelCommentsResponse, BaseViewHolder> {


  public SocialCommentAdapter(List<FeelCommentsResponse> data) {
    super(R.layout.item_social_comment, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, FeelCommentsResponse item) {
    ImageLoad.loadImageCircle(getContext(), item.getIco(), (ImageView) helper.getView(R.id.avatar));
    if (!TextUtils.isEmpty(item.getNickName())) {
      helper.setText(R.id.tv_nick_name, item.getNickName());
    } else {
      helper.setText(R.id.tv_nick_name, "");
    }

    if (!TextUtils.isEmpty(item.getContent())) {
      helper.setText(R.id.tv_content, item.getContent());
    } else {
      helper.setText(R.id.tv_content, "");
    }

    // createTime is parsed and reformatted to MM-dd, which drops the year and time; an empty value
    // is not parsed and leaves the date blank.
    if (!TextUtils.isEmpty(item.getCreateTime())) {
      String date = DateUtil.dateToString(DateUtil.stringToDate(item.getCreateTime()), "MM-dd");
      helper.setText(R.id.tv_date, date);
    } else {
      helper.setText(R.id.tv_date, "");
    }

  }

}
