/*
 * Request carrying one type integer, fixed at construction, with no accessors.
 */
package cn.com.lanvano.mvp.model.bean.common.request;

public class RechargeConfigRequest {

    /**
     * type : 0
     */

    int type;

    public RechargeConfigRequest(int type) {
        this.type = type;
    }
}
