/*
 * Request body carrying the single id of a blessing to delete.
 */
package cn.com.lanvano.mvp.model.bean.cp.request;

public class CpBlessDelRequest {
    int id;

    public CpBlessDelRequest(int id) {
        this.id = id;
    }
}
