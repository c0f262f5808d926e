/*
 * Declares the contract for a family detail screen, linking family data with room entry. The Model
 * queries operation rights, leader info, the member list, membership and head counts, and handles
 * join and quit requests plus a room membership check and room info, each as an RxJava Observable
 * of HttpResponse. The View shows these results, toggles a refreshing state and exposes its
 * Activity.
 */
package cn.com.lanvano.mvp.contract;

import android.app.Activity;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.family.request.FamilyBaseRequest;
import cn.com.lanvano.mvp.model.bean.family.request.FamilyKickOutRequest;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyCount;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyLeaderInfo;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyMember;
import cn.com.lanvano.mvp.model.bean.family.response.IsFamilyMemberData;
import cn.com.lanvano.mvp.model.bean.room.request.RoomInfoRequest;
import cn.com.lanvano.mvp.model.bean.room.request.ValidRoomRequest;
import cn.com.lanvano.mvp.model.bean.room.response.RoomInfo;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface FamilyDetailContract {
    interface View extends IView {
        //家族长信息
        void showFamilyLeaderInfo(FamilyLeaderInfo familyLeaderInfo);


        //显示家族成员列表
        void showFamilyList(List<FamilyMember> familyList);

        //获取当前界面
        Activity getActivity();

        /**
         * Receives a RoomInfo, the payload type of the Model's roomInfo call.
         */
        void setRoomInfoPreCheckResult(RoomInfo roomInfo);

        void setIsFamilyMember(IsFamilyMemberData data);

        void setFamilyCount(FamilyCount data);

        /**
         * Takes no data; paired with hideRefreshing to toggle the refreshing state.
         */
        void showRefreshing();

        void hideRefreshing();

        /**
         * Receives a plain boolean, the same type as the Boolean payload of the Model's
         * familyIsOperation call.
         */
        void setFamilyMemberManagerRight(boolean isSetFamilyMemberManagerRight);
    }

    /**
     * familyQuit takes a FamilyKickOutRequest while the other family calls take a
     * FamilyBaseRequest.
     */
    interface Model extends IModel {

        //家族操作权限判断
        Observable<HttpResponse<Boolean>> familyIsOperation(FamilyBaseRequest familyBaseRequest);


        //查询家族长信息
        Observable<HttpResponse<FamilyLeaderInfo>> familyLeaderInfo(FamilyBaseRequest familyBaseRequest);


        //普通列表
        Observable<HttpResponse<FamilyMember>> familyListNormal(FamilyBaseRequest familyBaseRequest);


        //申请加入
        Observable<HttpResponse<Object>> familyJoin(FamilyBaseRequest familyBaseRequest);

        //家族成员详情,如果data为null ，则不是家族成员
        Observable<HttpResponse<IsFamilyMemberData>> isFamilyMem(FamilyBaseRequest familyLeaderInfoRequest);

        //申请退出
        Observable<HttpResponse<Object>> familyQuit(FamilyKickOutRequest familyBaseRequest);

        //人数统计
        Observable<HttpResponse<FamilyCount>> familyPersonCount(FamilyBaseRequest familyBaseRequest);

        //检查用户是否属于某房间
        Observable<HttpResponse<String>> validRoom(ValidRoomRequest validRoomRequest);

        //获取房间信息
        Observable<HttpResponse<RoomInfo>> roomInfo(RoomInfoRequest roomInfoRequest);


    }
}
