/*
 * Declares the income screen contract: the Model fetches the caller's Income and Alipay
 * certificate info without parameters, each as an RxJava Observable of HttpResponse, and the View
 * shows both.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.income.response.Income;
import cn.com.lanvano.mvp.model.bean.present.response.AlipayInfo;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface IncomeContract {
    interface View extends IView {
        //显示数据
        void showIncome(Income income);
        //设置支付宝数据
        void setAlipayInfo(AlipayInfo alipayInfo);

    }

    interface Model extends IModel {
        //获取台票
        Observable<HttpResponse<Income>> findMyIncome();
        //查询支付宝
        Observable<HttpResponse<AlipayInfo>> findCertInfo();
    }
}
