/*
 * Mutable serializable value describing a mic seat change. It holds the member in conn, the seat
 * index, an opCode, the roomId, two enable flags and showBuy. Serializing it also serializes conn,
 * which InteractionMember supports through Serializable.
 */
package cn.com.lanvano.mvp.model.bean.room;

import java.io.Serializable;

/**
 * 信令 麦位管理
 */
public class SerMicIndexInfo implements Serializable {

    private InteractionMember conn;
    private int index;
    private int opCode;
    private String roomId;
    /**
     * seatEnable and micEnable start at 1 rather than 0, so an instance built without calling
     * their setters carries 1 for both.
     */
    private int seatEnable = 1;
    private int micEnable = 1;
    private boolean showBuy;

    public InteractionMember getConn() {
        return conn;
    }

    public int getIndex() {
        return index;
    }

    public int getMicEnable() {
        return micEnable;
    }

    public int getOpCode() {
        return opCode;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getSeatEnable() {
        return seatEnable;
    }

    public boolean isShowBuy() {
        return showBuy;
    }

    public void setConn(InteractionMember conn) {
        this.conn = conn;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMicEnable(int micEnable) {
        this.micEnable = micEnable;
    }

    public void setOpCode(int opCode) {
        this.opCode = opCode;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSeatEnable(int seatEnable) {
        this.seatEnable = seatEnable;
    }

    public void setShowBuy(boolean showBuy) {
        this.showBuy = showBuy;
    }
}
