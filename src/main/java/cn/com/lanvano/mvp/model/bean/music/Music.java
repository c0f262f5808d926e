/*
 * Holds one audio track's metadata and a selection flag, and can travel through a Parcel; the
 * Parcel constructor and writeToParcel must handle the fields in the same order.
 */
package cn.com.lanvano.mvp.model.bean.music;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A local audio file from the MediaStore. It is saved with the room's music list (Gson) and handed
 * between screens in an Intent (Parcelable).
 */
public class Music implements Serializable, Parcelable {
    private long id;
    private String title;
    private String path;
    private String album;
    private String artist;
    private int duration;
    private long size;
    /**
     * Has a getter but no setter here; the Parcel constructor is the only shown code that sets it.
     */
    private boolean select;

    /**
     * No-argument constructor for building a track field by field through the setters.
     */
    public Music() {
    }

    /**
     * Reads in the exact order writeToParcel writes; a mismatch shifts every later field, so for
     * example reading size before duration would mix an int with a long.
     */
    protected Music(Parcel in) {
        id = in.readLong();
        title = in.readString();
        path = in.readString();
        album = in.readString();
        artist = in.readString();
        duration = in.readInt();
        size = in.readLong();
        // The flag arrives as one byte: 1 means selected, and any other nonzero byte also reads as
        // true.
        select = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(path);
        dest.writeString(album);
        dest.writeString(artist);
        dest.writeInt(duration);
        dest.writeLong(size);
        dest.writeByte((byte) (select ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public static final Creator<Music> CREATOR = new Creator<Music>() {
        @Override
        public Music createFromParcel(Parcel in) {
            return new Music(in);
        }

        @Override
        public Music[] newArray(int size) {
            return new Music[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isSelect() {
        return select;
    }
}
