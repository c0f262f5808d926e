/*
 * Declares the MVP pair for a recharge screen. Model calls return RxJava Observables of
 * HttpResponse: rechargeConfig wraps RechargeSetting, wxRecharge and alipayRecharge take the same
 * RechargeRequest type, and findUserWealth takes no request and wraps UserWealthInfo.
 */
package cn.com.lanvano.mvp.contract;

import android.app.Activity;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.common.request.RechargeConfigRequest;
import cn.com.lanvano.mvp.model.bean.order.request.RechargeRequest;
import cn.com.lanvano.mvp.model.bean.order.response.AlipayResponse;
import cn.com.lanvano.mvp.model.bean.order.response.WxResponse;
import cn.com.lanvano.mvp.model.bean.present.response.RechargeSetting;
import cn.com.lanvano.mvp.model.bean.user.response.UserWealthInfo;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface RechargeContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    /**
     * Takes the RechargeSetting list together with a type int.
     */
    void setRechargeSetting(List<RechargeSetting> rechargeSettingList, int type);
    Activity getActivity();
    void showUserWealth(UserWealthInfo userWealthInfo);
    /**
     * Takes the payment result as a map from String keys to String values.
     */
    void onPayComplete(Map<String,String>resultMap);
  }

  interface Model extends IModel {
    Observable<HttpResponse<RechargeSetting>> rechargeConfig(RechargeConfigRequest request);
    /**
     * The two recharge calls differ only in payload type, WxResponse versus AlipayResponse.
     */
    Observable<HttpResponse<WxResponse>> wxRecharge(RechargeRequest request);
    Observable<HttpResponse<AlipayResponse>> alipayRecharge(RechargeRequest request);
    Observable<HttpResponse<UserWealthInfo>> findUserWealth();
  }
}
