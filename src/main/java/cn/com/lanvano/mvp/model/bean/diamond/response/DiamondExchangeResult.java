/*
 * Response holding a list of diamond exchange options and a long disable value, both set directly
 * through public fields.
 */
package cn.com.lanvano.mvp.model.bean.diamond.response;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("unused")
public class DiamondExchangeResult implements Serializable {
    public long disable;
    public List<DiamondExchangeInfo> configs;
}
