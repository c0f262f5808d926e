/*
 * Lets the user pick a birth date with year, month and day NumberPickers. They start from the
 * yyyy-MM-dd date passed as an argument, or from today. A Calendar tracks the chosen year and
 * month; when either changes, the day picker's range is cut to that month's length and its value
 * is clamped. The sure button formats the three picker values as yyyy-MM-dd, passes them to the
 * DialogCallBack and closes the dialog. Divider and text colours are set through reflection on
 * NumberPicker's private fields.
 */
package cn.com.lanvano.mvp.ui.dialog;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.annotation.Nullable;

import cn.com.lanvano.R;
import cn.com.lanvano.utils.DateUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BirthDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private DialogCallBack dialogCallBack;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    /**
     * Holds the selected year and month. After a year or month change its day is 1, and the day
     * picker's value is never written back here.
     */
    private Calendar calendar;
    private String birthDay;
    public static final String INTENT_BIRTHDAY = "birthday";
    /**
     * Label arrays, indexed by each picker's value minus its minimum: years run from 1900 to the
     * current year, months 1 to 12, days 1 to 31. For example, day value 30 shows days[29].
     */
    private String[] years;
    private String[] months;
    private String[] days;

    private NumberPicker.OnValueChangeListener valueChangeListener = new NumberPicker.OnValueChangeListener() {
        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            switch (picker.getId()) {
                case R.id.np_year://年月发生变化时，都对day重新赋值
                    // The day is reset to 1 before the year or month is set so the lenient
                    // Calendar does not roll over; with 31 January stored, setting February would
                    // otherwise land in March.
                    calendar.set(Calendar.DATE, 1);
                    calendar.set(Calendar.YEAR, newVal);
                    int yearMaxDay = getMonthDays(newVal, calendar.get(Calendar.MONTH) + 1);
                    // The chosen day is kept if it still fits, else it becomes the last day. For
                    // example, 31 with a switch to April gives 30, and 29 February with a switch
                    // to 2001 gives 28.
                    setNumberPickerProperty(dayPicker, yearMaxDay, 1, Math.min(dayPicker.getValue(), yearMaxDay), days);
                    break;
                case R.id.np_month:
                    calendar.set(Calendar.DATE, 1);
                    calendar.set(Calendar.MONTH, newVal - 1);
                    int monthMaxDay = getMonthDays(calendar.get(Calendar.YEAR), newVal);
                    setNumberPickerProperty(dayPicker, monthMaxDay, 1, Math.min(dayPicker.getValue(), monthMaxDay), days);
                    break;
            }
        }
    };

    /**
     * Builds labels from minValue to maxValue inclusive, with a suffix chosen by type: 1 for year,
     * 2 for month, anything else for day. For example, (12, 1, 2) gives twelve month labels, the
     * first being "1月".
     */
    private String[] getArrayString(int maxValue, int minValue, int type) {
        List<String> arrayList = new ArrayList<>();
        String str;
        if (type == 1)
            str = "年";
        else if (type == 2)
            str = "月";
        else
            str = "日";
        for (int i = minValue; i < maxValue + 1; i++) {
            arrayList.add(i + str);
        }
        return arrayList.toArray(new String[arrayList.size()]);
    }

    /**
     * @param maxValue       最大值
     * @param minValue       最小值
     * @param defaultValue   默认值
     * @param displayedValue 展示的内容
     */
    private void setNumberPickerProperty(NumberPicker picker, int maxValue, int minValue, int defaultValue,
                                         String[] displayedValue) {
        picker.setMaxValue(maxValue);
        picker.setMinValue(minValue);
        picker.setValue(defaultValue);
        picker.setDisplayedValues(displayedValue);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);//取消焦点抢占
        // Scrolling stops at the first and last entry instead of looping.
        picker.setWrapSelectorWheel(false);
        setNumberPickerDividerColor(picker, 0xffe4e4e4);
        setNumberPickerDividerHeight(picker, 1);
        setNumberPickerTextColor(picker, 0xff222222);
    }

    /**
     * This only builds the fragment with the date in its arguments; the caller still has to show
     * it.
     */
    public static BirthDialogFragment showDialog(String birthDay) {
        BirthDialogFragment dialogFragment = new BirthDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(INTENT_BIRTHDAY, birthDay);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    protected boolean isCancel() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_birth;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            birthDay = getArguments().getString(INTENT_BIRTHDAY);
        }
    }

    @Override
    protected void bindView(View view) {
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        yearPicker = (NumberPicker) view.findViewById(R.id.np_year);
        monthPicker = (NumberPicker) view.findViewById(R.id.np_month);
        dayPicker = (NumberPicker) view.findViewById(R.id.np_day);

        calendar = Calendar.getInstance();
        // Without a stored date the pickers start at today.
        if (!TextUtils.isEmpty(birthDay)) {
            Date date = DateUtil.stringToDate(birthDay, "yyyy-MM-dd");
            calendar.setTime(date);
        }
        years = getArrayString(Calendar.getInstance().get(Calendar.YEAR), 1900, 1);
        months = getArrayString(12, 1, 2);
        days = getArrayString(31, 1, 5);
        setNumberPickerProperty(yearPicker, Calendar.getInstance().get(Calendar.YEAR), 1900, calendar.get(Calendar.YEAR), years);
        // Calendar.MONTH is zero-based, hence the +1 for the month picker and for the day range.
        setNumberPickerProperty(monthPicker, 12, 1, calendar.get(Calendar.MONTH) + 1, months);
        // The day range starts at the length of the initial month, for example 28 for February
        // 2001.
        setNumberPickerProperty(dayPicker, getMonthDays(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1), 1, calendar.get(Calendar.DATE), days);
        // Only year and month need a listener, because the day is read straight from its picker on
        // confirm.
        yearPicker.setOnValueChangedListener(valueChangeListener);
        monthPicker.setOnValueChangedListener(valueChangeListener);
    }

    public DialogCallBack getDialogCallBack() {
        return dialogCallBack;
    }

    /**
     * 获取每个月有多少天
     */
    public int getMonthDays(int year, int month) {
        // month is 1-based. Months 1, 3, 5, 7, 8, 10 and 12 return 31, February returns 28 or 29,
        // and the rest return 30.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 10:
            case 12:
            case 7:
            case 8:
                return 31;
            case 2:
                if (isLeapYear(year))
                    return 29;
                else
                    return 28;
            default:
                return 30;
        }
    }

    public boolean isLeapYear(int year) {
        // Gregorian rule: 2000 and 2024 are leap years, but 1900 is not, because it is divisible
        // by 100 and not by 400.
        if (((year % 4) == 0 && (year % 100) != 0) || (year % 400) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Without a callback the sure button only closes the dialog.
                if (dialogCallBack != null) {
                    // Month and day are zero-padded, so year 1990, month 3, day 7 gives
                    // 1990-03-07.
                    String month = monthPicker.getValue() < 10 ? "0" + monthPicker.getValue() : String.valueOf(monthPicker.getValue());
                    String day = dayPicker.getValue() < 10 ? "0" + dayPicker.getValue() : String.valueOf(dayPicker.getValue());
                    dialogCallBack.onDialogViewClick(yearPicker.getValue() + "-" + month + "-" + day);
                }
                dismiss();
                break;
        }
    }

    public void setDialogCallBack(DialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }

    public interface DialogCallBack {
        void onDialogViewClick(String birthday);
    }

    /**
     * 设置分割线颜色
     */
    public void setNumberPickerDividerColor(NumberPicker numberPicker, int color) {
        try {
            // If the private field is missing or cannot be set, the exception is printed and the
            // default divider stays.
            Field selectionDivider = NumberPicker.class.getDeclaredField("mSelectionDivider");
            if (selectionDivider != null) {
                selectionDivider.setAccessible(true);
                selectionDivider.set(numberPicker, new ColorDrawable(color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置分割线的高度
     *
     * @param numberPicker
     * @param height
     */
    public void setNumberPickerDividerHeight(NumberPicker numberPicker, int height) {
        // Same reflection pattern; on failure the default height stays.
        try {
            Field selectionDivider = NumberPicker.class
                    .getDeclaredField("mSelectionDividerHeight");
            selectionDivider.setAccessible(true);
            selectionDivider.set(numberPicker, height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNumberPickerTextColor(NumberPicker numberPicker, int color) {
        // Colours both the paint that draws the wheel's rows and the EditText child that shows the
        // current value, then redraws.
        int count = numberPicker.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = numberPicker.getChildAt(i);
            if (child instanceof EditText) {
                try {
                    Field selectorWheelPaintField = numberPicker.getClass()
                            .getDeclaredField("mSelectorWheelPaint");
                    selectorWheelPaintField.setAccessible(true);
                    ((Paint) selectorWheelPaintField.get(numberPicker)).setColor(color);//设置文字的颜色（包括透明色）
                    ((EditText) child).setTextColor(color);
                    numberPicker.invalidate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
