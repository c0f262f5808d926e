/*
 * Wraps WebView so that one internal WebViewClient, installed in the constructor, receives every
 * page event and forwards it first to the Listener from setListener and then to the client passed
 * to setWebViewClient, which this class only stores. A download listener hands each download to
 * the Listener with a guessed file name. The other setters change this view's WebSettings or the
 * process-wide CookieManager. onDestroy stops loading and destroys the view, after which it must
 * not be used.
 */
package cn.com.lanvano.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView with JavaScript and DOM storage on, that reports page start, finish, errors, downloads
 * and pages of other hosts to a Listener, while still handing each event to the client set by
 * setWebViewClient.
 */
public class AdvancedWebView extends WebView {

    /**
     * May be null; every forwarding callback checks it first.
     */
    private Listener listener;
    /**
     * The client from setWebViewClient, kept aside because the real client slot holds the
     * forwarding one.
     */
    private WebViewClient customClient;
    /**
     * Default user agent read at construction; setDesktopMode rewrites it and later restores it
     * from here.
     */
    private String mobileUserAgent;

    public AdvancedWebView(Context context) {
        this(context, null);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mobileUserAgent = settings.getUserAgentString();
        // Goes through super because this class's own setWebViewClient only stores the client.
        super.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener != null) listener.onPageStarted(url, favicon);
                if (customClient != null) customClient.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) listener.onPageFinished(url);
                if (customClient != null) customClient.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (listener != null) listener.onPageError(errorCode, description, failingUrl);
                if (customClient != null) customClient.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The stored client gets the first say; if it takes the URL, the Listener is not
                // asked.
                if (customClient != null && customClient.shouldOverrideUrlLoading(view, url)) return true;
                // Any other scheme, e.g. tel:123, goes to the Listener and is not loaded here;
                // https passes as it starts with http, and with no Listener WebView loads the URL
                // itself.
                if (listener != null && !url.startsWith("http") && !url.startsWith("javascript")) {
                    listener.onExternalPageRequest(url);
                    return true;
                }
                return false;
            }
        });
        // guessFileName builds the suggested name from the URL, Content-Disposition and MIME type.
        setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            if (listener != null)
                listener.onDownloadRequested(url, android.webkit.URLUtil.guessFileName(url, contentDisposition, mimeType),
                        mimeType, contentLength, contentDisposition, userAgent);
        });
    }

    public void setListener(Activity activity, Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        // Doesn't call super, so the forwarding client stays installed and this one is reached
        // through it.
        customClient = client;
    }

    public void setGeolocationEnabled(boolean enabled) {
        getSettings().setGeolocationEnabled(enabled);
    }

    public void setMixedContentAllowed(boolean allowed) {
        // Offers only fully allowed or fully blocked mixed content, not the compatibility mode.
        getSettings().setMixedContentMode(allowed ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    public void setCookiesEnabled(boolean enabled) {
        // CookieManager is one instance for the process, so this also applies to every other
        // WebView.
        CookieManager.getInstance().setAcceptCookie(enabled);
    }

    public void setThirdPartyCookiesEnabled(boolean enabled) {
        // This setting is kept per WebView, here for this one only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, enabled);
    }

    public void setDesktopMode(boolean enabled) {
        WebSettings settings = getSettings();
        // Removes "Mobile" and swaps "Android" for "X11", e.g. "Linux; Android 10; ... Mobile
        // Safari" becomes "Linux; X11 10; ...  Safari"; disabling restores the saved string.
        settings.setUserAgentString(enabled ? mobileUserAgent.replace("Mobile", "").replace("Android", "X11") : mobileUserAgent);
        // Wide viewport with overview mode lays the page out at desktop width, then zooms out to
        // fit the screen.
        settings.setUseWideViewPort(enabled);
        settings.setLoadWithOverviewMode(enabled);
    }

    /**
     * File uploads are handled by the page's own WebChromeClient, so no result is this view's.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void onDestroy() {
        // Stops any pending load, then frees the WebView; call it once, from the host's teardown.
        stopLoading();
        destroy();
    }

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }
}
