/*
 * Lists gift records with load-more paging from LoadMoreModule. Each row shows the gift image, the
 * name with its count, the other user's nickname, a direction label and the send time. getTime
 * turns the send time into a relative label for gifts sent today. For older gifts it gives a full
 * date plus a day-period word from getStatue.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.text.format.DateFormat;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.present.response.Present;
import cn.com.lanvano.mvp.ui.glide.ImageLoad;
import cn.com.lanvano.utils.ChangeImgUrlRule;
import cn.com.lanvano.utils.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyPresentAdapter extends BaseQuickAdapter<Present, BaseViewHolder> implements LoadMoreModule {

    /**
     * These durations are in milliseconds and serve as the thresholds for getTime's relative
     * labels.
     */
    private static final int FIVE_MIN   = 1000 * 60 * 5;
    private static final int TEN_MIN    = 1000 * 60 * 10;
    private static final int THIRTY_MIN = 1000 * 60 * 30;
    private static final int ONE_HOUR   = 1000 * 60 * 60;
    private static final int TWO_HOUR   = 1000 * 60 * 60 * 2;

    public MyPresentAdapter(List<Present> data) {
        super(R.layout.item_my_present, data);
    }

    public String getStatue(Date date) {
        // Takes the hour of day, 0–23. Hours 0–6 give 凌晨 (early morning), 7–12 give 上午, 13 gives
        // 中午, 14–18 give 下午 and 19–23 give 晚上, so 13:45 falls under 中午.
        int statuesString = Integer.parseInt(new SimpleDateFormat("HH").format(date));
        if (statuesString >= 0 && statuesString <= 6) {
            return "凌晨";
        } else if (statuesString > 6 && statuesString <= 12) {
            return "上午";
        } else if (statuesString > 12 && statuesString <= 13) {
            return "中午";
        } else if (statuesString > 13 && statuesString <= 18) {
            return "下午";
        } else if (statuesString > 18 && statuesString <= 24) {
            return "晚上";
        }
        return "";
    }

    public String getTime(Date date) {
        try {
            // Now and the send time are each built at day and at second precision through the
            // given patterns. The day values decide whether the gift was sent today.
            Date nowDay = DateUtil.longToDate(System.currentTimeMillis(), "yyyy-MM-dd");
            Date nowMin = DateUtil.longToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            Date sendDay = DateUtil.longToDate(date.getTime(), "yyyy-MM-dd");
            Date sendMin = DateUtil.longToDate(date.getTime(), "yyyy-MM-dd HH:mm:ss");
            if (!nowDay.equals(sendDay)) {
                // Older sends read like "yyyy-MM-dd  下午  15:20", with the period word taken from
                // getStatue.
                return DateFormat.format("yyyy-MM-dd  ", sendMin).toString() + getStatue(sendMin)
                        + "  " + DateFormat.format("HH:mm", sendMin);
            }
            // Same-day gifts are bucketed by elapsed time: under 5 minutes gives 刚刚 (just now), 7
            // minutes gives 5分钟前, 20 minutes gives 10分钟前, 45 minutes gives 30分钟前 and 90 minutes
            // gives 1小时前. Two hours or more gives the clock time, such as 09点05分. A send time in
            // the future gives a negative difference and therefore 刚刚.
            if (nowMin.getTime() - sendMin.getTime() < FIVE_MIN) {
                return "刚刚";
            } else if (nowMin.getTime() - sendMin.getTime() < TEN_MIN) {
                return "5分钟前";
            } else if (nowMin.getTime() - sendMin.getTime() < THIRTY_MIN) {
                return "10分钟前";
            } else if (nowMin.getTime() - sendMin.getTime() < ONE_HOUR) {
                return "30分钟前";
            } else if (nowMin.getTime() - sendMin.getTime() < TWO_HOUR) {
                return "1小时前";
            } else if (nowMin.getTime() - sendMin.getTime() >= TWO_HOUR) {
                return DateFormat.format("kk点mm分", sendMin).toString();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when DateUtil throws ParseException; it shows the date alone.
        return DateFormat.format("yyyy-MM-dd", date.getTime()).toString();
    }

    @Override
    protected void convert(BaseViewHolder helper, Present item) {
        ImageView image = helper.getView(R.id.image);
        TextView giftName = helper.getView(R.id.gift_name);
        TextView to = helper.getView(R.id.to);
        TextView userName = helper.getView(R.id.user_name);
        TextView time = helper.getView(R.id.time);
        // A self value of 2 labels the row 送给 (sent to); any other value labels it 收到 (received
        // from).
        to.setText(item.self == 2 ? "送给：" : "收到：");

        ImageLoad.loadImage(getContext()
                , ChangeImgUrlRule.chageUrlWithRule(item.goodsPic, "rule200")
                , image);
        // For example, goodsName "Rose" with num 3 shows "Rose  *3".
        giftName.setText(item.goodsName + "  *" + item.num);
        userName.setText(item.nickName);
        time.setText(getTime(item.createTime));

    }
}
