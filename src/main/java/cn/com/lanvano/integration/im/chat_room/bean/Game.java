/*
 * Holds one game action in a room: the seat, the game code (the TYPE_ constants, 0 to 6) and its
 * result. The result is kept as a String and parsed back by getResult. The constructor leaves the
 * public fields currentTime and userId at 0 and null.
 */
package cn.com.lanvano.integration.im.chat_room.bean;

import java.io.Serializable;

public class Game implements Serializable {

    public int seatIndex;
    public int gameIndex;
    public static final int TYPE_PICK_MIC_INDEX = 0;    //0:抽麦序
    public static final int TYPE_LIGHT = 1;             //1:爆灯
    public static final int TYPE_FINGER_GUSSING = 2;    //2:石头剪刀布
    public static final int TYPE_BOOM = 3;              //3:地雷
    public static final int TYPE_GOLD = 4;              //4:金币
    public static final int TYPE_DICE = 5;              //5:掷骰子
    public static final int TYPE_ALL_DICE = 6;          //6:全 麦掷骰子
    public long currentTime;
    public String resultString;
    public String userId;


    /**
     * The int result is stored as text, so 4 becomes "4".
     */
    public Game(int seatIndex, int gameIndex, int result) {
        this.seatIndex = seatIndex;
        this.gameIndex = gameIndex;
        resultString = String.valueOf(result);
    }

    public int getGameIndex() {
        return gameIndex;
    }


    /**
     * Integer.valueOf followed by unboxing. A resultString that is null or not an integer, set
     * through setResultString, makes this throw NumberFormatException.
     */
    public int getResult() {
        return Integer.valueOf(resultString);
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public void setGameIndex(int gameIndex) {
        this.gameIndex = gameIndex;
    }

    public void setResultString(String resultString) {
        this.resultString = resultString;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    @Override
    public String toString() {
        return "Game{" +
                "seatIndex=" + seatIndex +
                ", gameIndex=" + gameIndex +
                ", currentTime=" + currentTime +
                ", userId='" + userId + '\'' +
                ", resultString='" + resultString + '\'' +
                '}';
    }
}
