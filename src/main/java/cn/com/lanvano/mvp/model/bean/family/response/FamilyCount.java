/*
 * Holds the current and maximum member counts for the family with the given id.
 */
package cn.com.lanvano.mvp.model.bean.family.response;

import java.io.Serializable;

@SuppressWarnings("unused")
public class FamilyCount implements Serializable {
    public int currentPerson;
    public int familyId;
    public int maxPerson;
}
