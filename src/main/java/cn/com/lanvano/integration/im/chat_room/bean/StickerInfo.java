/*
 * Names a sticker by catalog and id. The constructor stores its chartletId argument in the field
 * named chartlet.
 */
package cn.com.lanvano.integration.im.chat_room.bean;

import java.io.Serializable;

public class StickerInfo implements Serializable {

    public String catalog;
    public String chartlet;

    public StickerInfo(String catalog, String chartletId) {
        this.catalog = catalog;
        this.chartlet = chartletId;
    }
}
