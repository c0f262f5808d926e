/*
 * Carries a user number and a diamond amount, both held as strings, as one request object. The
 * constructor sets both values, and either setter can replace its value later.
 */
package cn.com.lanvano.mvp.model.bean.user.request;

public class ExchargeDiamondToUserRequest {

    public ExchargeDiamondToUserRequest(String userNo, String diamond) {
        this.userNo = userNo;
        this.diamond = diamond;
    }

    String userNo;

    public String getDiamond() {
        return diamond;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setDiamond(String diamond) {
        this.diamond = diamond;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    String diamond;
}
