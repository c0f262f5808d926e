/*
 * Paged request that adds a self flag on top of the start and pageSize handled by PageRequest.
 */
package cn.com.lanvano.mvp.model.bean.order.request;

import cn.com.lanvano.mvp.model.bean.PageRequest;

import java.io.Serializable;

public class FindGiftInfoRequest extends PageRequest implements Serializable {

    int self;//1自己 2他人

    public int getSelf() {
        return self;
    }

    public void setSelf(int self) {
        this.self = self;
    }

    /**
     * @param start     开始第几条
     * @param pageSize  每页多少条
     */
    public FindGiftInfoRequest(int start, int pageSize) {
        // This form leaves self at its default 0, so callers who need it set use setSelf or the
        // three-argument constructor.
        super(start, pageSize);
    }

    public FindGiftInfoRequest(int start, int pageSize,int self) {
        super(start, pageSize);
        this.self = self;
    }
}
