package cn.com.lanvano.mvp.model.bean.family.request;

/**
 * Quitting names only the family; kicking out also names the member list entry.
 */
public class FamilyKickOutRequest {
    int familyListId;
    int familyId;

    public FamilyKickOutRequest(int familyId) {
        this.familyId = familyId;
    }

    public FamilyKickOutRequest(int familyListId, int familyId) {
        this.familyListId = familyListId;
        this.familyId = familyId;
    }
}
