/*
 * One box-opening record whose natural ordering sorts by diamondPrice, lowest first.
 */
package cn.com.lanvano.mvp.model.bean.box.reponse;

import java.io.Serializable;

public class BoxRecord implements Serializable,Comparable<BoxRecord> {

    public String imgUrl;
    public int awLevel;
    public int diamondPrice;
    public String createTime;
    public String awName;
    public String nickName;

    @Override
    public int compareTo(BoxRecord box) {
        // For example, prices 5 and 8 give -3, so the record priced 5 sorts first; equal prices
        // give 0 and there is no further tie-break.
        return this.diamondPrice - box.diamondPrice;
    }
}
