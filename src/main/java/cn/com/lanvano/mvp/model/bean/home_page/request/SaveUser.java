/*
 * Serializable request holding the user profile fields to save, each public with a getter and
 * setter that read or write it directly and nothing more.
 */
package cn.com.lanvano.mvp.model.bean.home_page.request;

import java.io.Serializable;

public class SaveUser implements Serializable {
    /**
     * Kept as a String, so no date parsing or format check happens here and whatever text is set
     * is serialized unchanged.
     */
    public String birthDate;
    public String ico;
    public String love;
    public String nickName;
    /**
     * Plain int with no range check; if it is never set it stays 0.
     */
    public int    sex;
    public String signName;

    public String getBirthDate() {
        return birthDate;
    }

    public String getIco() {
        return ico;
    }

    public String getLove() {
        return love;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSex() {
        return sex;
    }

    public String getSignName() {
        return signName;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setLove(String love) {
        this.love = love;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }
}
