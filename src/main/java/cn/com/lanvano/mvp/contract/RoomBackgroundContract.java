/*
 * Declares an empty View and Model pair that adds nothing to the framework base interfaces.
 */
package cn.com.lanvano.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface RoomBackgroundContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
