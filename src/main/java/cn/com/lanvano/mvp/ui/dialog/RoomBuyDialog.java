/*
 * Lets the user pick a tier (gold, silver or copper card) and a duration (seven, month or year
 * tab) for the connected user on a mic, then reports the choice through a callback. showDialog
 * stores the mic status and the remaining days for each tier in the arguments, and bindView reads
 * them to fill the name and days labels. Tier clicks go through changeBg, which restyles the three
 * cards and sets level. Duration clicks go through changePriceBg, which restyles the tabs, sets
 * type and rewrites the three prices. The buy button passes the anchor id, type, level and name to
 * onBuy.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.room.response.MicStatus;
import cn.com.lanvano.mvp.ui.widget.GradientTextView;

import java.util.Map;

public class RoomBuyDialog extends BaseDialogFragment implements View.OnClickListener {
    public RoomBuyDialogCallback callback;
    private TextView tvGoldTitle;
    private TextView tvSilverTitle;
    private TextView tvCopperTitle;
    private TextView tvName;
    private GradientTextView gtvGoldPrice;
    private GradientTextView gtvSilverPrice;
    private GradientTextView gtvCopperPrice;
    private TextView tvDaysGold;
    private TextView tvDaysSilver;
    private TextView tvDaysCopper;
    private ConstraintLayout clGold;
    private ConstraintLayout clSilver;
    private ConstraintLayout clCopper;
    private GradientTextView gtvSeven;
    private GradientTextView gtvMonth;
    private GradientTextView gtvYear;
    private MicStatus micStatus;
    /**
     * Remaining days for each tier as text; a value is empty when the caller's map had no entry
     * for that tier.
     */
    private String copperDays;
    private String silverDays;
    private String goldDays;
    private int anchorUserId;
    /**
     * Tier code sent to onBuy: 2 for gold, 1 for silver, 0 for copper. The start value 2 equals
     * what changeBg(0) sets.
     */
    private int level = 2;
    /**
     * Duration index sent to onBuy: 0 for the seven tab, 1 for month, 2 for year. It starts at 0,
     * matching changePriceBg(0).
     */
    private int type = 0;

    /**
     * Position is the clicked card: 0 gold, 1 silver, 2 copper. The selected card gets the select
     * background, the bright title, the gradient price and brighter days text. The other cards get
     * the unselect background and eight-digit colors, whose leading byte is alpha, so they draw
     * faded.
     */
    private void changeBg(int position) {
        clGold.setBackgroundResource(position == 0 ? R.drawable.bg_buy_guard_select : R.drawable.bg_buy_guard_unselect);
        clSilver.setBackgroundResource(position == 1 ? R.drawable.bg_buy_guard_select : R.drawable.bg_buy_guard_unselect);
        clCopper.setBackgroundResource(position == 2 ? R.drawable.bg_buy_guard_select : R.drawable.bg_buy_guard_unselect);
        tvGoldTitle.setTextColor(position == 0 ? Color.parseColor("#E8ADFF") : Color.parseColor("#7CE8ADFF"));
        tvSilverTitle.setTextColor(position == 1 ? Color.parseColor("#E8ADFF") : Color.parseColor("#7CE8ADFF"));
        tvCopperTitle.setTextColor(position == 2 ? Color.parseColor("#E8ADFF") : Color.parseColor("#7CE8ADFF"));
        gtvGoldPrice.setStartColor(position == 0 ? Color.parseColor("#FF8CFF") : Color.parseColor("#7CFFFFFF"));
        gtvGoldPrice.setEndColor(position == 0 ? Color.parseColor("#48A9FF") : Color.parseColor("#7CFFFFFF"));
        gtvSilverPrice.setStartColor(position == 1 ? Color.parseColor("#FF8CFF") : Color.parseColor("#7CFFFFFF"));
        gtvSilverPrice.setEndColor(position == 1 ? Color.parseColor("#48A9FF") : Color.parseColor("#7CFFFFFF"));
        gtvCopperPrice.setStartColor(position == 2 ? Color.parseColor("#FF8CFF") : Color.parseColor("#7CFFFFFF"));
        gtvCopperPrice.setEndColor(position == 2 ? Color.parseColor("#48A9FF") : Color.parseColor("#7CFFFFFF"));
        tvDaysGold.setTextColor(position == 0 ? Color.parseColor("#CCFFFFFF") : Color.parseColor("#7CFFFFFF"));
        tvDaysSilver.setTextColor(position == 1 ? Color.parseColor("#CCFFFFFF") : Color.parseColor("#7CFFFFFF"));
        tvDaysCopper.setTextColor(position == 2 ? Color.parseColor("#CCFFFFFF") : Color.parseColor("#7CFFFFFF"));
        // Reverses the card order into a level: position 2 (copper) gives 0, position 0 (gold)
        // gives 2, and position 1 (silver) stays 1.
        if (position == 2)
            level = 0;
        else if (position == 0)
            level = 2;
        else
            level = position;
    }

    /**
     * Position is the clicked tab: 0 seven, 1 month, 2 year. It stores the position as type,
     * highlights that tab's background and gradient, and writes the three tier prices for it. Any
     * position other than 0 or 1 falls through to the year prices. Example: position 1 shows
     * copper 788, silver 2188 and gold 13140.
     */
    private void changePriceBg(int position) {
        type = position;
        gtvSeven.setBackgroundResource(position == 0 ? R.drawable.bg_buy_guard_day_select : R.drawable.bg_buy_guard_day_unselect);
        gtvMonth.setBackgroundResource(position == 1 ? R.drawable.bg_buy_guard_day_select : R.drawable.bg_buy_guard_day_unselect);
        gtvYear.setBackgroundResource(position == 2 ? R.drawable.bg_buy_guard_day_select : R.drawable.bg_buy_guard_day_unselect);
        gtvSeven.setStartColor(position == 0 ? Color.parseColor("#FF8CFF") : Color.parseColor("#7CFFFFFF"));
        gtvSeven.setEndColor(position == 0 ? Color.parseColor("#48A9FF") : Color.parseColor("#7CFFFFFF"));
        gtvMonth.setStartColor(position == 1 ? Color.parseColor("#FF8CFF") : Color.parseColor("#7CFFFFFF"));
        gtvMonth.setEndColor(position == 1 ? Color.parseColor("#48A9FF") : Color.parseColor("#7CFFFFFF"));
        gtvYear.setStartColor(position == 2 ? Color.parseColor("#FF8CFF") : Color.parseColor("#7CFFFFFF"));
        gtvYear.setEndColor(position == 2 ? Color.parseColor("#48A9FF") : Color.parseColor("#7CFFFFFF"));
        if (position == 0) {
            gtvCopperPrice.setText("188");
            gtvSilverPrice.setText("520");
            gtvGoldPrice.setText("3344");
        } else if (position == 1) {
            gtvCopperPrice.setText("788");
            gtvSilverPrice.setText("2188");
            gtvGoldPrice.setText("13140");
        } else {
            gtvCopperPrice.setText("9188");
            gtvSilverPrice.setText("22888");
            gtvGoldPrice.setText("141300");
        }
    }

    public static RoomBuyDialog showDialog(FragmentActivity activity, MicStatus micStatus, Map<String, Integer> map) {
        RoomBuyDialog dialog = new RoomBuyDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("micStatus", micStatus);
        // Map keys "0", "1" and "2" are stored under argument keys a, b and c, which bindView
        // reads as the copper, silver and gold days. A missing key becomes an empty string, so
        // that label shows its fixed text with no number.
        Integer a = map.get("0");
        Integer b = map.get("1");
        Integer c = map.get("2");
        bundle.putString("a", a == null ? "" : String.valueOf(a));
        bundle.putString("b", b == null ? "" : String.valueOf(b));
        bundle.putString("c", c == null ? "" : String.valueOf(c));
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "RoomBuyDialog");
        return dialog;
    }

    @Override
    protected void bindView(View v) {
        tvGoldTitle = v.findViewById(R.id.tv_gold_title);
        tvSilverTitle = v.findViewById(R.id.tv_silver_title);
        tvCopperTitle = v.findViewById(R.id.tv_copper_title);
        gtvGoldPrice = v.findViewById(R.id.tv_gold_price);
        gtvSilverPrice = v.findViewById(R.id.tv_silver_price);
        gtvCopperPrice = v.findViewById(R.id.tv_copper_price);
        tvDaysGold = v.findViewById(R.id.tv_days_gold);
        tvDaysSilver = v.findViewById(R.id.tv_days_silver);
        tvDaysCopper = v.findViewById(R.id.tv_days_copper);
        clGold = v.findViewById(R.id.cl_gold);
        clSilver = v.findViewById(R.id.cl_silver);
        clCopper = v.findViewById(R.id.cl_copper);
        gtvSeven = v.findViewById(R.id.tv_seven);
        gtvMonth = v.findViewById(R.id.tv_month);
        gtvYear = v.findViewById(R.id.tv_year);
        tvName = v.findViewById(R.id.tv_name);
        v.findViewById(R.id.iv_close).setOnClickListener(this);
        v.findViewById(R.id.cl_gold).setOnClickListener(this);
        v.findViewById(R.id.cl_silver).setOnClickListener(this);
        v.findViewById(R.id.cl_copper).setOnClickListener(this);
        v.findViewById(R.id.tv_seven).setOnClickListener(this);
        v.findViewById(R.id.tv_month).setOnClickListener(this);
        v.findViewById(R.id.tv_year).setOnClickListener(this);
        v.findViewById(R.id.btn_buy).setOnClickListener(this);
        if (getArguments() != null) {
            micStatus = getArguments().getParcelable("micStatus");
            copperDays = getArguments().getString("a");
            silverDays = getArguments().getString("b");
            goldDays = getArguments().getString("c");
        }
        // Requires micStatus and its connection to be present; both come from the arguments set by
        // showDialog.
        tvName.setText(micStatus.getConn().getNick());
        // Integer.parseInt throws NumberFormatException unless the connection uid is a decimal
        // integer within int range.
        anchorUserId = Integer.parseInt(micStatus.getConn().getUid());
        tvDaysCopper.setText("还剩" + copperDays + "天");
        tvDaysSilver.setText("还剩" + silverDays + "天");
        tvDaysGold.setText("还剩" + goldDays + "天");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.cl_gold) {
            changeBg(0);
        } else if (id == R.id.cl_silver) {
            changeBg(1);
        } else if (id == R.id.cl_copper) {
            changeBg(2);
        } else if (id == R.id.tv_seven) {
            changePriceBg(0);
        } else if (id == R.id.tv_month) {
            changePriceBg(1);
        } else if (id == R.id.tv_year) {
            changePriceBg(2);
        } else if (id == R.id.btn_buy) {
            // Sends the current type and level, which stay at 0 and 2 when no tab or card was
            // clicked. An empty name is sent as an empty string, and the dialog stays open after
            // the callback.
            if (callback != null)
                callback.onBuy(anchorUserId, type, level, TextUtils.isEmpty(tvName.getText()) ? "" : tvName.getText().toString());
        }
    }

    public interface RoomBuyDialogCallback {
        void onBuy(int anchorUserId, int type, int level, String name);
    }

    public void setCallback(RoomBuyDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_room_buy;
    }

    @Override
    protected boolean isCancel() {
        return true;
    }
}
