// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.msg.attachment.ImageAttachment
package com.netease.nimlib.sdk.msg.attachment;

import android.graphics.BitmapFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class ImageAttachment extends FileAttachment {
    private int width;
    private int height;

    public ImageAttachment() {
    }

    public ImageAttachment(File file) {
        super(file);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        width = Math.max(options.outWidth, 0);
        height = Math.max(options.outHeight, 0);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getThumbPath() {
        return path;
    }

    public String getThumbUrl() {
        return url;
    }

    @Override
    protected void save(JSONObject json) throws JSONException {
        json.put("w", width);
        json.put("h", height);
    }
}
