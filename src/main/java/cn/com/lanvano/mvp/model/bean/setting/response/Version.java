/*
 * Version record in public fields: id, description, download link, update flag, name and integer
 * code.
 */
package cn.com.lanvano.mvp.model.bean.setting.response;

public class Version {
    public int id;
    public String desc;
    public String downloadUrl;
    public String ua;
    public int forceUpdate;
    public String versionName;
    public int versionCode;
}
