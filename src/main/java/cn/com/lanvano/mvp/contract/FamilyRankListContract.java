/*
 * Declares a View that shows whether a family data center right is held, and a Model whose
 * familyPermissions returns an RxJava Observable of HttpResponse typed Boolean.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface FamilyRankListContract {
    interface View extends IView {
        //设置是否有家族数据中心权限
        void setFamilyDataCenterRight(boolean hasRight);
    }

    interface Model extends IModel {
        Observable<HttpResponse<Boolean>> familyPermissions();
    }
}
