/*
 * Mutable request holding three ints: anchorUserId, type and level. They are set either through
 * the three-argument constructor or through the no-argument one followed by setters. The fields
 * are package-private, so code outside the package reaches them only through the accessors.
 */
package cn.com.lanvano.mvp.model.bean.radio.request;

public class RadioBuyRequest {
    int anchorUserId;
    int type;
    int level;

    /**
     * Leaves all three ints at 0 until the setters run.
     */
    public RadioBuyRequest() {
    }

    public int getAnchorUserId() {
        return anchorUserId;
    }

    public int getLevel() {
        return level;
    }

    public int getType() {
        return type;
    }

    public void setAnchorUserId(int anchorUserId) {
        this.anchorUserId = anchorUserId;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RadioBuyRequest(int anchorUserId, int type,int level) {
        this.anchorUserId = anchorUserId;
        this.type = type;
        this.level = level;
    }
}
