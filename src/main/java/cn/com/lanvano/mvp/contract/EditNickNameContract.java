/*
 * Declares a View with one callback taking the saved sign name text; the Model adds no methods.
 */
package cn.com.lanvano.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EditNickNameContract {
    interface View extends IView {

        void onSaveSignNameSuc(String signName);
    }

    interface Model extends IModel {

    }
}
