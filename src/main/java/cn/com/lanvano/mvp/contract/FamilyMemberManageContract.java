/*
 * Declares the contract for managing family members: the Model counts members, lists them, kicks
 * one out and sets or clears a vice leader, each as an RxJava Observable of HttpResponse.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.family.request.FamilyBaseRequest;
import cn.com.lanvano.mvp.model.bean.family.request.FamilyKickOutRequest;
import cn.com.lanvano.mvp.model.bean.family.request.FamilySetVPRequest;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyCount;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyMember;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface FamilyMemberManageContract {
    /**
     * The View gets one write callback, onSetFuSuc for vice leader changes; no separate callback
     * is declared for kicking out.
     */
    interface View extends IView {
        //设置/取消副族长成功
        void onSetFuSuc();
        //设置等人数统计
        void setFamilyCount(FamilyCount familyCount);
        //设置列表数据
        void showFamilyList(List<FamilyMember> familyList);
    }

    /**
     * Kick-out and setVp declare Object payloads carrying no typed result.
     */
    interface Model extends IModel {

        //人数统计
        Observable<HttpResponse<FamilyCount>> familyPersonCount(FamilyBaseRequest familyBaseRequest);


        //普通列表
        Observable<HttpResponse<FamilyMember>> familyListNormal(FamilyBaseRequest familyBaseRequest);

        //踢人
        Observable<HttpResponse<Object>> familyKickOut(FamilyKickOutRequest familyBaseRequest);

        //设置副族长
        Observable<HttpResponse<Object>> setVp(FamilySetVPRequest familySetVPRequest);

    }
}
