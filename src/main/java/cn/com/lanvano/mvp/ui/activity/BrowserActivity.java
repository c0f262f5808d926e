/*
 * Shows the page named by the "url" extra in an in-app web view and lets that page call back into
 * the app. initData reads the extra, sets up the status bar and toolbar, configures the web view
 * and loads the page. Before loading one of the two own hosts, it plants cookies built from a
 * stored cookie list and the cached user and extends the user agent, once per activity. The page
 * reaches native code through the "android" JavaScript object. QQ share results (via
 * onActivityResult) and WeChat share results (via the event bus) are reported back to the page
 * through its androidShareSucc function.
 */
package cn.com.lanvano.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.bingoogolapple.progressbar.BGAProgressBar;
import cn.com.lanvano.R;
import cn.com.lanvano.integration.UserCache;
import cn.com.lanvano.integration.qq.QQManager;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;
import cn.com.lanvano.mvp.ui.base.BaseSupportActivity;
import cn.com.lanvano.mvp.ui.widget.AdvancedWebView;
import cn.com.lanvano.utils.AESCipher;
import cn.com.lanvano.utils.GsonUtil;
import cn.com.lanvano.utils.SharedPreferenceUtil;
import cn.com.lanvano.utils.ToastCompat;
import cn.com.lanvano.wxapi.WXManager;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class BrowserActivity extends BaseSupportActivity implements AdvancedWebView.Listener {

    @BindView(R.id.webview)
    AdvancedWebView mWebView;
    @BindView(R.id.progressBar)
    BGAProgressBar progressBar;
    @BindView(R.id.rl_toobar)
    RelativeLayout rl_toobar;

    /**
     * Kept so onLoadRetry can reload the same address.
     */
    private String url;
    /**
     * Callback from onShowFileChooser, held until the picker returns with request code 99;
     * onActivityResult answers it with the picked URI or an empty array.
     */
    private ValueCallback<Uri[]> filePathCallback1;
    /**
     * Set once cookies and user agent have been set up, so later loads on this activity skip that
     * work.
     */
    public boolean inited = false;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_browser;
    }

    /**
     * Writes each cookie separately for the given host; CookieManager takes one name=value pair
     * per setCookie call.
     */
    private void initCookies(String host) {
        timber.log.Timber.tag(toString()).d("initCookies host = %s", host);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // The stored value is read as a JSON array of cookie header strings; each string is split
        // on ";" and each trimmed piece set on its own, so "a=1; b=2" yields the cookies "a=1" and
        // "b=2".
        String token = SharedPreferenceUtil.getString("api.server.example");
        timber.log.Timber.tag(toString()).d("initCookies TOKEN present = %s", !TextUtils.isEmpty(token));
        if (!TextUtils.isEmpty(token)) {
            List<String> cookitList = GsonUtil.json2Collection(token, String.class);
            if (cookitList != null) {
                for (String cookie : cookitList) {
                    String[] cookies = cookie.split(";");
                    for (String item : cookies) {
                        cookieManager.setCookie(host, item.trim());
                    }
                }
            }
        }

        // Profile fields go out as individual name=value cookies; with no cached user none of
        // them, nor the AESCipher cookies, are set.
        UserInfo userInfo = UserCache.getUserInfo();
        if (userInfo != null) {
            cookieManager.setCookie(host, "id=" + userInfo.getId());
            cookieManager.setCookie(host, "userNo=" + userInfo.getUserNo());
            cookieManager.setCookie(host, "nickName=" + userInfo.getNickName());
            cookieManager.setCookie(host, "sex=" + userInfo.getSex());
            // A null birth date is replaced by a fixed default, since string concatenation would
            // otherwise produce the text "birthDate=null".
            if (userInfo.getBirthDate() == null) {
                cookieManager.setCookie(host, "birthDate=2000-01-01");
            } else {
                cookieManager.setCookie(host, "birthDate=" + userInfo.getBirthDate());
            }
            cookieManager.setCookie(host, "ico=" + userInfo.getIco());
            cookieManager.setCookie(host, "signName=" + userInfo.getSignName());
            cookieManager.setCookie(host, "focusNum=" + userInfo.getFocusNum());
            cookieManager.setCookie(host, "fansNum=" + userInfo.getFansNum());
            cookieManager.setCookie(host, "userLevelId=" + userInfo.getUserLevelId());
            cookieManager.setCookie(host, "levelName=" + userInfo.getLevelName());
            cookieManager.setCookie(host, "love=" + userInfo.getLove());
            cookieManager.setCookie(host, "certStatus=" + userInfo.getCertStatus());
            cookieManager.setCookie(host, "userType=" + userInfo.getUserType());
            cookieManager.setCookie(host, "familyId=" + userInfo.getFamilyId());
            cookieManager.setCookie(host, "familyName=" + userInfo.getFamilyName());
            cookieManager.setCookie(host, "effectId=" + userInfo.getEffectId());
            cookieManager.setCookie(host, "voiceRoomId=" + userInfo.getRoomId());
            cookieManager.setCookie(host, "roomName=" + userInfo.getRoomName());

            for (String cookie : AESCipher.addCookie()) {
                cookieManager.setCookie(host, cookie);
            }
        }

        // Read back only to log whether any cookie is now held for the host.
        String getCookie = cookieManager.getCookie(host);
        timber.log.Timber.tag(toString()).d("initCookies cookie present = %s", !TextUtils.isEmpty(getCookie));

        // On platform versions below 21 the cookies are pushed to storage through
        // CookieSyncManager; newer versions skip this step.
        if (Build.VERSION.SDK_INT < 21) {
            CookieSyncManager.createInstance(this).sync();
        }
    }

    private void initSettings() {
        WebSettings settings = mWebView.getSettings();
        String userAgent = settings.getUserAgentString();
        // The stock user agent is kept and a suffix appended, so the page can tell it runs inside
        // the app.
        settings.setUserAgentString(userAgent + "; android_app/1.0.8");
    }

    private void initWebView() {
        // Routes page start, finish, error and download events to this activity's Listener methods
        // below.
        mWebView.setListener(this, this);
        mWebView.setGeolocationEnabled(false);
        mWebView.setMixedContentAllowed(true);
        mWebView.setCookiesEnabled(true);
        mWebView.setThirdPartyCookiesEnabled(true);
        mWebView.setDesktopMode(false);
        // The page calls the JavaScriptCallback methods as window.android.<method>(...).
        mWebView.addJavascriptInterface(new JavaScriptCallback(), "android");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                timber.log.Timber.d("onPageFinished");
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Values up to 90 move the bar; past 90 (for example 95) the bar is hidden, and
                // nothing in this class shows it again.
                if (newProgress > 90) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                // The picked image is handed back to the page in onActivityResult (request code 99)
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The picked image is matched back by this request code; returning true tells the
                // web view the app will answer the callback itself.
                startActivityForResult(intent, 99);
                filePathCallback1 = filePathCallback;

                return true;
            }
        });
    }

    private void loadUrl(String url) throws MalformedURLException {
        // Throws MalformedURLException on an unparseable address, which initData handles by
        // closing the activity.
        String host = new URL(url).getHost();
        // Only hosts are compared, so scheme and path of the target do not matter; any page on
        // either host matches.
        String userHost = new URL("http://user.voice-app.example").getHost();
        String wapHost = new URL("http://wap.voice-app.example").getHost();
        // Session cookies and the app user agent are only set up once, and only for the own hosts
        if (!inited && (TextUtils.equals(host, userHost) || TextUtils.equals(host, wapHost))) {
            initCookies(host);
            initSettings();
            // Stays false while pages on other hosts load, so a later load on an own host still
            // gets the setup.
            inited = true;
        }

        mWebView.loadUrl(url);
    }

    private void setStatusBar() {
        // showTitle true gives a colored status bar with the toolbar and title visible; false
        // hides the toolbar and makes the status bar translucent over the content.
        boolean showTitle = getIntent().getBooleanExtra("showTitle", false);
        if (showTitle) {
            com.jaeger.library.StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
            com.jaeger.library.StatusBarUtil.setLightMode(this);
            // Keeps the content below the colored status bar instead of drawing under it.
            findViewById(R.id.root_view).setFitsSystemWindows(true);
            final String title = getIntent().getStringExtra("title");
            // A missing or empty title extra becomes an empty title.
            setTitle(TextUtils.isEmpty(title) ? "" : title);
            rl_toobar.setVisibility(View.VISIBLE);
        } else {
            rl_toobar.setVisibility(View.GONE);
            com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, null);
            com.jaeger.library.StatusBarUtil.setLightMode(this);
        }
    }

    public class JavaScriptCallback {

        @JavascriptInterface
        public void jumpToRecharge() {
            ArmsUtils.startActivity(RechargeActivity.class);
        }

        @JavascriptInterface
        public void jumpToUserHomePage(String userId) {
            UserHomePageActivity.start(BrowserActivity.this, userId);
        }

        @JavascriptInterface
        public void close() {
            finish();
        }

        @JavascriptInterface
        public void login() {
            // Tells subscribers of tag_login_invalid that the login has to be redone, then closes
            // this page.
            EventBus.getDefault().post("tag_login_invalid", "tag_login_invalid");
            finish();
        }

        @JavascriptInterface
        public void shareToQQ(String title, String content, String url, String imgurl) {
            // QQManager takes the url before title and content, so the page's argument order is
            // rearranged here.
            QQManager.shareToQQ(BrowserActivity.this, url, title, content, imgurl);
        }

        @JavascriptInterface
        public void shareToWechat(boolean sencen, String title, String desc, String webpageUrl) {
            // The boolean and strings are passed to WXManager unchanged.
            WXManager.shareToWechat(sencen,title, desc, webpageUrl);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // AdvancedWebView gets the result first; if it consumed it, nothing else runs.
        if (mWebView.handleActivityResult(requestCode, resultCode, data)) {
            return;
        }

        // Request code 99 is the image picker from onShowFileChooser; a cancel or missing data
        // answers with an empty array so the page's file input is released.
        if (requestCode == 99) {
            if (resultCode == RESULT_OK && data != null) {
                Uri uri = data.getData();
                filePathCallback1.onReceiveValue(new Uri[]{uri});
            } else {
                filePathCallback1.onReceiveValue(new Uri[]{});
            }
        } else {
            // Any other result is handed to the QQ SDK to finish a share; on success the page is
            // told through androidShareSucc and a toast is shown.
            Tencent.onActivityResultData(requestCode, resultCode, data, new IUiListener() {

                @Override
                public void onComplete(Object response) {
                    mWebView.loadUrl("javascript:androidShareSucc()");
                    ToastCompat.makeText(getBaseContext(), "分享成功");
                }

                @Override
                public void onError(UiError e) {
                    ToastCompat.makeText(getBaseContext(), "分享失败");
                }

                @Override
                public void onCancel() {
                    ToastCompat.makeText(getBaseContext(), "分享取消");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before the activity's own teardown.
        mWebView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
        timber.log.Timber.d("onDownloadRequested(" +
                "url = " + url +
                ",  suggestedFilename = " + suggestedFilename +
                ",  mimeType = " + mimeType +
                ",  contentLength = " + contentLength +
                ",  contentDisposition = " + contentDisposition +
                ",  userAgent = " + userAgent +
                ")");
    }

    @Override
    public void onExternalPageRequest(String url) {
        timber.log.Timber.d("onExternalPageRequest(" + "url = " + url + ")");
    }

    /**
     * Reloads the stored address directly, without the host check and cookie setup in loadUrl.
     */
    @Override
    protected void onLoadRetry() {
        mWebView.loadUrl(url);
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        timber.log.Timber.e("onPageError(" +
                "errorCode = " + errorCode +
                ",  description = " + description +
                ",  failingUrl = " + failingUrl +
                ")");
    }

    @Override
    public void onPageFinished(String url) {
        // The web view is hidden in onPageStarted and shown again here, so half-drawn pages stay
        // invisible.
        mWebView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        mWebView.setVisibility(View.INVISIBLE);
    }

    @Override
    @SuppressLint("NewApi")
    protected void onPause() {
        // The web view pauses before the activity and resumes after it in onResume, mirroring each
        // other.
        mWebView.onPause();
        super.onPause();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: the web view is configured, including its listener and script bridge,
        // before the first load.
        url = getIntent().getStringExtra("url");
        setStatusBar();
        initWebView();
        try {
            loadUrl(url);
        } catch (MalformedURLException e) {
            timber.log.Timber.e(e);
            // An address that cannot be parsed closes the activity instead of showing an empty
            // page.
            finish();
        }
    }

    @Override
    @SuppressLint("NewApi")
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    /**
     * A WeChat share result arrives on the event bus under tag_wx_share; the page is told through
     * androidShareSucc whatever the response holds.
     */
    @Subscriber(tag = "tag_wx_share")
    public void shareSuccess(BaseResp baseResp) {
        timber.log.Timber.tag("tag_wx_share").d(GsonUtil.getJson(baseResp));
        mWebView.loadUrl("javascript:androidShareSucc()");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
