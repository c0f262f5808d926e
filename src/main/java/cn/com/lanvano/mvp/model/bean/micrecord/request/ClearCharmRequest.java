/*
 * Request body that carries a room id and an index preset to -1.
 */
package cn.com.lanvano.mvp.model.bean.micrecord.request;

import java.io.Serializable;

public class ClearCharmRequest implements Serializable {
    int index = -1;
    int roomId;
    public ClearCharmRequest(int roomId){
        this.roomId = roomId;
    }
}
