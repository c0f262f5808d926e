/*
 * Holds a user's full profile: identity, device and login details, follow and fan counts, level,
 * family, room, effect and decoration settings, a token, and several flags. It travels between
 * Android components as a Parcelable and can also go through Java serialization. Every field has a
 * plain getter and a setter, and SmallProfile's copy constructor reads five of them. writeToParcel
 * and the Parcel constructor walk the same 35 fields in the same order with the same types, so
 * adding or moving a field means editing both in step.
 */
package cn.com.lanvano.mvp.model.bean.user.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class UserInfo implements Serializable, Parcelable {
    /**
     * Starts showWel as true. Every other field keeps its Java default, 0 for ints and null for
     * strings, until a setter or deserialization fills it.
     */
    public UserInfo() {
        showWel = true;
    }

    // 主键id
    private int id;
    // 用户号码
    private String userNo;
    // 设备号
    private String deivceNo;
    // 昵称
    private String nickName;
    // 性别
    private int sex;
    // 出生日期
    private String birthDate;
    // 头像
    private String ico;
    // 状态
    private String enabled;
    // 用户创建时间
    private String createTime;
    // 用户类型
    private int userType;
    // 个性签名
    private String signName;
    // 登录时间
    private String loginTime;
    // 登录设备号
    private String loginDeviceNo;
    // 关注数量
    private int focusNum;
    // 粉丝数量
    private int fansNum;
    // 用户等级id
    private int userLevelId;
    // 认证状态
    private int certStatus;
    // 等级名称
    private String levelName;
    // 家族ID
    private String familyId;
    // 家族名称
    private String familyName;
    //特效ID
    private String effectId;
    //礼物id
    private String effectGoodsId;
    //房间id
    private int roomId;
    // 房间名称
    private String roomName;
    //爱心
    private String love;
    //网易云token
    private String yxToken;
    //当前房间id
    private String curRoomId;
    // 当前房间头像
    private String curRoomIco;
    // CP开启状态
    private int cpStatus;
    // 座驾特效地址
    private String effectCarUrl;
    // 头饰地址
    private String headwearUrl;
//绑定手机号
    private String bindPhone;
    private int regist;

    /**
     * This is the only boolean in the class. It starts true in the no-argument constructor, and
     * the Parcel constructor replaces it with the parceled byte.
     */
    private boolean showWel;
    /**
     * radioType takes the last position in the parcel layout, right after the showWel byte.
     */
    private int radioType;

    public String getBindPhone() {
        return bindPhone;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public int getCertStatus() {
        return certStatus;
    }

    public int getCpStatus() {
        return cpStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurRoomIco() {
        return curRoomIco;
    }

    /**
     * Returns the current room id as a String, unlike the int from getRoomId, so comparing the two
     * needs a conversion first.
     */
    public String getCurRoomId() {
        return curRoomId;
    }

    public String getDeivceNo() {
        return deivceNo;
    }

    public String getEffectCarUrl() {
        return effectCarUrl;
    }

    public String getEffectGoodsId() {
        return effectGoodsId;
    }

    public String getEffectId() {
        return effectId;
    }

    public String getEnabled() {
        return enabled;
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public int getFansNum() {
        return fansNum;
    }

    public int getFocusNum() {
        return focusNum;
    }

    public String getHeadwearUrl() {
        return headwearUrl;
    }

    public String getIco() {
        return ico;
    }

    public int getId() {
        return id;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLoginDeviceNo() {
        return loginDeviceNo;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public String getLove() {
        return love;
    }

    public String getNickName() {
        return nickName;
    }

    public int getRadioType() {
        return radioType;
    }

    public int getRegist() {
        return regist;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getSex() {
        return sex;
    }

    public String getSignName() {
        return signName;
    }

    /**
     * SmallProfile's copy constructor reads this value into its own userLevelId.
     */
    public int getUserLevelId() {
        return userLevelId;
    }

    public String getUserNo() {
        return userNo;
    }

    public int getUserType() {
        return userType;
    }

    public String getYxToken() {
        return yxToken;
    }

    /**
     * Uses the is prefix for the boolean and returns true for a freshly constructed instance until
     * setShowWel changes it.
     */
    public boolean isShowWel() {
        return showWel;
    }

    public void setBindPhone(String bindPhone) {
        this.bindPhone = bindPhone;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCertStatus(int certStatus) {
        this.certStatus = certStatus;
    }

    public void setCpStatus(int cpStatus) {
        this.cpStatus = cpStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurRoomIco(String curRoomIco) {
        this.curRoomIco = curRoomIco;
    }

    public void setCurRoomId(String curRoomId) {
        this.curRoomId = curRoomId;
    }

    public void setDeivceNo(String deivceNo) {
        this.deivceNo = deivceNo;
    }

    public void setEffectCarUrl(String effectCarUrl) {
        this.effectCarUrl = effectCarUrl;
    }

    public void setEffectGoodsId(String effectGoodsId) {
        this.effectGoodsId = effectGoodsId;
    }

    public void setEffectId(String effectId) {
        this.effectId = effectId;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setFocusNum(int focusNum) {
        this.focusNum = focusNum;
    }

    public void setHeadwearUrl(String headwearUrl) {
        this.headwearUrl = headwearUrl;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLoginDeviceNo(String loginDeviceNo) {
        this.loginDeviceNo = loginDeviceNo;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setLove(String love) {
        this.love = love;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRadioType(int radioType) {
        this.radioType = radioType;
    }

    public void setRegist(int regist) {
        this.regist = regist;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Outside parceling, this is the only way to change showWel. The value is parceled as a single
     * byte.
     */
    public void setShowWel(boolean showWel) {
        this.showWel = showWel;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public void setUserLevelId(int userLevelId) {
        this.userLevelId = userLevelId;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setYxToken(String yxToken) {
        this.yxToken = yxToken;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 35 fields in declaration order, using writeInt for ints, writeString for strings
     * and one byte for showWel. A Parcel carries no field names, so the Parcel constructor must
     * read the values back in this sequence with matching types, or every later value is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout starts with the int id. SmallProfile uses a different layout, so a parcel
        // written here cannot be read as a SmallProfile.
        dest.writeInt(this.id);
        dest.writeString(this.userNo);
        dest.writeString(this.deivceNo);
        dest.writeString(this.nickName);
        dest.writeInt(this.sex);
        dest.writeString(this.birthDate);
        dest.writeString(this.ico);
        dest.writeString(this.enabled);
        dest.writeString(this.createTime);
        dest.writeInt(this.userType);
        dest.writeString(this.signName);
        dest.writeString(this.loginTime);
        dest.writeString(this.loginDeviceNo);
        // focusNum, fansNum, userLevelId and certStatus are four consecutive ints. Putting a
        // string among them on one side only would shift every later read.
        dest.writeInt(this.focusNum);
        dest.writeInt(this.fansNum);
        dest.writeInt(this.userLevelId);
        dest.writeInt(this.certStatus);
        dest.writeString(this.levelName);
        dest.writeString(this.familyId);
        dest.writeString(this.familyName);
        dest.writeString(this.effectId);
        dest.writeString(this.effectGoodsId);
        dest.writeInt(this.roomId);
        dest.writeString(this.roomName);
        dest.writeString(this.love);
        // yxToken is parceled with the other fields, so any receiver of this Parcel gets the token
        // as well.
        dest.writeString(this.yxToken);
        dest.writeString(this.curRoomId);
        dest.writeString(this.curRoomIco);
        dest.writeInt(this.cpStatus);
        dest.writeString(this.effectCarUrl);
        dest.writeString(this.headwearUrl);
        dest.writeString(this.bindPhone);
        // regist, showWel and radioType close the layout. Appending new fields after radioType on
        // both sides leaves every earlier position unchanged.
        dest.writeInt(this.regist);
        // showWel is stored as one byte, 1 for true and 0 for false, and the reader turns any
        // nonzero byte back into true.
        dest.writeByte(this.showWel ? (byte) 1 : (byte) 0);
        dest.writeInt(this.radioType);
    }

    /**
     * Rebuilds an instance by reading the 35 values in the order writeToParcel produced them.
     * Strings written as null come back as null.
     */
    protected UserInfo(Parcel in) {
        this.showWel = true;
        // The first read is an int, matching the writeInt for id that opens the layout.
        this.id = in.readInt();
        this.userNo = in.readString();
        this.deivceNo = in.readString();
        this.nickName = in.readString();
        this.sex = in.readInt();
        this.birthDate = in.readString();
        this.ico = in.readString();
        this.enabled = in.readString();
        this.createTime = in.readString();
        this.userType = in.readInt();
        this.signName = in.readString();
        this.loginTime = in.readString();
        this.loginDeviceNo = in.readString();
        this.focusNum = in.readInt();
        this.fansNum = in.readInt();
        this.userLevelId = in.readInt();
        this.certStatus = in.readInt();
        this.levelName = in.readString();
        this.familyId = in.readString();
        this.familyName = in.readString();
        this.effectId = in.readString();
        this.effectGoodsId = in.readString();
        // roomId is read as an int between the effectGoodsId and roomName strings, the same
        // position it was written at.
        this.roomId = in.readInt();
        this.roomName = in.readString();
        this.love = in.readString();
        this.yxToken = in.readString();
        this.curRoomId = in.readString();
        this.curRoomIco = in.readString();
        this.cpStatus = in.readInt();
        this.effectCarUrl = in.readString();
        this.headwearUrl = in.readString();
        this.bindPhone = in.readString();
        this.regist = in.readInt();
        // Any nonzero byte gives true, so the written 1 or 0 round-trips exactly, and this read
        // overrides the true assigned at the start of the constructor.
        this.showWel = in.readByte() != 0;
        // radioType is read last, matching its final position in writeToParcel.
        this.radioType = in.readInt();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild UserInfo objects, and createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new UserInfo[size];
        }
    };
}
