/*
 * Declares a View with one success callback and a Model with no requests of its own.
 */
package cn.com.lanvano.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SetLoginPwdContract {
    interface View extends IView {
        void onRegistSuc();
    }

    interface Model extends IModel {
    }
}
