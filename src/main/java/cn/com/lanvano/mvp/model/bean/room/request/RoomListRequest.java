package cn.com.lanvano.mvp.model.bean.room.request;

import cn.com.lanvano.mvp.model.bean.PageRequest;

/**
 * One page of the rooms of a category.
 */
public class RoomListRequest extends PageRequest {
    int categoryId;

    public RoomListRequest(int pageNum, int pageSize, int categoryId) {
        super(pageNum, pageSize);
        this.categoryId = categoryId;
    }
}
