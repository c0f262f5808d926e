// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.msg.attachment.AudioAttachment
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class AudioAttachment extends FileAttachment {
    private long duration;

    public AudioAttachment() {
    }

    public AudioAttachment(File file, long duration) {
        super(file);
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    protected void save(JSONObject json) throws JSONException {
        json.put("dur", duration);
    }
}
