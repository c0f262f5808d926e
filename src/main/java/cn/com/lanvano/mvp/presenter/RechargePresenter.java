/*
 * Drives the recharge screen. It loads the recharge options and the user's balance for the view,
 * and turns a chosen option into a server-placed order that it hands to the WeChat or Alipay
 * client. Each network call goes through the model, then an RxUtils scheduler transformer, then an
 * ExSubscriber whose onSuccess pushes data to the view; failures go to the injected
 * RxErrorHandler. The Alipay path adds a second stream that runs PayTask and, on the paid status,
 * calls getUserWealthInfo to reload the balance. onDestroy nulls the injected fields, so a call
 * started after it would hand a null error handler to its subscriber.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.RechargeContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.common.request.RechargeConfigRequest;
import cn.com.lanvano.mvp.model.bean.order.request.RechargeRequest;
import cn.com.lanvano.mvp.model.bean.order.response.AlipayResponse;
import cn.com.lanvano.mvp.model.bean.order.response.WxResponse;
import cn.com.lanvano.mvp.model.bean.present.response.RechargeSetting;
import cn.com.lanvano.mvp.model.bean.user.response.UserWealthInfo;
import cn.com.lanvano.wxapi.WXManager;

import com.alipay.sdk.app.PayTask;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Recharge: the server prices the options and signs each order (/recharge/app); the client only
 * hands the signed order to Alipay or WeChat Pay. The payment channels of the order request are
 * the server's: 1 Alipay, 3 WeChat.
 */
@ActivityScope
public class RechargePresenter extends BasePresenter<RechargeContract.Model, RechargeContract.View> {
    /**
     * Channel codes sent as strings in RechargeRequest, next to the option id, which is also
     * converted to a String before sending.
     */
    private static final String CHANNEL_ALIPAY = "1";
    private static final String CHANNEL_WECHAT = "3";
    /**
     * Value of the "resultStatus" entry in PayTask's result map that payWithAlipay treats as paid;
     * any other status reaches the view only through onPayComplete.
     */
    private static final String ALIPAY_PAID = "9000";

    /**
     * These four fields are written after construction (see RechargePresenter_Factory), so they
     * are null inside the constructor and again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RechargePresenter(RechargeContract.Model model, RechargeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The options for the screen's pay type (1 WeChat, 2 Alipay); the type goes back with them.
     */
    public void getRechargeSetting(int payType) {
        // The anonymous subscriber captures payType and hands it back unchanged with the data, so
        // the view can match the options to the pay type it asked for.
        mModel.rechargeConfig(new RechargeConfigRequest(payType))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<RechargeSetting>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<RechargeSetting> response) {
                        mRootView.setRechargeSetting(response.getData(), payType);
                    }
                });
    }

    /**
     * Refreshes the balance without the loading transformer; it is also called after a paid Alipay
     * order. Only the first element of the returned list is shown, and a null or empty list leaves
     * the view as it was.
     */
    public void getUserWealthInfo() {
        mModel.findUserWealth()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<UserWealthInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<UserWealthInfo> response) {
                        if (response.getData() != null && !response.getData().isEmpty()) {
                            mRootView.showUserWealth(response.getData().get(0));
                        }
                    }
                });
    }

    /**
     * rechargeConfId is the chosen option; payType is the screen's (1). The WeChat client answers
     * the payment itself, so without it no order is placed.
     */
    public void startWXPay(int rechargeConfId, int payType) {
        // Checked before any request, so when WeChat is absent the server is never asked for an
        // order.
        if (!WXManager.isWXAppInstalled()) {
            mRootView.showMessage("您还未安装微信客户端");
            return;
        }
        mModel.wxRecharge(new RechargeRequest(String.valueOf(rechargeConfId), CHANNEL_WECHAT))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<WxResponse>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<WxResponse> response) {
                        // A null or empty data list means no order came back; the view gets a
                        // message and nothing is sent to WeChat.
                        if (response.getData() == null || response.getData().isEmpty()) {
                            mRootView.showMessage("下单失败");
                            return;
                        }
                        WxResponse order = response.getData().get(0);
                        // Every field is copied one-to-one from the server's order; none is
                        // computed or changed here, and the sign belongs to the values the server
                        // produced.
                        PayReq req = new PayReq();
                        req.appId = order.appId;
                        req.partnerId = order.partnerId;
                        req.prepayId = order.prepayId;
                        req.packageValue = order.packageValue;
                        req.nonceStr = order.nonceStr;
                        req.timeStamp = order.timeStamp;
                        req.sign = order.sign;
                        // Only the hand-off to WeChat is checked here; this method never receives
                        // the payment result.
                        if (!WXManager.getApi().sendReq(req)) {
                            mRootView.showMessage("无法打开微信支付");
                        }
                    }
                });
    }

    /**
     * rechargeConfId is the chosen option; payType is the screen's (2). The signed order goes to
     * Alipay's PayTask off the main thread; its result map reaches the view, and a paid order
     * ("9000") brings the new balance.
     */
    public void startALIPay(int rechargeConfId, int payType) {
        mModel.alipayRecharge(new RechargeRequest(String.valueOf(rechargeConfId), CHANNEL_ALIPAY))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<AlipayResponse>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<AlipayResponse> response) {
                        if (response.getData() == null || response.getData().isEmpty()) {
                            mRootView.showMessage("下单失败");
                            return;
                        }
                        // The order string is the toString of the first AlipayResponse.
                        // getActivity is read at success time because the PayTask constructor
                        // takes an Activity.
                        payWithAlipay(mRootView.getActivity(), response.getData().get(0).toString());
                    }
                });
    }

    private void payWithAlipay(Activity activity, String orderInfo) {
        // payV2 is a blocking call, so it runs inside fromCallable and is subscribed on
        // Schedulers.io(); the result map is emitted once when the call returns.
        Observable.fromCallable(() -> new PayTask(activity).payV2(orderInfo, true))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Map<String, String>>(mErrorHandler) {
                    @Override
                    public void onNext(Map<String, String> result) {
                        mRootView.onPayComplete(result);
                        // The constant is on the left of equals, so a map without "resultStatus"
                        // compares false instead of throwing.
                        if (ALIPAY_PAID.equals(result.get("resultStatus"))) {
                            getUserWealthInfo();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then the injected references are dropped.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
