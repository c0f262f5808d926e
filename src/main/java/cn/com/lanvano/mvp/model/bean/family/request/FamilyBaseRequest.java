/*
 * Request body carrying only the id of the family concerned.
 */
package cn.com.lanvano.mvp.model.bean.family.request;

public class FamilyBaseRequest {
    int familyId;

    public FamilyBaseRequest(int familyId) {
        this.familyId = familyId;
    }
}
