/*
 * Groups general endpoints: the server's current version, recharge and cash-withdrawal settings,
 * an integer system config value, image verification codes and their check, image upload, and
 * location features (nearby people, whether location upload is on, and switching it). Each method
 * is a POST that Retrofit turns into a cold Observable. The request goes out on subscription, and
 * its payload is parsed into the type named inside HttpResponse.
 */
package cn.com.lanvano.mvp.model.api.service;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.background_image.response.UploadImageResult;
import cn.com.lanvano.mvp.model.bean.common.request.GetVeriCodeRequest;
import cn.com.lanvano.mvp.model.bean.common.request.ImgCheckRequest;
import cn.com.lanvano.mvp.model.bean.common.request.OssUploadRequest;
import cn.com.lanvano.mvp.model.bean.common.request.PosSwitchRequest;
import cn.com.lanvano.mvp.model.bean.common.request.QueryaNewVersionRequest;
import cn.com.lanvano.mvp.model.bean.common.request.RechargeConfigRequest;
import cn.com.lanvano.mvp.model.bean.common.request.SysConfigRequest;
import cn.com.lanvano.mvp.model.bean.common.response.ImageCode;
import cn.com.lanvano.mvp.model.bean.nearby.NearbyPeople;
import cn.com.lanvano.mvp.model.bean.present.response.CashSetting;
import cn.com.lanvano.mvp.model.bean.present.response.RechargeSetting;
import cn.com.lanvano.mvp.model.bean.setting.response.Version;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * ossUpload sends the image inside a serialized OssUploadRequest body, not as a multipart part,
 * since no Multipart or Part annotation is used. posNearby, posis and cashLimit take no argument,
 * so each is posted with an empty body. getSystemConfig, posis and posSwitch all return a bare
 * Integer payload, so callers compare numbers rather than read fields. The absolute URLs override
 * any Retrofit base URL.
 */
public interface CommonService {

    /**
     * 获取服务器当前版本信息
     * @return
     */
    @POST("http://api.voiceapp.example/sys/queryaNewVersion")
    Observable<HttpResponse<Version>> queryaNewVersion(@Body QueryaNewVersionRequest request);

    /**
     * 获取充值配置信息(官方充值列表)
     * @param request
     * @return
     */
    @POST("http://api.voiceapp.example/recharge/config")
    Observable<HttpResponse<RechargeSetting>> rechargeConfig(@Body RechargeConfigRequest request);

    /**
     * 获取服务器应用信息
     * @param request
     * @return
     */
    @POST("http://api.voiceapp.example/sys/config")
    Observable<HttpResponse<Integer>> getSystemConfig(@Body SysConfigRequest request);

    /**
     * 获取服务器图片验证码信息
     * @param request
     * @return
     */
    @POST("http://api.voiceapp.example/user/img/veriCode")
    Observable<HttpResponse<ImageCode>> getVeriCode(@Body GetVeriCodeRequest request);

    /**
     * 图片验证码检查
     * @param request
     * @return
     */
    @POST("http://api.voiceapp.example/user/img/check")
    Observable<HttpResponse<Boolean>> imgCheck(@Body ImgCheckRequest request);

    /**
     * 上传图片到OSS
     * @param request
     * @return
     */
    @POST("http://api.voiceapp.example/oss/upload")
    Observable<HttpResponse<UploadImageResult>> ossUpload(@Body OssUploadRequest request);

    /**
     * 获取附近的人列表
     * @return Observable<HttpResponse<NearbyPeople>>
     */
    @POST("http://api.voiceapp.example/pos/nearby")
    Observable<HttpResponse<NearbyPeople>> posNearby();

    /**
     * 查询是否开启上传地理位置
     * @return Observable<HttpResponse<Integer>>
     */
    @POST("http://api.voiceapp.example/pos/is")
    Observable<HttpResponse<Integer>> posis();

    /**
     * 设置地理位置开关
     * @param posSwitchRequest
     * @return Observable<HttpResponse<Integer>>
     */
    @POST("http://api.voiceapp.example/pos/switch")
    Observable<HttpResponse<Integer>> posSwitch(@Body PosSwitchRequest posSwitchRequest);

    /**
     * 提现配置
     * @return Observable<HttpResponse<CashSetting>>
     */
    @POST("http://api.voiceapp.example/sys/cashLimit")
    Observable<HttpResponse<CashSetting>> cashLimit();
}
