// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.uinfo.UserService (profiles the IM server handed on, and those seen in chat rooms)
package com.netease.nimlib.sdk.uinfo;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserService {
    private final Map<String, NimUserInfo> users = new HashMap<>();

    UserService() {
    }

    /**
     * Records the nick and avatar of an account, as the IM server hands them on; empty values keep the old ones.
     */
    public void remember(String account, String name, String avatar) {
        NimUserInfo info = users.get(account);
        if (info == null) {
            info = new NimUserInfo(account);
            users.put(account, info);
        }
        if (!TextUtils.isEmpty(name)) {
            info.setName(name);
        }
        if (!TextUtils.isEmpty(avatar)) {
            info.setAvatar(avatar);
        }
    }

    public NimUserInfo getUserInfo(String account) {
        return users.get(account);
    }

    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> result = new ArrayList<>();
        for (String account : accounts) {
            if (users.containsKey(account)) {
                result.add(users.get(account));
            }
        }
        return NimFuture.success(result);
    }
}
