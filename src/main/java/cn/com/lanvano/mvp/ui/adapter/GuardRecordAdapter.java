/*
 * Binds GuardRecord rows: a shortened nickname with a tier label, the diamond amount prefixed with
 * "+", and a time string. The time string comes from getTime, which picks relative wording for
 * same-day records. For older records it builds a date with a period-of-day word taken from
 * getStatue.
 */
package cn.com.lanvano.mvp.ui.adapter;

import android.text.TextUtils;
import android.text.format.DateFormat;
import android.widget.TextView;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.income.response.GuardRecord;
import cn.com.lanvano.utils.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 守护记录adapter
 */
public class GuardRecordAdapter extends BaseQuickAdapter<GuardRecord, BaseViewHolder> {

    /**
     * These are millisecond thresholds for getTime's bucket chain. The largest, 7,200,000, fits
     * easily in an int.
     */
    private static final int FIVE_MIN = 5 * 60 * 1000;      //5分钟
    private static final int TEN_MIN = 10 * 60 * 1000;      //10分钟
    private static final int THIRTY_MIN = 30 * 60 * 1000;   //30分钟
    private static final int ONE_HOUR = 60 * 60 * 1000;     //1小时
    private static final int TWO_HOUR = 2 * 60 * 60 * 1000; //2小时

    public GuardRecordAdapter(List<GuardRecord> data) {
        super(R.layout.item_guard_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuardRecord data) {

        TextView time = helper.getView(R.id.date);
        String name = data.nickName;
        // Names over 12 characters are cut to 11 plus "...". A 15-character name therefore shows
        // 11 characters and an ellipsis.
        if (!TextUtils.isEmpty(name) && name.length() > 12) {
            name = name.substring(0, 11) + "...";
        }

        helper.setText(R.id.amount, "+" + data.diamond);

        int level = data.level;
        // Level 1 and level 2 have their own labels. Any other value, including 0, gets the third
        // label.
        helper.setText(R.id.name, name + " " + (level == 1 ? "白银守护" : level == 2 ? "黄金守护" : "青铜守护"));
        time.setText(getTime(data.createTime));
    }


    /**
     * Rebuilds both the current time and the record time through DateUtil, once at day precision
     * and once at second precision. The day values decide between a full-date form and a relative
     * form, and the second values give the elapsed milliseconds.
     */
    private String getTime(Date date) {

        try {
            Date currentDate = DateUtil.longToDate(System.currentTimeMillis(), "yyyy-MM-dd");
            Date currentDateTime = DateUtil.longToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            Date messageDate = DateUtil.longToDate(date.getTime(), "yyyy-MM-dd");
            Date messageDateTime = DateUtil.longToDate(date.getTime(), "yyyy-MM-dd HH:mm:ss");
            // The comparison is between day-truncated dates. A record made at 23:50 yesterday,
            // viewed at 00:05, gets the full-date form even though only 15 minutes have passed.
            if (!currentDate.equals(messageDate)) {
                return DateFormat.format("yyyy-MM-dd  ", messageDateTime).toString() + getStatue(messageDateTime)+"  "+DateFormat.format("HH:mm", messageDateTime);
            }
            // Each branch tests the elapsed milliseconds against the next threshold. For example,
            // 7 minutes gives "5分钟前" and 45 minutes gives "30分钟前". A record time later than now
            // gives a negative difference and lands in the first bucket.
            if (currentDateTime.getTime() - messageDateTime.getTime() < FIVE_MIN) {

                return "刚刚";
            } else if (currentDateTime.getTime() - messageDateTime.getTime() < TEN_MIN) {

                return "5分钟前";
            } else if (currentDateTime.getTime() - messageDateTime.getTime() < THIRTY_MIN) {

                return "10分钟前";
            } else if (currentDateTime.getTime() - messageDateTime.getTime() < ONE_HOUR) {

                return "30分钟前";
            } else if (currentDateTime.getTime() - messageDateTime.getTime() < TWO_HOUR) {

                return "1小时前";
            } else if (currentDateTime.getTime() - messageDateTime.getTime() >= TWO_HOUR) {

                // The earlier branch handles anything under two hours, so this one catches every
                // remaining same-day case. The chain therefore always returns.
                return DateFormat.format("kk点mm分", messageDateTime).toString();
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // This line is reached only after DateUtil throws ParseException. It falls back to the
        // plain record date.
        return DateFormat.format("yyyy-MM-dd", date.getTime()).toString();
    }

    /**
     * Maps the 00–23 hour to a period word. Hours 0–6 give 凌晨, 7–12 give 上午, 13 gives 中午, 14–18
     * give 下午 and 19–23 give 晚上. For example, 13:30 has hour 13 and gives 中午.
     */
    public String getStatue(Date date) {
        String statues = "";
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        int hours = Integer.parseInt(sdf.format(date));
        if (hours >= 0 && hours <= 6) {
            statues = "凌晨";
        } else if (hours > 6 && hours <= 12) {
            statues = "上午";
        } else if (hours > 12 && hours <= 13) {
            statues = "中午";

        } else if (hours > 13 && hours <= 18) {
            statues = "下午";
        } else if (hours > 18 && hours <= 24) {
            statues = "晚上";
        }
        return statues;
    }


}
