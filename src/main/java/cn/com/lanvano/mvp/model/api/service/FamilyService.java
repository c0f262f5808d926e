package cn.com.lanvano.mvp.model.api.service;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.family.request.FamilyApproveRequest;
import cn.com.lanvano.mvp.model.bean.family.request.FamilyBaseRequest;
import cn.com.lanvano.mvp.model.bean.family.request.FamilyKickOutRequest;
import cn.com.lanvano.mvp.model.bean.family.request.FamilySetVPRequest;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyCount;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyLeaderInfo;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyMember;
import cn.com.lanvano.mvp.model.bean.family.response.IsFamilyMemberData;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 家族服务
 */
public interface FamilyService {

    /**
     * 加入家族
     */
    @POST("http://api.voiceapp.example/family/join")
    Observable<HttpResponse<Object>> familyJoin(@Body FamilyBaseRequest request);


    /**
     * 批准申请
     */
    @POST("http://api.voiceapp.example/family/approve")
    Observable<HttpResponse<Object>> familyApprove(@Body FamilyApproveRequest request);

    /**
     * 踢人
     */
    @POST("http://api.voiceapp.example/family/kickOut")
    Observable<HttpResponse<Object>> familyKickOut(@Body FamilyKickOutRequest request);

    /**
     * 退出家族
     */
    @POST("http://api.voiceapp.example/family/quit")
    Observable<HttpResponse<Object>> familyQuit(@Body FamilyKickOutRequest request);

    /**
     * 家族列表
     */
    @POST("http://api.voiceapp.example/family/list")
    Observable<HttpResponse<FamilyMember>> familyList(@Body FamilyBaseRequest request);

    /**
     * 家族正式会员
     */
    @POST("http://api.voiceapp.example/family/list/normal")
    Observable<HttpResponse<FamilyMember>> familyListNormal(@Body FamilyBaseRequest request);

    /**
     * 家族是否运营中
     */
    @POST("http://api.voiceapp.example/family/isOperation")
    Observable<HttpResponse<Boolean>> familyIsOperation(@Body FamilyBaseRequest request);

    /**
     * 查看家族信息
     */
    @POST("http://api.voiceapp.example/family/leaderInfo")
    Observable<HttpResponse<FamilyLeaderInfo>> familyLeaderInfo(@Body FamilyBaseRequest request);

    /**
     * 设置家族副族长
     * @param request
     * @return
     */
    @POST("http://api.voiceapp.example/family/setVP")
    Observable<HttpResponse<Object>> setVp(@Body FamilySetVPRequest request);

    /**
     * 获取申请家族权限接口
     * @return
     */
    @POST("http://api.voiceapp.example/family/permissions")
    Observable<HttpResponse<Boolean>> familyPermissions();


    /**
     * 用户是否加入或者申请家族
     * @param request
     * @return
     */
    @POST("http://api.voiceapp.example/family/isFamilyMem")
    Observable<HttpResponse<IsFamilyMemberData>> isFamilyMem(@Body FamilyBaseRequest request);

    /**
     * 家族人数等
     * @param request
     * @return
     */
    @POST("http://api.voiceapp.example/family/personCount")
    Observable<HttpResponse<FamilyCount>> familyPersonCount(@Body FamilyBaseRequest request);

}
