// Stand-in for NetEase IM SDK: com.netease.nimlib.sdk.NIMClient (in-process, one user's session kept in memory)
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static Context context;
    private static SDKOptions options;
    private static boolean notificationEnabled = true;
    private static String currentAccount;
    private static StatusCode status = StatusCode.UNLOGIN;

    /**
     * With saved credentials the session logs in at once, as the SDK's auto-login does.
     */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NIMClient.context = context == null ? null : context.getApplicationContext();
        NIMClient.options = options == null ? new SDKOptions() : options;
        if (info != null) {
            getService(AuthService.class).login(info);
        }
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                Constructor<T> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                service = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                // A class without a no-argument constructor fails here, and so does any interface,
                // unlike the SDK, which hands out its own implementations of its service
                // interfaces.
                throw new IllegalArgumentException("no such service: " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return (T) service;
    }

    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }

    public static String getCurrentAccount() {
        return currentAccount;
    }

    public static StatusCode getStatus() {
        return status;
    }

    /**
     * Called by the auth service when the session's state changes.
     */
    public static void setSession(String account, StatusCode code) {
        currentAccount = account;
        status = code;
    }

    public static Context getContext() {
        return context;
    }

    public static SDKOptions getOptions() {
        return options;
    }
}
