/*
 * Payment order parameters returned by the server, stored as ten String fields with plain
 * accessors. toString does not describe the object for logging. It serializes the fields into a
 * URL-encoded key=value string, the form handed on as order info. The field names keep their
 * underscore spelling because they become the keys in that string.
 */
package cn.com.lanvano.mvp.model.bean.order.response;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AlipayResponse implements Serializable{
    String app_id;
    String biz_content;
    String charset;
    String format;
    String method;
    String sign;
    String sign_type;
    String timestamp;
    String version;
    String notify_url;

    public String getApp_id() {
        return app_id;
    }

    public String getBiz_content() {
        return biz_content;
    }

    public String getCharset() {
        return charset;
    }

    public String getFormat() {
        return format;
    }

    public String getMethod() {
        return method;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getSign() {
        return sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setBiz_content(String biz_content) {
        this.biz_content = biz_content;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Pairs are appended in a fixed order: app_id, biz_content, charset, format, method, sign,
        // sign_type, timestamp, version, notify_url. They are joined by & with no trailing & after
        // the last pair. Each value is percent-encoded as UTF-8, so a value "a b&c" is written as
        // "a+b%26c" and cannot break the pair boundaries.
        StringBuilder orderInfo = new StringBuilder();
        try {
            // Every field must be non-null before toString is called. URLEncoder.encode throws
            // NullPointerException on a null value, and that exception is not caught here.
            orderInfo.append("app_id="+ URLEncoder.encode(this.app_id,"UTF-8")+"&");
            orderInfo.append("biz_content="+URLEncoder.encode(this.biz_content,"UTF-8")+"&");
            orderInfo.append("charset="+URLEncoder.encode(this.charset,"UTF-8")+"&");
            orderInfo.append("format="+URLEncoder.encode(this.format,"UTF-8")+"&");
            orderInfo.append("method="+URLEncoder.encode(this.method,"UTF-8")+"&");
            orderInfo.append("sign="+URLEncoder.encode(this.sign,"UTF-8")+"&");
            orderInfo.append("sign_type="+URLEncoder.encode(this.sign_type,"UTF-8")+"&");
            orderInfo.append("timestamp="+URLEncoder.encode(this.timestamp,"UTF-8")+"&");
            orderInfo.append("version="+URLEncoder.encode(this.version,"UTF-8")+"&");
            orderInfo.append("notify_url="+URLEncoder.encode(this.notify_url,"UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run. If it
            // did, the pairs appended so far would be returned.
            e.printStackTrace();
        }
        return orderInfo.toString();
    }
}
