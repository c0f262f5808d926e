/*
 * Paged request for the comments of one feel, naming it by its String id, with a page number and
 * page size.
 */
package cn.com.lanvano.mvp.model.bean.social.request;

public class FeelCommentsRequest {
    String feelId;
    int page;
    int size;

    /**
     * Leaves feelId null and page and size at 0 until the setters run.
     */
    public FeelCommentsRequest(){

    }

    public FeelCommentsRequest(String feelId,int page,int size){
        this.feelId = feelId;
        this.page = page;
        this.size = size;
    }

    public String getFeelId() {
        return feelId;
    }

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public void setFeelId(String feelId) {
        this.feelId = feelId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
