package android.chico.android.image.entity;

import java.io.Serializable;

/**
 * One image or video found in MediaStore.
 */
public class MediaEntity implements Serializable {

    private String path;

    public MediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
