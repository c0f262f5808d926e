/*
 * Sets up process-wide services when the framework drives the application lifecycle. MultiDex is
 * installed first. onCreate then starts, in this order: logging, preferences, maps, encryption,
 * emoji, crash reporting, NetEase IM, WeChat and QQ, loading views, the SVGA player and
 * permissions. GlobalConfiguration.injectAppLifecycle adds it to the framework's list.
 */
package cn.com.lanvano.app;

import android.app.Application;
import android.chico.android.image.util.ProcessUtil;
import android.content.Context;
import android.net.http.HttpResponseCache;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import cn.com.lanvano.app.service.LocationService;
import cn.com.lanvano.imkit.business.session.emoji.EmojiManager;
import cn.com.lanvano.integration.im.IMCache;
import cn.com.lanvano.integration.im.chat_room.custom_attachment.CustomAttachParser;
import cn.com.lanvano.integration.im.login.IMErrorCode;
import cn.com.lanvano.integration.im.preference.IMPreferences;
import cn.com.lanvano.integration.im.voice.VoiceRecorder;
import cn.com.lanvano.integration.qq.QQManager;
import cn.com.lanvano.mvp.ui.widget.loading.Gloading;
import cn.com.lanvano.mvp.ui.widget.loading.GlobalAdapter;
import cn.com.lanvano.utils.AESCipher;
import cn.com.lanvano.utils.PermissionUtils;
import cn.com.lanvano.utils.SharedPreferenceUtil;
import cn.com.lanvano.wxapi.WXManager;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.jess.arms.base.delegate.AppLifecycles;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.opensource.svgaplayer.SVGAParser;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.IOException;

/**
 * 说明：
 * 应用生命周期管理
 */
public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(Context base) {
        // Installed at attach time so classes in secondary dex files can load before onCreate
        // runs.
        MultiDex.install(base);
    }

    @Override
    public void onCreate(Application application) {
        // Planted first so that log calls made by the later init steps reach CrashReportingTree;
        // Timber discards calls made before any tree is planted.
        initTimber(application);
        SharedPreferenceUtil.init(application);
        baiduMapInit(application);
        AESCipher.init(application);
        EmojiManager.getInstance(application).init();

        initBugly(application);
        initNIM(application);
        WXManager.init(application);
        QQManager.init(application);

        Gloading.debug(false);
        // 设置全局默认的加载状态视图适配器
        Gloading.initDefault(new GlobalAdapter());

        initSvgaParser(application);
        PermissionUtils.init(application);
    }

    @Override
    public void onTerminate(Application application) {
        timber.log.Timber.tag("onTerminate").d("onTerminate");
    }

    /**
     * 初始化百度地图
     */
    private void baiduMapInit(Application application) {
        // The static LocationService is created before the map SDK is initialised.
        LocationService.locationService = new LocationService(application);
        SDKInitializer.initialize(application);
        // 使用 BD09LL 坐标类型
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }

    /**
     * 初始化日志，输出到 logcat、本地文件与 Bugly
     */
    private void initTimber(Application application) {
        timber.log.Timber.plant(new CrashReportingTree(application));
    }

    /**
     * 初始化 Bugly，只在主进程上报
     */
    private void initBugly(Application application) {
        String packageName = application.getPackageName();
        String processName = ProcessUtil.getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        // Upload is enabled when the process name equals the package name, which is the main
        // process, or when the name can't be read (null). Other processes of the app still
        // initialise Bugly but don't upload.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * 初始化 网易信息云
     */
    private void initNIM(Application application) {
        // IMPreferences must be ready before loginInfo() reads the stored account and token during
        // NIMClient.init.
        IMPreferences.init(application);
        VoiceRecorder.init(application);

        // 设置是否是 debug
        IMErrorCode.setIsDebug(false);
        NIMClient.init(application, loginInfo(), NimSDKOptionConfig.getSDKOptions(application));
        // 以下逻辑只在主进程初始化时执行
        if (NIMUtil.isMainProcess(application)) {
            // Only the main process registers the custom attachment parser; other processes still
            // call NIMClient.init above.
            NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        }
    }

    /**
     * Builds login info from stored credentials. If either the account or the token is empty it
     * returns null, and NIMClient.init receives null. IMCache gets the lower-cased account, while
     * LoginInfo keeps the stored case.
     */
    private LoginInfo loginInfo() {
        String account = IMPreferences.getUserAccount();
        String token = IMPreferences.getUserToken();
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            IMCache.setAccount(account.toLowerCase());
            return new LoginInfo(account, token);
        } else {
            return null;
        }
    }

    private void initSvgaParser(Application app) {
        SVGAParser.Companion.shareParser().init(app);
        // 开启网络缓存
        try {
            // The cache size is 1024 * 1024 * 256 = 268,435,456 bytes (256 MiB), kept in the svga
            // folder of the cache dir. An IOException only prints its trace, and the parser
            // initialised above stays in use.
            HttpResponseCache.install(new File(app.getCacheDir(), "svga"), 1024 * 1024 * 256);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
