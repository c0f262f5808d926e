// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.ResponseCode (the codes this stand-in answers with)
package com.netease.nimlib.sdk;

public interface ResponseCode {
    int RES_SUCCESS = 200;
    int RES_ENONEXIST = 404;
    int RES_EUNKNOWN = 1000;
    int RES_EXCEPTION = 1001;
    int RES_PWD_ERROR = 302;
    int RES_CHATROOM_BLACKLIST = 13003;
}
