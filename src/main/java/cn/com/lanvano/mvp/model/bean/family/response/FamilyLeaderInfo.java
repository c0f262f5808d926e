/*
 * Private holder for a family's description, icon and name, together with its leader's nickname,
 * sex, signature, avatar, id and number. Fields use snake_case names, and the accessors keep those
 * names in their suffixes, such as getUser_no for user_no. Every value is stored and returned
 * unchanged.
 */
package cn.com.lanvano.mvp.model.bean.family.response;

import java.io.Serializable;

@SuppressWarnings("unused")
public class FamilyLeaderInfo implements Serializable {
    //家族简介
    private String family_desc;
    //家族图标
    private String family_ico;
    //家族名字
    private String family_name;
    //会长昵称
    private String nick_name;
    /**
     * Sex is kept as a boolean and read through isSex; this class gives no mapping from true or
     * false to a particular sex.
     */
    private boolean sex;
    //会长签名
    private String sign_name;
    //会长头像
    private String user_ico;
    //会长ID
    private String user_id;
    //会长号
    private String user_no;

    public String getFamily_desc() {
        return family_desc;
    }

    public String getFamily_ico() {
        return family_ico;
    }

    public String getFamily_name() {
        return family_name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getSign_name() {
        return sign_name;
    }

    public String getUser_ico() {
        return user_ico;
    }

    /**
     * User id and user number are separate string fields, so each getter and setter must stay
     * paired with its own field.
     */
    public String getUser_id() {
        return user_id;
    }

    public String getUser_no() {
        return user_no;
    }

    public boolean isSex() {
        return sex;
    }

    public void setFamily_desc(String family_desc) {
        this.family_desc = family_desc;
    }

    public void setFamily_ico(String family_ico) {
        this.family_ico = family_ico;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setSex(boolean sex) {
        this.sex = sex;
    }

    public void setSign_name(String sign_name) {
        this.sign_name = sign_name;
    }

    public void setUser_ico(String user_ico) {
        this.user_ico = user_ico;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }
}
