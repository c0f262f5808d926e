/*
 * Request carrying a family list id string and an int result, both given at construction and
 * changeable later through setters, which store the values without checking.
 */
package cn.com.lanvano.mvp.model.bean.family.request;

import java.io.Serializable;

@SuppressWarnings("unused")
public class FamilySetVPRequest implements Serializable {
    String familyListId;
    int result;

    public FamilySetVPRequest(String familyListId, int result) {
        this.familyListId = familyListId;
        this.result = result;
    }

    public String getFamilyListId() {
        return familyListId;
    }

    public int getResult() {
        return result;
    }

    public void setFamilyListId(String familyListId) {
        this.familyListId = familyListId;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
