/*
 * Binds MemberListResponse rows in item_message_contact: name, signature, and a circular avatar
 * from the "rule400" URL. btn_give is registered as a child-click view so the adapter's
 * child-click listener receives its taps.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.widget.ImageView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.message.response.MemberListResponse;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.ChangeImgUrlRule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 消息Adapter
 */
public class MemberListAdapter extends BaseQuickAdapter<MemberListResponse, BaseViewHolder> {


    public MemberListAdapter(List<MemberListResponse> data) {
        super(R.layout.item_message_contact, data);
        addChildClickViewIds(R.id.btn_give);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberListResponse data) {

        helper.setText(R.id.tv_name, data.nickName)
                .setText(R.id.tv_content, data.signName);
        // The member id is stored as the name view's plain tag, so a handler can read it back with
        // getTag.
        helper.getView(R.id.tv_name).setTag(data.id);

        ImageLoad.loadImageCircle(getContext(), ChangeImgUrlRule.chageUrlWithRule(data.ico,"rule400"), (ImageView) helper.getView(R.id.iv_avatar));

    }
}
