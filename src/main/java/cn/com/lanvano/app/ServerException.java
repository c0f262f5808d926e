/*
 * Unchecked exception for a server status code. It resolves a readable message and carries a flag
 * for whether to show an error toast.
 */
package cn.com.lanvano.app;

import android.text.TextUtils;

import cn.com.lanvano.constants.ServerConstant;

/**
 * 说明：
 * 服务器返回 状态异常
 */
public class ServerException extends RuntimeException {

    private static final long serialVersionUID = 1L;
    private int errorCode;
    private String errorMessage;
    private Boolean showErrorToast;

    /**
     * With only a code, the toast flag defaults to true.
     */
    public ServerException(int errorCode) {
        this(errorCode, null, true);
    }

    public ServerException(int errorCode, Boolean showErrorToast) {
        this(errorCode, null, showErrorToast);
    }

    /**
     * Passing a message sets the toast flag to false.
     */
    public ServerException(int errorCode, String errorMessage) {
        this(errorCode, errorMessage, false);
    }

    public ServerException(int errorCode, String errorMessage, Boolean showErrorToast) {
        // getMessage() keeps the raw argument, which may be null; the resolved text lives only in
        // errorMessage.
        super(errorMessage);
        this.errorCode = errorCode;
        // An empty message is looked up by code in AppStatusEnum, and if no status matches,
        // errorMessage becomes "未知异常". Example: new ServerException(code, null) with an unmatched
        // code gives errorMessage "未知异常", getMessage() null and a false toast flag.
        if (TextUtils.isEmpty(errorMessage)) {
            ServerConstant.AppStatusEnum statusEnum = ServerConstant.AppStatusEnum.findStatus(errorCode);
            if (statusEnum != null) {
                errorMessage = statusEnum.getReasonPhrase();
            }
        }
        this.errorMessage = TextUtils.isEmpty(errorMessage) ? "未知异常" : errorMessage;
        this.showErrorToast = showErrorToast;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Boolean getShowErrorToast() {
        return showErrorToast;
    }

    public void setShowErrorToast(Boolean showErrorToast) {
        this.showErrorToast = showErrorToast;
    }

    @Override
    public String toString() {
        return "ServerException{" +
                "errorCode='" + errorCode + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", showErrorToast=" + showErrorToast +
                '}';
    }
}
