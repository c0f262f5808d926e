/*
 * Binds IncomeRecord rows with a type badge, a coloured description, a date and an amount. The
 * amount is divided by 100 and shown to two decimals. Implementing LoadMoreModule turns on the
 * library's load-more paging for this adapter.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.income.response.IncomeRecord;
import cn.com.lanvano.utils.DateUtil;
import cn.com.lanvano.utils.SpannableUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

/**
 * 收益记录adapter
 */
public class IncomeRecordAdapter extends BaseQuickAdapter<IncomeRecord, BaseViewHolder> implements LoadMoreModule {

    public IncomeRecordAdapter(List<IncomeRecord> data) {
        super(R.layout.item_income_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeRecord data) {
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvAmount = helper.getView(R.id.tv_amount);
        // Type 2 gets the expense badge, and every other value gets the income badge.
        if (2 == data.type) {
            tvType.setBackgroundResource(R.drawable.shape_bg_income_record_out);
            tvType.setText("支出");
        } else {
            tvType.setBackgroundResource(R.drawable.shape_bg_income_record_in);
            tvType.setText("收入");
        }
        // When a recipient nickname exists, the "兑换钻石给:" prefix is drawn in the subtitle colour
        // and the nickname in #8FB4F3. Otherwise the text from getTypeStr(busi_type, cashStatus)
        // is drawn entirely in the subtitle colour.
        tvContent.setText((!TextUtils.isEmpty(data.favorUserNickName) ?
                SpannableUtils.builder("兑换钻石给:" + data.favorUserNickName)
                        .setColor(getContext().getResources().getColor(R.color.subtitle), "兑换钻石给:")
                        .setColor(Color.parseColor("#8FB4F3"),data.favorUserNickName)
                : SpannableUtils.builder(IncomeRecord.getTypeStr(data.busi_type, data.cashStatus))
                .setColor(getContext().getResources().getColor(R.color.subtitle), IncomeRecord.getTypeStr(data.busi_type, data.cashStatus)))
                .build());
        tvDate.setText(DateUtil.dateToString(data.create_time, "MM-dd HH:mm:ss"));

        // The division rounds half-up at scale 2. For example, 12345 becomes 123.45 and 5 becomes
        // 0.05.
        BigDecimal amount = new BigDecimal(data.amount).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
        // The record type is passed along with the formatted amount so getAmountStr can build the
        // final text.
        tvAmount.setText(IncomeRecord.getAmountStr(data.type, String.valueOf(amount)));
    }

}
