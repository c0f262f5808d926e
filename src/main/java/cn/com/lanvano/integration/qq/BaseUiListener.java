package cn.com.lanvano.integration.qq;

import android.text.TextUtils;

import com.tencent.tauth.a;
import com.tencent.tauth.e_2;

public class BaseUiListener extends a {

    /**
     * Only reached from onComplete with a non-empty response; subclasses override this to use it.
     */
    protected void doComplete(String values) {
        // the response carries the access token, so only the event is logged
        h.a.a.a("BaseUiListener:doComplete");
    }

    @Override
    public void onComplete(Object response) {
        // A null or empty response goes through onError with code 999, so callers see one failure
        // path.
        if (null == response || TextUtils.isEmpty(response.toString())) {
            h.a.a.b("返回为空 ，QQ授权失败！");
            onError(new e_2(999, "QQ授权失败", "返回数据为空"));
            return;
        }
        h.a.a.a("QQ授权成功！");
        doComplete(response.toString());
    }

    @Override
    public void onError(e_2 e) {
        h.a.a.b(e.toString());
    }

    @Override
    public void onCancel() {
        h.a.a.b("BaseUiListener:onCancel");
    }
}
