/*
 * Holds a named folder and its media; callers fill it through the live list that getMedia returns,
 * and the first item's path serves as the cover, an empty string when there is none.
 */
package android.chico.android.image.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder of media; the first item is its cover.
 */
public class FoldEntity {

    private String name;
    private List<MediaEntity> media = new ArrayList<>();

    public FoldEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<MediaEntity> getMedia() {
        return media;
    }

    public String getFirstImagePath() {
        return media.isEmpty() ? "" : media.get(0).getPath();
    }

    public int getImageCount() {
        return media.size();
    }
}
