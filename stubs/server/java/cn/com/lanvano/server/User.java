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
    /** The highest guard level (0 copper, 1 silver, 2 gold) the user holds now; -1 none. */
    int radioType = -1;
    /** 1 once the real name is verified. */
    int certStatus;
    /** The worn car's and headwear's animations. */
    String effectCarUrl;
    String headwearUrl;
    String signName;
    String love;
    /** 1 lets others ask for a CP and shows one's CP, 0 turns both off. */
    int cpStatus = 1;
    String familyId;
    String familyName;
    int userLevelId = 1;
    String levelName;

    /** 5 phone and password, 2 WeChat, 3 QQ; with username it names the account. */
    transient int loginType;
    transient String username;
    transient byte[] salt;
    transient byte[] passwordHash;
    transient double lat;
    transient double lon;
    transient String city;
    transient String position;
    /** The wallet: diamonds, gold coins, income in cents, and diamonds recharged and spent. */
    transient long diamonds;
    transient long coins;
    transient long income;
    transient long rechargeDiamonds;
    transient long consumeDiamonds;
}
