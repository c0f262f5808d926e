package cn.com.lanvano.mvp.model.bean.common.request;

/**
 * Names one system setting to read, such as "box_enabled".
 */
public class SysConfigRequest {
    String key;

    public SysConfigRequest(String key) {
        this.key = key;
    }
}
