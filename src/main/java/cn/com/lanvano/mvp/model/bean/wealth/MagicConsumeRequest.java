/*
 * Request body carrying one integer type, fixed at construction.
 */
package cn.com.lanvano.mvp.model.bean.wealth;

public class MagicConsumeRequest {

    public MagicConsumeRequest(int type) {
        this.type = type;
    }

    int type;

}
