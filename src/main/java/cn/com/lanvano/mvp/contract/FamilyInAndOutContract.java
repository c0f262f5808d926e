/*
 * Declares the contract for a family join and quit request screen: the Model lists family entries,
 * approves a FamilyApproveRequest and counts members, each as an RxJava Observable of
 * HttpResponse, and the View shows the counts and the list.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.family.request.FamilyApproveRequest;
import cn.com.lanvano.mvp.model.bean.family.request.FamilyBaseRequest;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyCount;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyMember;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface FamilyInAndOutContract {
    interface View extends IView {

        //家族统计
        void setFamilyCount(FamilyCount data);
        //显示
        void showFamilyList(List<FamilyMember> familyList);
    }

    interface Model extends IModel {
        //普通列表
        Observable<HttpResponse<FamilyMember>> familyList(FamilyBaseRequest familyBaseRequest);
        /**
         * Approval declares an Object payload, with no typed result data.
         */
        Observable<HttpResponse<Object>> familyApprove(FamilyApproveRequest familyApproveRequest);
        //人数统计
        Observable<HttpResponse<FamilyCount>> familyPersonCount(FamilyBaseRequest familyBaseRequest);


    }
}
