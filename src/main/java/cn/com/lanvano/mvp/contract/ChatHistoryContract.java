/*
 * Declares an MVP contract whose View and Model add no methods.
 */
package cn.com.lanvano.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ChatHistoryContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
