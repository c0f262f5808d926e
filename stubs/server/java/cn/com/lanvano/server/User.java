// Stand-in for the app's backend: one account, serialized in the shape of the app's UserInfo.
package cn.com.lanvano.server;

/**
 * The non-transient fields go to the app under UserInfo's names (deivceNo as the app spells it);
 * the transient ones stay on the server.
 */
final class User {
    int id;
    String userNo;
    String deivceNo;
    String nickName;
    int sex;
    String birthDate;
    String ico;
    String enabled = "1";
    String createTime;
    String loginTime;
    String loginDeviceNo;
    int focusNum;
    int fansNum;
    int roomId;
    String yxToken;
    String bindPhone;
    int radioType;

    /** 5 phone and password, 2 WeChat, 3 QQ; with username it names the account. */
    transient int loginType;
    transient String username;
    transient byte[] salt;
    transient byte[] passwordHash;
    transient double lat;
    transient double lon;
    transient String city;
    transient String position;
}
