package cn.com.lanvano.mvp.model.bean.family.request;

/**
 * result 1 approves the request of the member list entry familyListId.
 */
public class FamilyApproveRequest {
    int familyListId;
    int result;

    public FamilyApproveRequest(int familyListId, int result) {
        this.familyListId = familyListId;
        this.result = result;
    }
}
