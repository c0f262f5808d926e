/*
 * Carries one gift event for display: sender details, the receivers, the gift's image, name, gold
 * and diamond price, count, room and per-platform animation strings. The 12-argument constructor
 * fills the core fields; iosAnime, androidAnime, times and senderLevelId are set only through
 * setters. needGlobalNotification uses diamond price and count to decide whether the event passes
 * its notice threshold.
 */
package cn.com.lanvano.integration.im.chat_room.bean;

import java.io.Serializable;
import java.util.List;

public class PresentAnimationInfo implements Serializable {

    private String senderAvatar;
    private String senderName;
    private int senderMicIndex;
    /**
     * Holds the list passed in by reference, so later changes to that list show up here.
     */
    private List<PresentReceiver> receiverList;


    /**
     * These goods fields describe one gift item. count is how many were sent, and
     * needGlobalNotification multiplies it by diamondPrice.
     */
    private String goodsImage;
    private String goodsName;
    private int goldPrice;
    private int diamondPrice;
    private int count;

    private int roomId;
    private String iosAnime;
    private String androidAnime;
    private String senderId;
    private String receiverId;

    private int times;
    private int senderLevelId;

    public PresentAnimationInfo(int roomId, String senderAvatar, String senderName, int senderMicIndex, List<PresentReceiver> receiverList, String goodsImage, String goodsName, int goldPrice, int diamondPrice, int count, String senderId, String receiverId) {
        this.roomId = roomId;
        this.senderAvatar = senderAvatar;
        this.senderName = senderName;
        this.senderMicIndex = senderMicIndex;
        this.receiverList = receiverList;
        this.goodsImage = goodsImage;
        this.goodsName = goodsName;
        this.goldPrice = goldPrice;
        this.diamondPrice = diamondPrice;
        this.count = count;
        this.senderId = senderId;
        this.receiverId = receiverId;
    }

    /**
     * Every field starts at null or 0, so a caller using this constructor must fill the fields
     * through setters before display or needGlobalNotification give meaningful results.
     */
    public PresentAnimationInfo() {
    }

    public String getAndroidAnime() {
        return androidAnime;
    }

    public int getCount() {
        return count;
    }

    public int getDiamondPrice() {
        return diamondPrice;
    }

    public int getGoldPrice() {
        return goldPrice;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getIosAnime() {
        return iosAnime;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public List<PresentReceiver> getReceiverList() {
        return receiverList;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public String getSenderId() {
        return senderId;
    }

    public int getSenderLevelId() {
        return senderLevelId;
    }

    public int getSenderMicIndex() {
        return senderMicIndex;
    }

    public String getSenderName() {
        return senderName;
    }

    public int getTimes() {
        return times;
    }

    public boolean needGlobalNotification() {
        // Compares the total diamonds, price times count, with 131400. Example: price 1314 and
        // count 100 give 131400, which is true; count 99 gives 130086, which is false. The product
        // uses int arithmetic, so a total past Integer.MAX_VALUE wraps, usually to a negative
        // number, and returns false.
        return diamondPrice * count >= 131400;
    }

    public void setAndroidAnime(String androidAnime) {
        this.androidAnime = androidAnime;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDiamondPrice(int diamondPrice) {
        this.diamondPrice = diamondPrice;
    }

    public void setGoldPrice(int goldPrice) {
        this.goldPrice = goldPrice;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setIosAnime(String iosAnime) {
        this.iosAnime = iosAnime;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverList(List<PresentReceiver> receiverList) {
        this.receiverList = receiverList;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderLevelId(int senderLevelId) {
        this.senderLevelId = senderLevelId;
    }

    public void setSenderMicIndex(int senderMicIndex) {
        this.senderMicIndex = senderMicIndex;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    @Override
    public String toString() {
        // Lists every field. receiverList prints through each PresentReceiver's own toString,
        // which leaves out receiverLevelId.
        return "PresentAnimationInfo{" +
                "senderAvatar='" + senderAvatar + '\'' +
                ", senderName='" + senderName + '\'' +
                ", senderMicIndex=" + senderMicIndex +
                ", receiverList=" + receiverList +
                ", goodsImage='" + goodsImage + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goldPrice=" + goldPrice +
                ", diamondPrice=" + diamondPrice +
                ", count=" + count +
                ", roomId=" + roomId +
                ", iosAnime='" + iosAnime + '\'' +
                ", androidAnime='" + androidAnime + '\'' +
                ", senderId='" + senderId + '\'' +
                ", receiverId='" + receiverId + '\'' +
                ", times=" + times +
                ", senderLevelId=" + senderLevelId +
                '}';
    }
}
