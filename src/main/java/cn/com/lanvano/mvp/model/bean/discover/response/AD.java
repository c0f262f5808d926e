/*
 * Data holder for one discover-page advertisement slot, with ids, sort order, type and status as
 * ints, and times, icon, title, remarks and target address as strings. Fields are package-private,
 * so code outside this package reaches them only through the paired getters and setters, which
 * store and return values unchanged without any checking.
 */
package cn.com.lanvano.mvp.model.bean.discover.response;

import java.io.Serializable;

/**
 * 发现页面广告位数据
 */
@SuppressWarnings("unused")
public class AD implements Serializable {
    /**
     * Package-private like the other fields, so code in this package can set it directly without
     * going through setAdSort.
     */
    int adSort;
    int adType;//广告类型
    /**
     * Create and update times are kept as raw strings; nothing here parses them or checks their
     * format.
     */
    String createTime;
    String ico;
    int id;
    String remarks;
    /**
     * Room id is an int here, whereas Search carries its roomId as a String, so a conversion is
     * needed when passing one to the other.
     */
    int roomId;
    int status;
    String title;
    String updateTime;
    String url;

    /**
     * @return 广告排序
     */
    public int getAdSort() {
        return adSort;
    }

    /**
     * @return 广告类型
     */
    public int getAdType() {
        return adType;
    }

    /**
     * @return 广告创建时间
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * @return 广告图标
     */
    public String getIco() {
        return ico;
    }

    /**
     * @return 广告ID
     */
    public int getId() {
        return id;
    }

    /**
     * @return 广告备注
     */
    public String getRemarks() {
        return remarks;
    }

    /**
     * @return 房间ID
     */
    public int getRoomId() {
        return roomId;
    }

    /**
     * @return 广告状态
     */
    public int getStatus() {
        return status;
    }

    /**
     * @return 广告标题
     */
    public String getTitle() {
        return title;
    }

    /**
     * @return 广告更新时间
     */
    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * @return 广告跳转地址
     */
    public String getUrl() {
        return url;
    }

    /**
     * Setters assign the value as given; null strings and any int, including negatives, are
     * accepted.
     */
    public void setAdSort(int adSort) {
        this.adSort = adSort;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
