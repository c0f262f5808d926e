package cn.com.lanvano.mvp.model.bean.common.request;

/**
 * Carries the installed versionCode, so the server can answer with a newer version.
 */
public class QueryaNewVersionRequest {
    int versionCode;

    public QueryaNewVersionRequest(int versionCode) {
        this.versionCode = versionCode;
    }
}
