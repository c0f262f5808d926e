package cn.com.lanvano.mvp.model.bean;

import java.io.Serializable;

/**
 * Paging of a list request: which page (as the caller counts it) and how many entries a page holds.
 */
public class PageRequest implements Serializable {
    int pageNum;
    int pageSize;

    public PageRequest(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
