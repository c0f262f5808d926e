/*
 * Builds the NetEase IM SDKOptions that AppLifecyclesImpl passes to NIMClient.init. They set the
 * storage root, attachment thumbnail preload, the awake flag, a user info provider and the status
 * bar notification settings.
 */
package cn.com.lanvano.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import cn.com.lanvano.R;
import cn.com.lanvano.utils.IOUtil;

import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * 说明：
 * 网易云信 SDK 配置
 */
class NimSDKOptionConfig {
    /**
     * Returns a new options object on each call; nothing is cached.
     */
    static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();

        options.statusBarNotificationConfig = statusBarNotificationConfig();

        // 配置 APP 保存图片/语音/文件/log等数据的目录
        options.sdkStorageRootPath = IOUtil.getAppCacheDir(context) + "/nim";
        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;
        options.disableAwake = true;
        // 用户信息提供者
        options.userInfoProvider = new UserInfoProvider() {
            // Every method of this provider returns null, so it supplies the SDK with no avatar,
            // display name or user info.
            @Override
            public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId) {
                return null;
            }

            @Override
            public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
                return null;
            }

            @Override
            public UserInfo getUserInfo(String account) {
                return null;
            }
        };
        return options;
    }

    /**
     * The LED blinks green, 1000 ms on and 1500 ms off. The small icon is the launcher icon, and
     * no entrance activity is set.
     */
    private static StatusBarNotificationConfig statusBarNotificationConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = null;
        config.notificationSmallIconId = R.mipmap.ic_launcher;
        // 呼吸灯配置
        config.ledARGB = Color.GREEN;
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        // 通知铃声的uri字符串
        config.notificationSound = "android.resource://com.netease.nim.demo/raw/msg";
        return config;
    }
}
