package cn.com.lanvano.mvp.model.bean.discover.response;

import java.io.Serializable;

/**
 * Every field is a public String, ids included, so nothing here converts them to numbers.
 */
@SuppressWarnings("unused")
public class Search implements Serializable {
    public String userNo;
    public String id;
    public String nickName;
    public String ico;
    public String roomId;
}
