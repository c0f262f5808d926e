/*
 * Describes one room background by resource id, title, position index and an in-use flag; all four
 * are set through setters, and all but index can be read back.
 */
package cn.com.lanvano.mvp.model.bean.room;

/**
 * One of the built-in room backgrounds; status marks the one in use.
 */
public class RoomBackground {
    int index;
    int resId;
    String title;
    boolean status;

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isStatus() {
        return status;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
