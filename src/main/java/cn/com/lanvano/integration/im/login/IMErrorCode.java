/*
 * Maps login error codes to Chinese messages for the user. A static debug flag appends the raw
 * code to each message.
 */
package cn.com.lanvano.integration.im.login;

public class IMErrorCode {

    public static final int PWD_ERROR = 302;//账号或密码错误
    public static final int NET_BROKEN = 415;//连接服务器失败
    public static final int FREQUENT_LOGIN = 416;//请求过度频繁
    public static final int KICKOUT = 417;//已有其他设备在线

    public static final int TIME_OUT = 408;

    public static final int DB_NOT_OPEN = 1000;

    /**
     * Static and false by default, so the suffix stays off until setIsDebug(true) is called. The
     * flag is shared by every caller of getErrorInfo.
     */
    private static boolean isDebug;
    public static void setIsDebug(boolean mode){
        isDebug = mode;
    }

    /**
     * Unknown codes keep msg as the code's digits, so 500 gives "500", or "500[code:500]" with
     * debug on. A known code such as 408 in debug mode gives its message followed by "[code:408]".
     */
    public static String getErrorInfo(int errorCode){
        String msg = String.valueOf(errorCode);
        switch (errorCode){
            case PWD_ERROR:
                msg = "账号或密码错误";
                break;
            case NET_BROKEN:
                msg = "连接服务器失败";
                break;
            case FREQUENT_LOGIN:
                msg = "请求过度频繁";
                break;
            case KICKOUT:
                msg = "已有其他设备在线";
                break;
            case TIME_OUT:
                msg = "服务器超时";
                break;
            case DB_NOT_OPEN:
                msg = "本地数据库未打开";
                break;
        }
        if(isDebug){
            msg = msg + "[code:" + String.valueOf(errorCode) + "]";
        }
        return msg;
    }
}
