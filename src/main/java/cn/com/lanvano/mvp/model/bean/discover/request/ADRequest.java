/*
 * Request carrying a single int type, given at construction but still publicly writable.
 */
package cn.com.lanvano.mvp.model.bean.discover.request;

@SuppressWarnings("unused")
public class ADRequest {
    public int type;

    public ADRequest(int type) {
        this.type = type;
    }

}
