/*
 * Serializable summary of one user entry (user id, icon, nick name, num and status), kept in
 * private fields and exposed through getters and setters.
 */
package cn.com.lanvano.mvp.model.bean.cp.response;

import java.io.Serializable;

public class MyCpBean implements Serializable {

    /**
     * userId : 0
     * ico : ico
     * nickName :
     * num : 0
     */

    private int userId;
    private String ico;
    private String nickName;
    private int num;
    private int status;

    public String getIco() {
        return ico;
    }

    public String getNickName() {
        return nickName;
    }

    public int getNum() {
        return num;
    }

    public int getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }

    public void setIco(String ico) {
        this.ico = ico;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Builds a debugging string from userId, ico, nickName and num; status is left out of it.
     */
    @Override
    public String toString() {
        return "MyCpBean{" +
                "userId=" + userId +
                ", ico='" + ico + '\'' +
                ", nickName='" + nickName + '\'' +
                ", num=" + num +
                '}';
    }
}
