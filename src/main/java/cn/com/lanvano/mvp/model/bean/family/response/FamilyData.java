/*
 * One family's ranking entry with name, icon, counts, effect, gap text and sort position, plus int
 * constants 0 and 1 naming this week and last week.
 */
package cn.com.lanvano.mvp.model.bean.family.response;

import java.io.Serializable;

@SuppressWarnings("unused")
public class FamilyData implements Serializable {
    public static final int TYPE_LAST_WEEK = 1;
    public static final int TYPE_THIS_WEEK = 0;
    public String ico;
    public int diCount;
    public int effect;
    public String familyName;
    public int familyId;
    public String gap;
    public int personCount;
    public int sort;
}
