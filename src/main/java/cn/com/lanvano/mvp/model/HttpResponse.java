package cn.com.lanvano.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * The shape of every decrypted server answer: a status code, a message and the payload as a list,
 * so a single object is read as getData().get(0). Code 200 is success; any other code is a failure
 * whose msg is shown to the user.
 */
public class HttpResponse<T> implements Serializable {
    public static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private List<T> data;

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "HttpResponse{code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }
}
