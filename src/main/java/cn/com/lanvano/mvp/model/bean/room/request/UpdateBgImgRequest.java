/*
 * Holds a room id and a background image string, both set only in the constructor. The class has
 * no getters or setters.
 */
package cn.com.lanvano.mvp.model.bean.room.request;

import java.io.Serializable;

public class UpdateBgImgRequest  implements Serializable {
    int roomId;
    String bgImg;

    public UpdateBgImgRequest(int roomId, String bgImg) {
        this.roomId = roomId;
        this.bgImg = bgImg;
    }
}
