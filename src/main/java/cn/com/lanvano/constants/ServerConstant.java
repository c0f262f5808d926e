/*
 * Holds paging settings, one server status code, and app-side error codes with their messages.
 * AppStatus keeps the raw negative codes, and AppStatusEnum pairs each one with a user-facing
 * message. findStatus scans the enum in declaration order and returns null when no entry matches,
 * so callers must handle null.
 */
package cn.com.lanvano.constants;

public class ServerConstant {

    public static final int SYS_ILLEGAL = 1401;//系统非法
    public static final int PAGE_SIZE = 20;//分页查询每页请求条数
    /**
     * Page numbers start at 1, not 0, so the second page is PAGE_START + 1 = 2.
     */
    public static final int PAGE_START = 1;//分页索引起始位置

    public enum AppStatusEnum {

        UNKONW_ERROR(AppStatus.UNKONW_ERROR, "未知错误"),
        NETWORK_ERROR(AppStatus.NETWORK_ERROR, "网络不可用"),
        NETWORK_TIME_OUT(AppStatus.NETWORK_TIME_OUT, "请求网络超时"),
        PARSE_ERROR(AppStatus.PARSE_ERROR, "数据解析错误"),
        USER_NOT_EXIST(AppStatus.USER_NOT_EXIST, "用户不存在"),
        USER_PHONE_EMPTY(AppStatus.USER_PHONE_EMPTY, "用户手机号不存在"),
        ALIPAY_CONFIG_ERROR(AppStatus.ALIPAY_CONFIG_ERROR, "支付宝配置信息异常"),
        RADIO_BUY_ERROR(AppStatus.RADIO_BUY_ERROR, "购买守护失败"),
        OSS_UPLOAD_ERROR(AppStatus.OSS_UPLOAD_ERROR, "上传图片失败"),

        ;

        private final int statusCode;
        private final String reasonPhrase;

        private AppStatusEnum(int statusCode, String reasonPhrase) {
            this.statusCode = statusCode;
            this.reasonPhrase = reasonPhrase;
        }

        /**
         * Linear search over all nine entries; an unmatched code such as SYS_ILLEGAL (1401)
         * returns null, because the enum holds only the negative app codes.
         */
        public static AppStatusEnum findStatus(int code) {
            for (AppStatusEnum status : values()) {
                if (code == status.getStatusCode()) {
                    return status;
                }
            }
            return null;
        }

        public String getReasonPhrase() {
            return reasonPhrase;
        }

        public int getStatusCode() {
            return statusCode;
        }
    }

    /**
     * Every code here is negative, which keeps it apart from positive codes such as SYS_ILLEGAL; a
     * code added here also needs a matching enum entry for findStatus to find it.
     */
    public static class AppStatus {
        // 未知异常
        public static final int UNKONW_ERROR = -999;
        // 网络异常
        public static final int NETWORK_ERROR = -502;
        // 网络请求超时
        public static final int NETWORK_TIME_OUT = -888;
        // 解析数据异常
        public static final int PARSE_ERROR = -777;
        //用户不存在
        public static final int USER_NOT_EXIST = -100;
        //用户手机号为空
        public static final int USER_PHONE_EMPTY = -101;
        //购买守护失败
        public static final int RADIO_BUY_ERROR = -102;
        //支付宝配置信息异常
        public static final int ALIPAY_CONFIG_ERROR = -300;
        //上传图片失败
        public static final int OSS_UPLOAD_ERROR = -104;
    }
}
