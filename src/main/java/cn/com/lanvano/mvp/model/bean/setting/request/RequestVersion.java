/*
 * Request body that carries only the caller's current integer version code.
 */
package cn.com.lanvano.mvp.model.bean.setting.request;

public class RequestVersion {
    public int versionCode;
}
