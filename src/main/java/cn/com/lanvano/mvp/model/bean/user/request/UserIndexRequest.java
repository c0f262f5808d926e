/*
 * Request body naming, as a string, the user whose page is fetched.
 */
package cn.com.lanvano.mvp.model.bean.user.request;

public class UserIndexRequest {
    String userId;

    public UserIndexRequest(String userId) {
        this.userId = userId;
    }
}
