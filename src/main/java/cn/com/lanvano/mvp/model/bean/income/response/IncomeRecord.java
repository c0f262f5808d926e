/*
 * Serializable income record, together with static helpers that turn its numeric type and cash
 * status into display labels and put a sign in front of an amount. getTypeStr maps each known type
 * code to its label constant. It passes type 2 on to getCashStr so the cash status can decide the
 * label, and it falls back to a fixed label for any other code.
 */
package cn.com.lanvano.mvp.model.bean.income.response;

import java.io.Serializable;
import java.util.Date;

public class IncomeRecord  implements Serializable {

    public static final int TYPE_CASH = 2;
    public static final int TYPE_GET_PRESENT = 3;
    public static final int TYPE_CHARGE = 6;
    public static final int TYPE_EXCHANGE = 7;
    public static final int TYPE_OPENGUARD = 13;

    public static final String TYPE_CASH_STR_ING = "申请提现";
    public static final String TYPE_CASH_STR_FAIL = "提现失败";
    public static final String TYPE_CASH_STR_SUCCESS = "提现成功";
    public static final String TYPE_GET_PRESENT_STR = "礼物收益";
    public static final String TYPE_CHARGE_STR = "余额充值";
    public static final String TYPE_EXCHANGE_STR = "兑换钻石";
    public static final String TYPE_OPENGUARD_STR = "守护收益";

    public double amount;
    public int busi_type;
    public int type;
    public int cashStatus;
    public Date create_time;
    public String favorUserNickName;
    public double balance;

    /**
     * Example: type 2 with cashStatus 1 returns TYPE_CASH_STR_SUCCESS, while type 5 matches no
     * case and gets the default label. cashStatus is read only when type is TYPE_CASH.
     */
    public static String getTypeStr(int type, int cashStatus) {
        switch (type) {
            case TYPE_CASH: {
                return getCashStr(cashStatus);
            }
            case TYPE_GET_PRESENT: {
                return TYPE_GET_PRESENT_STR;
            }
            case TYPE_CHARGE: {
                return TYPE_CHARGE_STR;
            }
            case TYPE_EXCHANGE: {
                return TYPE_EXCHANGE_STR;
            }
            case TYPE_OPENGUARD: {
                return TYPE_OPENGUARD_STR;
            }
            default:
                return "其他";
        }
    }

    /**
     * 0 maps to TYPE_CASH_STR_ING and 1 to TYPE_CASH_STR_SUCCESS. Every other value, including
     * negatives and 2, maps to TYPE_CASH_STR_FAIL.
     */
    public static String getCashStr(int cashStatus) {
        return 0 == cashStatus ? TYPE_CASH_STR_ING : 1 == cashStatus ? TYPE_CASH_STR_SUCCESS : TYPE_CASH_STR_FAIL;
    }

    /**
     * 若type为2 则 - 否则 +
     */
    public static String getAmountStr(int type, String amount) {
        // Only TYPE_CASH gets a minus and every other type gets a plus. The amount text is used
        // exactly as given, so "5.00" with type 2 becomes "-5.00" and with type 3 becomes "+5.00".
        return TYPE_CASH == type ? "-" + amount : "+" + amount;
    }
}
