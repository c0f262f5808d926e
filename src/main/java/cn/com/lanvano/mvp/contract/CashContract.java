/*
 * Declares the withdrawal screen's MVP contract: the Model fetches withdrawal limits as a
 * CashSetting and submits a CashRequest, both as RxJava Observables of HttpResponse, and the View
 * shows limits or reports success.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.present.response.CashSetting;
import cn.com.lanvano.mvp.model.bean.user.request.CashRequest;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CashContract {
    interface View extends IView {
        //显示限制
        void setCashSetting(CashSetting cashSetting);
        //提现成功
        void onCashSuc();
    }

    interface Model extends IModel {
        //提现限制
        Observable<HttpResponse<CashSetting>> cashLimit();
        //提现
        Observable<HttpResponse<Integer>> cash(CashRequest cashRequest);
    }
}
