/*
 * Base listener for Tencent QQ UI callbacks. A null or empty-string response counts as a failure
 * and goes to onError, and any other response goes as text to doComplete, which subclasses can
 * override.
 */
package cn.com.lanvano.integration.qq;

import android.text.TextUtils;

import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.UiError;

public class BaseUiListener extends DefaultUiListener {

    protected void doComplete(String values) {
        // the response carries the access token, so only the event is logged
        timber.log.Timber.d("BaseUiListener:doComplete");
    }

    @Override
    public void onComplete(Object response) {
        if (null == response || TextUtils.isEmpty(response.toString())) {
            timber.log.Timber.e("返回为空 ，QQ授权失败！");
            // 999 is an error code built locally here, so onError sees it like any SDK error.
            onError(new UiError(999, "QQ授权失败", "返回数据为空"));
            return;
        }
        timber.log.Timber.d("QQ授权成功！");
        doComplete(response.toString());
    }

    @Override
    public void onError(UiError e) {
        timber.log.Timber.e(e.toString());
    }

    @Override
    public void onCancel() {
        timber.log.Timber.e("BaseUiListener:onCancel");
    }
}
