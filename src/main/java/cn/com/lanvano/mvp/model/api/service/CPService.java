/*
 * Declares the Retrofit endpoints for CP pairings: sending, answering and cancelling an
 * application, removing a pairing and answering that removal, cpCancellation, and querying
 * rankings, previews, search results and removal history. Blessings, praise, renaming, locking and
 * status changes complete the set. Every call is a POST whose reply arrives wrapped in
 * HttpResponse through an RxJava Observable. No request is sent until a caller subscribes, and
 * each new subscription sends it again.
 */
package cn.com.lanvano.mvp.model.api.service;

import cn.com.lanvano.integration.im.chat_room.bean.CpInfo;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.cp.request.CpAprovalRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpBaseRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpBlessDelRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpBlessListRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpBlessingRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpEditNameRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpIndexRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpPraiseRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpRecordHisRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpRemoveRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpSearchRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpSetLockRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.SetUserCpStatusRequest;
import cn.com.lanvano.mvp.model.bean.cp.response.CpIndexBean;
import cn.com.lanvano.mvp.model.bean.cp.response.MyCpBean;
import cn.com.lanvano.mvp.model.bean.cp.response.TbCpBlessing;
import cn.com.lanvano.mvp.model.bean.room_rank_list.response.CpRankData;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Four actions share CpBaseRequest: cpAprovalResult, cpCancel, cpCancellation and cpRemoveResult.
 * Only the chosen method, and so the endpoint, tells the server which action is meant, so swapping
 * methods sends the same body to a different action. The application, cancel, removal and
 * removal-history calls parse their payload as CpInfo, while cpPraise and cpEditName parse it as
 * Integer. The Object-typed calls leave the payload untyped, so callers should read only the
 * envelope. cpListTop10, cpListTop5 and cpIsAproval take no parameter, so Retrofit posts them with
 * an empty body.
 */
public interface CPService {


    /**
     * cp申请
     * @param request
     * @return
     */
    @POST("http://api.voiceapp.example/cp/aproval")
    Observable<HttpResponse<CpInfo>> cpAproval(@Body CpAprovalRequest request);

    /**
     * 同意或者拒绝cp
     * @param request
     * @return
     */
    @POST("http://api.voiceapp.example/cp/aproval/result")
    Observable<HttpResponse<CpInfo>> cpAprovalResult(@Body CpBaseRequest request);


    /**
     * 取消cp申请
     * @param request
     * @return
     */
    @POST("http://api.voiceapp.example/cp/cancel")
    Observable<HttpResponse<CpInfo>> cpCancel(@Body CpBaseRequest request);

    /**
     * cp注销
     * @param request
     * @return
     */
    @POST("http://api.voiceapp.example/cp/cancellation")
    Observable<HttpResponse<CpInfo>> cpCancellation(@Body CpBaseRequest request);

    /**
     * 我的cp
     * @return
     */
    @POST("http://api.voiceapp.example/cp/index")
    Observable<HttpResponse<CpIndexBean>> cpInfo(@Body CpIndexRequest request);


    /**
     * cp前十信息
     * @return
     */
    @POST("http://api.voiceapp.example/cp/top10")
    Observable<HttpResponse<CpRankData>> cpListTop10();

    /**
     * 我cp预览列表
     * @return
     */
    @POST("http://api.voiceapp.example/cp/listTop5")
    Observable<HttpResponse<MyCpBean>> cpListTop5();

    /**
     * 点赞
     * @return
     */
    @POST("http://api.voiceapp.example/cp/praise")
    Observable<HttpResponse<Integer>> cpPraise(@Body CpPraiseRequest request);

    /**
     * 解除记录列表
     * @return
     */
    @POST("http://api.voiceapp.example/cp/record/his")
    Observable<HttpResponse<CpInfo>> cpRecordHis(@Body CpRecordHisRequest request);

    /**
     * 发起解除cp关系
     * @return
     */
    @POST("http://api.voiceapp.example/cp/remove")
    Observable<HttpResponse<CpInfo>> cpRemove(@Body CpRemoveRequest request);

    /**
     * 解除以后是否同意接下来的协议
     * @return
     */
    @POST("http://api.voiceapp.example/cp/remove/result")
    Observable<HttpResponse<CpInfo>> cpRemoveResult(@Body CpBaseRequest request);

    /**
     * CP查询
     * @return
     */
    @POST("http://api.voiceapp.example/cp/search")
    Observable<HttpResponse<MyCpBean>> cpSearch(@Body CpSearchRequest request);

    /**
     * 表白
     * @return
     */
    @POST("http://api.voiceapp.example/cp/blessing")
    Observable<HttpResponse<Object>> cpBlessing(@Body CpBlessingRequest request);

    /**
     * 祝福列表
     * @return
     */
    @POST("http://api.voiceapp.example/cp/bList")
    Observable<HttpResponse<TbCpBlessing>> cpBlessList(@Body CpBlessListRequest request);


    /**
     * 删除表白和礼物信息
     * @return
     */
    @POST("http://api.voiceapp.example/cp/bDel")
    Observable<HttpResponse<Object>> cpBlessDel(@Body CpBlessDelRequest request);

    /**
     * 修改cp名称
     * @return
     */
    @POST("http://api.voiceapp.example/cp/editCpName")
    Observable<HttpResponse<Integer>> cpEditName(@Body CpEditNameRequest request);

    /**
     * 查询申请cp状态
     * @return
     */
    @POST("http://api.voiceapp.example/cp/isAproval")
    Observable<HttpResponse<Boolean>> cpIsAproval();

    /**
     * 锁cp
     * @return
     */
    @POST("http://api.voiceapp.example/cp/setLock")
    Observable<HttpResponse<Object>> cpSetLock(@Body CpSetLockRequest request);

    /**
     * 设置cp状态
     * @param request
     * @return
     */
    @POST("http://api.voiceapp.example/cp/setUserCpStatus")
    Observable<HttpResponse<Object>> setUserCpStatus(@Body SetUserCpStatusRequest request);




}
