/*
 * Holds one diamond exchange option: its id, diamond count and money amount as whole numbers.
 */
package cn.com.lanvano.mvp.model.bean.diamond.response;

import java.io.Serializable;

@SuppressWarnings("unused")
public class DiamondExchangeInfo implements Serializable {
    public int diamond;
    public int id;
    public int money;
}
