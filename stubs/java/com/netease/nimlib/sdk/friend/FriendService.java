// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.friend.FriendService (the own blacklist, kept in memory)
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NimFuture;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FriendService {
    private final Set<String> blackList = new LinkedHashSet<>();

    FriendService() {
    }

    /**
     * Always succeeds and stays in memory; the SDK sends the change to the IM server.
     */
    public InvocationFuture<Void> addToBlackList(String account) {
        blackList.add(account);
        return NimFuture.success(null);
    }

    public InvocationFuture<Void> removeFromBlackList(String account) {
        blackList.remove(account);
        return NimFuture.success(null);
    }

    public boolean isInBlackList(String account) {
        return blackList.contains(account);
    }

    public List<String> getBlackList() {
        return new ArrayList<>(blackList);
    }
}
