/*
 * Carries a pair of public double limits, min and max, as a serializable value.
 */
package cn.com.lanvano.mvp.model.bean.present.response;

import java.io.Serializable;

public class CashSetting implements Serializable {
   public double min;
   public double max;
}
