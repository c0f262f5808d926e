// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.msg.attachment.FileAttachment
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class FileAttachment implements MsgAttachment {
    protected String path;
    protected long size;
    protected String displayName;
    protected String extension;
    protected String url;

    public FileAttachment() {
    }

    public FileAttachment(File file) {
        setFile(file);
    }

    protected void setFile(File file) {
        path = file.getAbsolutePath();
        size = file.length();
        displayName = file.getName();
        int dot = displayName.lastIndexOf('.');
        extension = dot < 0 ? "" : displayName.substring(dot + 1);
    }

    public String getPath() {
        return path;
    }

    public String getPathForSave() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getExtension() {
        return extension;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    protected void save(JSONObject json) throws JSONException {
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        try {
            if (!send && path != null) {
                json.put("path", path);
            }
            json.put("size", size);
            json.put("name", displayName);
            json.put("ext", extension);
            json.put("url", url == null ? "" : url);
            save(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
