// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.auth.AuthServiceObserver
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.NimFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import java.util.ArrayList;
import java.util.List;

/**
 * An SDK interface; here AuthService notifies this list directly.
 */
public class AuthServiceObserver {
    final List<Observer<StatusCode>> onlineStatusObservers = new ArrayList<>();

    AuthServiceObserver() {
    }

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        NimFuture.register(onlineStatusObservers, observer, register);
    }
}
