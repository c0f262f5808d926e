/*
 * Describes one face entry for a room: its type, index and game type, the int values resIds and
 * grayResIds, a name, and the seat it applies to. The fields are package-private, so code outside
 * this package goes through the accessors.
 */
package cn.com.lanvano.mvp.model.bean.room_face;

import java.io.Serializable;

public class RoomFace implements Serializable{
    int type;
    int faceIndex;
    int gameType;
    int resIds;
    int grayResIds;
    String name;
    int seatIndex;

    /**
     * Sets every field except seatIndex, which stays 0 until setSeatIndex is called, so a face
     * built here points at seat 0 until its seat is assigned.
     */
    public RoomFace(int type,int faceIndex,int gameType,int resIds,int grayResIds,String name){
        this.type =type;
        this.faceIndex = faceIndex;
        this.gameType = gameType;
        this.resIds = resIds;
        this.grayResIds = grayResIds;
        this.name = name;
    }

    public int getFaceIndex() {
        return faceIndex;
    }

    public int getGameType() {
        return gameType;
    }

    public int getGrayResIds() {
        return grayResIds;
    }

    public String getName() {
        return name;
    }

    public int getResIds() {
        return resIds;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public int getType() {
        return type;
    }

    public void setFaceIndex(int faceIndex) {
        this.faceIndex = faceIndex;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setGrayResIds(int grayResIds) {
        this.grayResIds = grayResIds;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResIds(int resIds) {
        this.resIds = resIds;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public void setType(int type) {
        this.type = type;
    }
}
