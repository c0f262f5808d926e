/*
 * Serializable holder of a list of MicStatus entries. The list is public, is also exposed through
 * a getter and setter, and starts as null.
 */
package cn.com.lanvano.mvp.model.bean.room;

import cn.com.lanvano.mvp.model.bean.room.response.MicStatus;

import java.io.Serializable;
import java.util.List;

public class MicIndexInfo implements Serializable {
    public List<MicStatus> statusList;

    public List<MicStatus> getStatusList() {
        return statusList;
    }

    public void setStatusList(List<MicStatus> statusList) {
        this.statusList = statusList;
    }
}
