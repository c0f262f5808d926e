/*
 * Paged request for box history that adds an order value to the page number and size kept by
 * PageRequest.
 */
package cn.com.lanvano.mvp.model.bean.box.request;

import cn.com.lanvano.mvp.model.bean.PageRequest;

public class BoxHistoryRequest extends PageRequest {

    public BoxHistoryRequest(int pageNum, int pageSize, int order) {
        super(pageNum, pageSize);
        this.order = order;
    }

    /**
     * Leaves order at its default of 0.
     */
    public BoxHistoryRequest(int pageNum, int pageSize) {
        super(pageNum, pageSize);
    }

    int order;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
