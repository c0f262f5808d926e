/*
 * Declares a View that can finish with a message and hand out its Activity, beside a Model that
 * declares no calls at all.
 */
package cn.com.lanvano.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WXEntryContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void finishAndShowMessage(String msg);

        Activity getActivity();
    }

    interface Model extends IModel {

    }
}
